/*
 * Loads a single image URL into an ImageView inside a FrameLayout. setImageUrl, or setVariable
 * with id 63, stores the string, sets bit 0x1 and requests a rebind. executeBindings passes the
 * string straight to loadAdjustSize when bit 0x1 or the refresh bit 0x2 is set. Both views are
 * private, so the URL is the only input.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

public class ImageUrlBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @android.support.annotation.Nullable
    private java.lang.String mImageUrl;
    @android.support.annotation.NonNull
    private final android.widget.ImageView image;

    public ImageUrlBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a refresh reloads the image even when no URL was
                // ever set, in which case null is passed.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is handled; any other id returns false.
        if (63 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setImageUrl call during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {

            // No null check: the current URL, possibly null, goes to the adapter as is.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadAdjustSize(this.image, imageUrl);
        }
    }

    public void setImageUrl(@android.support.annotation.Nullable java.lang.String ImageUrl) {

        // Written outside the lock; only the dirty bit is synchronized.
        mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
