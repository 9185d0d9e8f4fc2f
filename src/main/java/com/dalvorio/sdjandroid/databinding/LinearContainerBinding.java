/*
 * Holds a single LinearLayout root with no bound variables. The constructor maps the root and
 * clears its tag, invalidateAll marks bit 0x1, and executeBindings only clears the flags because
 * there is nothing to write.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class LinearContainerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    
    public LinearContainerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Only one view is mapped, so index 0 is the root.
        this.rootLayout = (LinearLayout)mapBindings(bindingComponent, view, 1, LinearContainerBinding.sIncludes, LinearContainerBinding.sViewsWithIds)[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole pass; it makes hasPendingBindings return false
            // afterwards.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id and value by returning true without storing anything.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
