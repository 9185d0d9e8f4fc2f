/*
 * Shows a text label whose background and text color follow a boolean selected state. setSelected
 * sets bit 0x1, setText sets 0x2, and a full invalidation sets 0x4. executeBindings restyles the
 * label when 0x1 or 0x4 is set and rewrites its text when 0x2 or 0x4 is set. As a result, toggling
 * selection never touches the text.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class ToggleTextBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView label;

    // views
    @NonNull
    private final RelativeLayout root;

    @Nullable
    private boolean selected;
    @Nullable
    private String text;

    /**
     * The label is index 1 and the root is index 0 of the two mapped views.
     */
    public ToggleTextBinding(
            @NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The constructor's invalidateAll replaces this value with 0x4, which both masks 0x5 and 0x6
     * cover.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            // For id 60, a null value fails the unboxing cast with a NullPointerException and a
            // non-Boolean value fails with a ClassCastException. Id 134 takes a String, and any
            // other id returns false.
            setSelected((boolean) variable);
        } else if (134 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mSelected = selected;
        int mSelectedIntegerColor333333MSelectedIntegerColorDarkAb927d = 0;
        java.lang.String mText = text;
        // This drawable starts null and is only assigned when selected, so an unselected label
        // binds a null background.
        android.graphics.drawable.Drawable mSelectedUninitializedRootAndroidDrawableSelectedRootAndroidDrawableIcBtnBgYellow225100 = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (mSelected) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
        }
        // Example: setSelected(true) leaves 0x1. 0x1 & 0x5 is nonzero, so the label gets the
        // yellow drawable and color c333333. 0x1 & 0x6 is zero, so the text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            // only the selected state gets the yellow background
            if (mSelected) {
                mSelectedUninitializedRootAndroidDrawableSelectedRootAndroidDrawableIcBtnBgYellow225100 = getDrawableFromResource(this.label, R.drawable.ic_btn_bg_yellow_225_100);
            }
            if (mSelected) {
                mSelectedIntegerColor333333MSelectedIntegerColorDarkAb927d = getColorFromResource(this.label, R.color.c333333);
            } else {
                // When unselected the drawable stays null, so setBackground below removes any
                // earlier yellow background.
                mSelectedIntegerColor333333MSelectedIntegerColorDarkAb927d = getColorFromResource(this.label, R.color.dark_ab927d);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.label, mSelectedUninitializedRootAndroidDrawableSelectedRootAndroidDrawableIcBtnBgYellow225100);
            this.label.setTextColor(mSelectedIntegerColor333333MSelectedIntegerColorDarkAb927d);
        }
        // Mask 0x6 covers a text change or a full invalidation; a null text reaches setText as
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, mText);
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }
}
