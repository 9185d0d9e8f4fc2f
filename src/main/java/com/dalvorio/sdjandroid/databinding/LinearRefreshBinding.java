/*
 * Gives typed access to a SmartRefreshLayout and a RecyclerView under a LinearLayout root, found
 * in one scan when the binding is built. The binding tracks a single dirty flag that invalidateAll
 * sets and executeBindings clears, with no view values computed in between.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LinearRefreshBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * All bits stay pending until invalidateAll in the constructor sets the value to 1.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout linearRoot;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The raw id at slot 1 becomes refreshLayout and the one at slot 2 becomes recyclerView in
        // the constructor; swapping the slot numbers would make both casts fail.
        VIEWS_WITH_IDS.put(2131363061, 1);
        VIEWS_WITH_IDS.put(2131362632, 2);
    }

    public LinearRefreshBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS);
        this.recyclerView = (RecyclerView) bindings[2];
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that executeBindings holds while resetting, so a finished pass
            // reads as not pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so changes are never reported here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
