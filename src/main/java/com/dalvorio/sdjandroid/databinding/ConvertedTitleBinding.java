/*
 * Binds a ConvertedItem's title to a single TextView that is also the layout root.
 * setConvertedItem and invalidateAll set bits 0x1 and 0x2 of mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and, if either was set, writes the title, which
 * stays null when no item is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.module.cmcc.data.ConvertedItem;

public class ConvertedTitleBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView title;
    // variables
    @Nullable
    private ConvertedItem convertedItem;

    public ConvertedTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is one slot: the root TextView at index 0, found by its binding tag and then
        // cleared of it.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.title = (android.widget.TextView) bindings[0];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate bit only, so the next pass rewrites the
                // title whether or not an item exists.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 63 is the only variable. The cast throws if a value of another type is passed
            // under it, and any other id returns false.
            if (63 == variableId) {
                setConvertedItem((ConvertedItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The item is stored before it is flagged, so the pass scheduled by requestRebind reads the
     * new item.
     */
    public void setConvertedItem(@Nullable ConvertedItem convertedItem) {
        this.convertedItem = convertedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.module.cmcc.data.ConvertedItem convertedItem = this.convertedItem;
        java.lang.String convertedItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (convertedItem != null) {
                    // read convertedItem.title
                    convertedItemTitle = convertedItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, convertedItemTitle);
        }
    }

    /**
     * Nothing is observed, so field changes are always ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): convertedItem
        flag 1 (0x2L): null
    flag mapping end*/
}
