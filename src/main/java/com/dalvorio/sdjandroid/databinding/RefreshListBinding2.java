/*
 * Binds a screen made of a centered title bar, a divider, and a pull-to-refresh layout wrapping a
 * recycler list, with no data variables. The four child views are found by id into slots 1-4 and
 * exposed as fields, while the root sits in slot 0 and stays private. The dirty-flag methods track
 * only the initial rebind requested at the end of the constructor.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class RefreshListBinding2 extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final CenteredTitleBar titleBar;
    private long dirtyFlags = -1;

    static {
        // Each entry maps a view id to a slot. As the constructor casts them, slot 1 becomes the
        // divider, 2 the title bar, 3 the refresh layout and 4 the recycler.
        viewIds.put(2131363239, 1);
        viewIds.put(2131363363, 2);
        viewIds.put(2131363061, 3);
        viewIds.put(2131362632, 4);
    }

    public RefreshListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots are mapped: the root at 0 plus the four views listed above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.recyclerView = (RecyclerView) bindings[4];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.divider = (View) bindings[1];
        this.titleBar = (CenteredTitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Bit 1 is the full-rebind flag, and no other bits exist.
            this.dirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            // Clears the pending state only, and no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
