/*
 * Wraps an inflated hint list layout and exposes its title bar, separator, hint text and recycler
 * view as fields, each found once at construction. The layout has no bound variables. The
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings therefore only sets
 * and clears one bit and never changes a view.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class HintListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView hintText;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    public final View nullView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final CenteredTitleBar titleBar;

    static {
        viewsWithIds.put(R.id.null_view, 1);
        viewsWithIds.put(2131363239, 2);
        viewsWithIds.put(2131363363, 3);
        viewsWithIds.put(R.id.hint_txt, 4);
        viewsWithIds.put(R.id.recyclerview, 5);
    }

    public HintListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: slot 0 is the root layout, found by its tag, and slots 1 to 5 come from
        // viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.hintText = (TextView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nullView = (View) bindings[1];
        this.recyclerView = (RecyclerView) bindings[5];
        this.separatorView = (View) bindings[2];
        this.titleBar = (CenteredTitleBar) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value, including the initial -1, so bit 1 is the only pending
            // state this class ever holds.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        // Clearing the flags under the lock is the whole rebind, so hasPendingBindings reports
        // false right after it runs.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
