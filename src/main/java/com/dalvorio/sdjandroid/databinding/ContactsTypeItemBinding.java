/*
 * Fills one selectable option row from a nullable ContactsTypesItem: its value goes into a text
 * view, and a check icon's visibility follows the item's selected flag. A click listener is set on
 * the root frame. Each setter marks its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then uses masks to rewrite only the views tied to the bits that changed.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem;

public class ContactsTypeItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every child view is reached through its binding tag; none is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;
    // variables
    @Nullable
    private android.view.View.OnClickListener clickListener;
    @Nullable
    private com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem item;
    @NonNull
    private final TextView valueTxt;
    /**
     * Its visibility is never set directly; executeBindings drives it from the item's selected
     * flag.
     */
    @NonNull
    private final ImageView checkView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ContactsTypeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root frame at 0, the value text at 1 and the check icon at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueTxt = (TextView) bindings[1];
        this.valueTxt.setTag(null);
        this.checkView = (ImageView) bindings[2];
        this.checkView.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * Id 97 is cast to a click listener and id 63 to ContactsTypesItem, both unchecked; any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setItem((com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, so the next rebind only reattaches the root listener.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {

        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1, so the next rebind rewrites the value text and the check icon.
     */
    public void setItem(@Nullable ContactsTypesItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Bit 0x4 alone is matched by both masks below, so every binding reruns.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.clickListener;
        final com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem item = this.item;
        boolean itemSelected = false;
        java.lang.String itemValue = null;
        boolean checkViewGone = false;

        // Mask 0x5 is the item bit or the invalidate bit; with a null item the value stays null
        // and selected stays false, so checkViewGone becomes true.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.selected
                    itemSelected = item.isSelected();
                }


                // read !item.selected
                checkViewGone = !itemSelected;
        }
        // Mask 0x6 is the listener bit or the invalidate bit; for example, flags 0x1 from setItem
        // give 0x1 & 0x6 = 0, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueTxt, itemValue);
            // For example, selected true passes false to setGone and selected false passes true.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.checkView, checkViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
