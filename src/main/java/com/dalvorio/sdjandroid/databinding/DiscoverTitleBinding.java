/*
 * Shows a DiscoverItem's title in one TextView that is the layout root. Setting the item marks bit
 * 0x1, and invalidateAll marks 0x2, before a rebind is requested. executeBindings clears the flags
 * under a lock and, if either bit was set, reads the title and writes it, leaving null text when
 * no item is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.module.discover.data.DiscoverItem;

public class DiscoverTitleBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView title;
    // variables
    @Nullable
    private DiscoverItem discoverItem;

    public DiscoverTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The single mapped view is the root TextView at index 0. Its binding tag is cleared after
        // lookup, and the root is then tagged with this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.title = (android.widget.TextView) bindings[0];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced by the invalidate bit, so the all-ones start value never
                // reaches executeBindings after construction.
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
            // Only id 63 is recognised; other ids return false without any effect.
            if (63 == variableId) {
                setDiscoverItem((DiscoverItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The new item is visible to the next pass because it is stored before the dirty bit is set.
     */
    public void setDiscoverItem(@Nullable DiscoverItem discoverItem) {
        this.discoverItem = discoverItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a concurrent setter adds its
        // bit to the fresh value and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.module.discover.data.DiscoverItem discoverItem = this.discoverItem;
        java.lang.String discoverItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (discoverItem != null) {
                    // read discoverItem.title
                    discoverItemTitle = discoverItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, discoverItemTitle);
        }
    }

    /**
     * No fields are observed, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discoverItem
        flag 1 (0x2L): null
    flag mapping end*/
}
