/*
 * Holds references to an image and two overlay ImageViews inside a root FrameLayout; every view
 * except the root is found by id. No variables are bound: setVariable returns true for every id
 * without storing anything, and executeBindings only clears the dirty state. Showing or hiding the
 * overlays is left to callers, through the public fields.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;

public class SelectableImageBinding extends ViewDataBinding { @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.ImageView selectOverlay;
    @NonNull
    public final android.widget.ImageView unselectOverlay;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 3 in the four-slot bindings array. The root in slot
        // 0 is the only tagged view, so it is the only view whose tag is cleared.
        sViewsWithIds.put(R.id.overlay_unselect, 1);
        sViewsWithIds.put(R.id.overlay_select, 2);
        sViewsWithIds.put(R.id.image_view, 3);
    }

    public SelectableImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.selectOverlay = (android.widget.ImageView) bindings[2];
        this.unselectOverlay = (android.widget.ImageView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, so the constructor's first pass runs and
            // hasPendingBindings reports true until that pass.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so resetting the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so outside changes never mark this binding dirty.
        return false;
    }
}
