/*
 * Binds a postage option to a row that holds a title and a check icon. Each setter stores the item
 * or the click listener, sets bit 0x1 or 0x2 and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings reads the item's title and selected flag into the text and the icon's selected
 * state. It attaches the listener to the whole row.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class PostageItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView checkIcon;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.cmcc.data.PostageItem postageItem;
    @Nullable
    private android.view.View.OnClickListener clickListener;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    public PostageItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: index 0 is the row, 1 the title and 2 the icon; the casts must follow that
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[2];
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 63 takes the postage item and 97 the listener; for any other id nothing is stored and
        // false is returned.
        if (63 == variableId) {
            setPostageItem((com.dalvorio.sdjandroid.module.cmcc.data.PostageItem) variable);
        } else if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPostageItem(@Nullable com.dalvorio.sdjandroid.module.cmcc.data.PostageItem postageItem) {
        // The field is set before the dirty bit, so the scheduled pass sees the new item.
        this.postageItem = postageItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock lets a setter called during the pass leave its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String postageItemTitle = null;
        boolean selected = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.dalvorio.sdjandroid.module.cmcc.data.PostageItem postageItem = this.postageItem;

        // Bit 0x1 or 0x4; a null item leaves the title null and the selected value false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (postageItem != null) {
                    // read postageItem.title
                    postageItemTitle = postageItem.getTitle();
                    // read postageItem.selected
                    selected = postageItem.isSelected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the whole row, so a tap anywhere on the option reaches it; a
            // null listener is passed through as is.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, postageItemTitle);
            // The selected boolean is handed to the app's adapter for the icon; a null item passes
            // false.
            ViewBindingAdapter.setSelectedState(this.checkIcon, selected);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // No observable fields are tracked, so this always declines a rebind.
        return false;
    }
}
