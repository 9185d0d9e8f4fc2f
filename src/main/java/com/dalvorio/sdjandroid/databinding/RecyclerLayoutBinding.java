/*
 * Binds a layout with a recycler view between a top and a bottom divider, and holds no data
 * variables. Its only work is to give the two dividers fixed drawable backgrounds. The constructor
 * locates the views and calls invalidateAll, which sets the single full-rebind bit 0x1 and
 * schedules a pass. executeBindings clears that bit under the lock and, when it was set, resolves
 * the gold_FFE4B2_a50 color once per divider and passes it with fixed values to
 * Drawables.setViewBackground. The recycler view is left untouched and is reached through its
 * public field.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;

import tech.linjiang.android.drawable.Drawables;

public class RecyclerLayoutBinding extends ViewDataBinding {
    /**
     * No included layouts, so no nested bindings are created.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * Only the recycler view lacks a binding tag, so it alone is found by id, into slot 3.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.view.View topDivider;
    @NonNull
    private final android.view.View bottomDivider;
    /**
     * Public and never configured here, so any adapter or layout manager must be set from outside
     * this class.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;
    public RecyclerLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Four slots: 0 container, 1 top divider and 2 bottom divider come from tags, and 3
        // recycler view comes from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        // Its tag is kept because it was found by id, not by a binding tag.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.container = (android.widget.LinearLayout) bindings[0];
        // Tag-found views have their binding tags cleared once mapping is done.
        this.container.setTag(null);
        this.topDivider = (android.view.View) bindings[1];
        this.topDivider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[2];
        this.bottomDivider.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Ensures the first pass paints both divider backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag this class uses.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Only schedules the work; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock shared with invalidateAll and executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears in one locked step, so an invalidateAll arriving mid-pass schedules
        // a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // True only after invalidateAll, the sole writer of bit 0x1.
        if (((0x1L & dirtyFlags) != 0)) {
                android.view.View view0 = topDivider;
                // view0CfFFFFFFarg1 is null and fills every unused Integer position in both calls
                // below.
                java.lang.Integer view0CfFFFFFFarg1 = null;
                // Resolves the color resource to an int through the top divider's context.
                int view0CfFe4b2A50 = getColorFromResource(view0, R.color.gold_FFE4B2_a50);
                // Boxed to an Integer to match the parameter type at the fifth position.
                java.lang.Integer stateListBygDefault = 1;
                // The top divider call puts the color at the fourth argument, 1 at the fifth and
                // 10f at the 10th to 12th; every later position is 0, 0.0f or null.
                Drawables.setViewBackground(topDivider, 0, view0CfFFFFFFarg1, view0CfFe4b2A50, stateListBygDefault, 0.0f, 0.0f, 0.0f, 0.0f, 10f, 10f, 10f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null, 0, view0CfFFFFFFarg1, 0, view0CfFFFFFFarg1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null, 0, view0CfFFFFFFarg1, 0, view0CfFFFFFFarg1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null, 0, view0CfFFFFFFarg1, 0, view0CfFFFFFFarg1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null, 0, view0CfFFFFFFarg1, 0, view0CfFFFFFFarg1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null, 0, view0CfFFFFFFarg1, 0, view0CfFFFFFFarg1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null, 0, view0CfFFFFFFarg1, 0, view0CfFFFFFFarg1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null,
                        null, null, null, null, null, null, null);
                // The bottom divider gets its own lookup of the same color resource, resolved
                // through its own context.
                android.view.View view1 = bottomDivider;
                // The int result is autoboxed, because this value goes to an Integer position.
                java.lang.Integer view1CfFe4b2A50 = getColorFromResource(view1, R.color.gold_FFE4B2_a50);
                // A plain 0 goes to the fourth position, where the top call put the color.
                int stateListByg0 = 0;
                // Here the color sits at the third argument, 0 and null fill the fourth and fifth,
                // and 2.0f is at the eighth; every later position is 0, 0.0f or null.
                Drawables.setViewBackground(bottomDivider, 0, view1CfFe4b2A50, stateListByg0, view0CfFFFFFFarg1, 0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null, 0, view0CfFFFFFFarg1, 0, view0CfFFFFFFarg1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null, 0, view0CfFFFFFFarg1, 0, view0CfFFFFFFarg1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null, 0, view0CfFFFFFFarg1, 0, view0CfFFFFFFarg1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null, 0, view0CfFFFFFFarg1, 0, view0CfFFFFFFarg1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null, 0, view0CfFFFFFFarg1, 0, view0CfFFFFFFarg1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null, 0, view0CfFFFFFFarg1, 0, view0CfFFFFFFarg1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, 0, 0, null, null, 0.0f, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, view0CfFFFFFFarg1, null, view0CfFFFFFFarg1, null,
                        null, null, null, null, null, null, null);
        }
    }
}
