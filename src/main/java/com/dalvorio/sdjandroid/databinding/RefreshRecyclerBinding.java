/*
 * Keeps typed references to a FrameLayout root, a SmartRefreshLayout and a RecyclerView from an
 * inflated layout that has no binding variables. The constructor finds the views once, and
 * executeBindings only resets the dirty flags. Refresh behaviour and list contents are left
 * entirely to the code that holds these public fields.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshRecyclerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshRecyclerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: the tagged root at 0 and the id-mapped views at 1 and 2, matching the
        // casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        recyclerView = (RecyclerView) bindings[2];
        rootLayout = (FrameLayout) bindings[0];
        // Clearing the tag frees the root's tag once mapBindings has used it as a binding marker.
        rootLayout.setTag(null);
        refreshLayout = (SmartRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the pending first pass, since no variable exists.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Stores nothing and returns true for every id.
		boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting the flags is all this pass does, which ends hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }

    static {
        // These slots must match the constructor's casts: the refresh layout at 1 and the recycler
        // at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    };
}
