/*
 * Binds a layout whose slot 1 container includes a title layout, held as a nested binding, plus a
 * recycler view and a divider view. The constructor maps five slots, registers the nested binding
 * and takes its root view as titleBar. invalidateAll, hasPendingBindings and executeBindings each
 * pass through to the nested binding, so the title is refreshed whenever this binding is.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomerRecyclerView;

public class RecyclerTitleBinding2  extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the container in slot 1 includes one layout whose binding goes into slot
        // 2. Slots 3 and 4 come from view ids, which gives five slots in all.
        sIncludes.setIncludes(1, new String[]{"title_chushlibao"},new int[]{2}, new int[]{R.layout.title_chushlibao});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.status_view, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final MessageCentreBinding2 titleBinding;
    @NonNull
    public final View titleBar;
    @NonNull
    public final CustomerRecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout contentLayout;
    private long dirtyFlags = -1;

    public RecyclerTitleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBinding = (MessageCentreBinding2) bindings[2];
        // Registers the nested binding with this one, so its updates are driven by this binding's
        // passes.
        setContainedBinding(this.titleBinding);
        this.titleBar = this.titleBinding.getRoot();
        this.recyclerView = (CustomerRecyclerView) bindings[3];
        this.divider = (View) bindings[4];;
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidates the nested binding as well, because invalidating this binding leaves the
        // nested binding's own flags as they were.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the nested title still needs a rebind, even if this
        // binding's own flags are clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the nested binding's pending updates in the same pass; this class has no
        // expressions of its own.
        executeBindingsOn(titleBinding);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
