/*
 * Binds a DiscoverItem's icon image and a click listener to a single ImageView root. The two
 * variables have separate dirty bits, 0x1 for the item and 0x2 for the listener, and 0x4 marks a
 * full invalidate. executeBindings gates each view update on its own bit together with 0x4.
 * Changing only the listener therefore reattaches the click handler without reloading the image,
 * and changing only the item reloads the image without touching the listener.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.module.discover.data.DiscoverItem;

public class DiscoverIconBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView icon;
    // variables
    @Nullable
    private DiscoverItem discoverItem;
    /**
     * Stored as given and attached in executeBindings; passing null removes the click handler from
     * the icon.
     */
    @Nullable
    private android.view.View.OnClickListener clickListener;

    public DiscoverIconBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[0];
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit here, because 0x1 and 0x2 belong to the two variables.
                mDirtyFlags = 0x4L;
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
            // Ids 63 and 97 route to the item setter and the listener setter. Each uses an
            // unchecked cast, and any other id returns false.
            if (63 == variableId) {
                setDiscoverItem((DiscoverItem) variable);
            }
            else if (97 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setDiscoverItem(@Nullable DiscoverItem discoverItem) {
        this.discoverItem = discoverItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Sets only 0x2, so the next pass updates the listener but not the image.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.module.discover.data.DiscoverItem discoverItem = this.discoverItem;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String discoverItemIcon = null;

        // 0x5 is the item bit or the invalidate bit, so the icon URL is read only when the image
        // needs reloading.
        if ((dirtyFlags & 0x5L) != 0) {



                if (discoverItem != null) {
                    // read discoverItem.icon
                    discoverItemIcon = discoverItem.getIcon();
                }
        }
        // 0x6 is the listener bit or the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icon.setOnClickListener(clickListener);
        }
        // With a null item the URL is null, and it is still passed to the loader with a radius of
        // 0.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.icon, discoverItemIcon, 0f, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType)null, (java.lang.Integer)null);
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
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
