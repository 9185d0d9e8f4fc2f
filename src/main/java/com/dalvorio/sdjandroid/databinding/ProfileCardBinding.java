/*
 * Binds two nullable strings, a name and a description, onto a card layout with one text view and
 * two image views. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits under the lock, then updates only the views
 * tied to the values that changed. The constructor maps the four views, clears their tags and
 * invalidates everything, so the first pass sets every view.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.lijiankun24.shadowlayout.ShadowLayout;

public class ProfileCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final ImageView firstIcon;
    @NonNull
    private final ImageView secondIcon;

    /**
     * Bit 0x1 marks a name change, 0x2 a description change and 0x4 a full refresh; the starting
     * value of -1 has every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private String name;
    @Nullable
    private String description;

    public ProfileCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root must yield four views at indexes 0 to 3 in this order, or the casts below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.firstIcon = (ImageView) bindings[2];
        this.firstIcon.setTag(null);
        this.secondIcon = (ImageView) bindings[3];
        this.secondIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough because both masks in executeBindings
            // include the 0x4 bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the state unchanged and returns false, so the caller learns that
        // this layout has no such variable.
        if (38 == variableId) {
            setName((String) variable);
        } else if (19 == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flag = 0;
        boolean condition = false;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and requests its own rebind, so its change is not lost.
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = this.name;
        String description = this.description;
        // Mask 5 is the name bit or the full-refresh bit. For example, after only setName the flag
        // is 1, so 1&5=1 runs the name block while 1&6=0 skips the description block.
        if ((flag & 5) != 0) {
            // The method is called on the literal, so a null name gives false instead of throwing.
            condition = "Joker".equalsIgnoreCase(name);
        }
        if ((flag & 5) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            // The same condition goes to setVisible for the name view and the first icon, and to
            // setGone for the second icon.
            ViewBindingAdapter.setVisible(this.nameView, condition);
            ViewBindingAdapter.setVisible(this.firstIcon, condition);
            ViewBindingAdapter.setGone(this.secondIcon, condition);
        }
        if ((flag & 6) != 0) {
            // Mask 6 is the description bit or the full-refresh bit; the description then drives
            // the card colour and both icons.
            BindingAdapters.setCardColor(this.nameView, description, null);
            BindingAdapters.setCardIcon(this.firstIcon, description, null);
            BindingAdapters.setCardIcon(this.secondIcon, description, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change ever forces a rebind.
        return false;
    }
}
