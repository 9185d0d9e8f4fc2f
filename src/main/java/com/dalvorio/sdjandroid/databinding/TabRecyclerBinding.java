/*
 * Binding that finds five views of a layout with a tab bar and a list and binds no data to them.
 * The constructor maps the views, clears the tags on the two tagged containers and schedules one
 * pass. That pass only clears the dirty flags.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;

public class TabRecyclerBinding extends ViewDataBinding {
    @Nullable
    public final View nullView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout containerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public TabRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots 0 and 1 are found by tag and slots 2 to 4 by id through sViewsWithIds. Each cast
        // below must match those indices.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the lookup tags on the two views found by tag.
        this.rootLayout.setTag(null);
        this.containerLayout = (RelativeLayout)bindings[1];
        this.containerLayout.setTag(null);
        this.nullView = (View)bindings[2];
        this.recyclerView = (RecyclerView)bindings[4];
        this.tabLayout = (TabLayout)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, because this binding declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are cleared and no view is changed, so hasPendingBindings returns false after
        // this runs.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-based slots start at 2, after the root and the container.
        sViewsWithIds.put(R.id.null_view, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
}
