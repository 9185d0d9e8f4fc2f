/*
 * Holds the views of a transaction list screen and fills an included empty-state layout with fixed
 * text and an icon. The constructor registers the included binding from slot 2, and invalidateAll,
 * hasPendingBindings and executeBindings each also reach that child. There are no bound variables,
 * and the single dirty bit 0x1 comes only from construction and invalidateAll. As a result the
 * empty-state text and drawable are written once per invalidation, while the child's own bindings
 * run on every pass. The remaining views are public fields for callers to drive directly.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class TransListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots. Slot 1, the content layout, includes the null_re layout, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"null_re"}, new int[]{2}, new int[]{R.layout.null_re});
        sViewsWithIds = new SparseIntArray();
        // The views found by id fill slots 3 to 8; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.filter, 6);
        sViewsWithIds.put(R.id.filter_ll, 5);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.trans, 8);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    @Nullable
    private final IconTitleBinding nullReBinding;
    @NonNull
    public final TextView filter;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View transView;

    public TransListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.filter = (TextView)bindings[6];
        this.filterLayout = (LinearLayout)bindings[5];
        (this.rootLayout = (RelativeLayout)bindings[0]).setTag(null);
        (this.contentLayout = (RelativeLayout)bindings[1]).setTag(null);
        // Registering the child ties it into this binding's tree. It must happen before
        // invalidateAll below, which calls into the child.
        setContainedBinding(this.nullReBinding = (IconTitleBinding)bindings[2]);
        this.recyclerView = (RecyclerView)bindings[7];
        this.divider = (View)bindings[3];
        this.titleBar = (CenteredTitleBar)bindings[4];
        this.transView = (View)bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only flag bit, set here and by the -1 initial value, never by a setter.
            this.mDirtyFlags = 1L;
        }
        // The child is invalidated as well, so its views refresh along with this binding.
        this.nullReBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (this.nullReBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            // The fixed empty-state message and icon are written only when bit 0x1 is set, that
            // is, on the first pass and after each invalidateAll.
            this.nullReBinding.setText("你还没有交易饭团哦");
            this.nullReBinding.setIcon(getDrawableFromResource(this.getRoot(), R.drawable.jilukong));
        }
        // This runs on every pass, after the text and icon have just been set, so the child
        // applies those values in this same pass.
        executeBindingsOn(this.nullReBinding);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
