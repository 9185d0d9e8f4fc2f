/*
 * Shows one of two image views depending on whether an image URL string is set. setImageUrl stores
 * the string, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * toggles the two views from the string's nullness, and only on bit 0x2 calls the corner-image
 * loader for both views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class RoundedImagesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView leftImage;
    @NonNull
    private final android.widget.ImageView rightImage;
    // variables
    @Nullable
    private java.lang.String imageUrl;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public RoundedImagesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftImage = (android.widget.ImageView) bindings[1];
        this.leftImage.setTag(null);
        this.rightImage = (android.widget.ImageView) bindings[2];
        this.rightImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh here, since 0x1 belongs to the URL.
            dirtyFlags = 0x2L;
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
        // Only id 63 is accepted, storing the URL; every other id returns false.
        if (63 == variableId) {
            setImageUrl((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear share a lock, so a setImageUrl during the pass sets a bit for a later
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        boolean imageUrlNotNull = false;
        boolean imageUrlNull = false;

        // Bit 0x1 or 0x2: any non-null value shows the left view and hides the right, and null
        // does the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
                // read imageUrl != null
                imageUrlNotNull = imageUrl != null;
                // read imageUrl == null
                imageUrlNull = imageUrl == null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setShown(this.leftImage, imageUrlNotNull);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setShown(this.rightImage, imageUrlNull);
        }
        // Runs only on bit 0x2, that is after invalidateAll (including the constructor's call) and
        // not after setImageUrl. Each call passes a null URL, a radius of 10, a null corner type
        // and a null last argument.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.leftImage, (java.lang.String) null, 10.0F, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null, (java.lang.Integer) null);
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.rightImage, (java.lang.String) null, 10.0F, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null, (java.lang.Integer) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // There are no observable fields, so field changes never cause a rebind.
        return false;
    }
}
