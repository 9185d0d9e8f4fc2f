/*
 * Binds a list screen that holds a RecyclerView and an included empty-state layout. The
 * constructor maps five slots, registers the included IconTitleBinding as a child and forces a
 * full rebind, which sets the child's text and icon. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the child, so the child is rebound together with this binding.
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

import com.dalvorio.sdjandroid.R;

public class RecyclerListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes layout null_re into slot 2, so the mapped array holds that layout's
        // binding object there instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"null_re"}, new int[]{2}, new int[]{R.layout.null_re});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_swipe_layout, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final RelativeLayout containerLayout;
    @Nullable
    public final IconTitleBinding nullReLayout;
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RecyclerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local field ids; id 0 is the included binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.nullReLayout = (IconTitleBinding) bindings[2];
        // Registers the include as a child of this binding.
        setContainedBinding(this.nullReLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.emptyView = (View) bindings[3];
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2l;
        }
        // Invalidating the child as well means both bindings redo all their work on the next pass.
        this.nullReLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding too.
        if (nullReLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((IconTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(IconTitleBinding IncludednullRe, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A change of the whole included binding (field id 0) sets bit 0x1; any other
                    // field id returns false.
                    mDirtyFlags |= 0x1l;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Text and icon are constant, so they are written only on a full rebind (0x2).
        if ((dirtyFlags & 0x2l) != 0) {


            this.nullReLayout.setText("暂时没有消息");

            // The drawable is resolved through the root view.
            this.nullReLayout.setIcon(getDrawableFromResource(getRoot(), R.drawable.xiaoxikong));
        }
        // Runs outside the flag test so the child's own pending changes are applied on every pass
        // of this binding.
        executeBindingsOn(nullReLayout);
    }


}
