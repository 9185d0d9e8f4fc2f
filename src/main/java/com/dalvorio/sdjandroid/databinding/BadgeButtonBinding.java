/*
 * Binds a layout whose only mapped view is a PyqBadgeButton and that declares no variables, so a
 * rebind has nothing to apply. The constructor maps the view, then invalidateAll marks the binding
 * dirty and schedules a pass, and executeBindings clears the flag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.module.earth.widget.PyqBadgeButton;

public class BadgeButtonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final PyqBadgeButton btnBadge;
    private long mDirtyFlags = -1L;

    public BadgeButtonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With a single slot, index 0 holds the root view, so the root must be a PyqBadgeButton or
        // the cast below throws.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        btnBadge = (PyqBadgeButton) bindings[0];
        btnBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with the single rebind bit.
            mDirtyFlags = 1L;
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
        // Accepts any id and reports it as handled without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only takes and zeroes the flags, which turns hasPendingBindings false; there are no
        // expressions to apply.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
