/*
 * Binds a layout made of a close icon, a recycler list and a confirm text, and holds only view
 * references with no data variables. The constructor maps the inflated tree into a slot array
 * once, copies each slot into a typed field, then forces a first rebind. After that, the
 * dirty-flag methods only track whether that single pass has run.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class ListDialogBinding2 extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final TextView confirmText;
    private long dirtyFlags = -1;

    static {
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // the root, so numbering starts at 1, and the size passed below (4) is the highest slot
        // plus one.
        viewIds.put(R.id.iv_close, 1);
        viewIds.put(2131362632, 2);
        viewIds.put(R.id.tv_confirm, 3);
    }

    public ListDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.closeIcon = (ImageView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.root = (FrameLayout) bindings[0];
        // The root's plain tag held the layout marker used while mapping, and it is cleared once
        // the slots are filled.
        this.root.setTag((Object) null);
        this.confirmText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Bit 1 is the only flag this binding defines and means everything needs binding. The
            // initial -1 also reads as pending until this runs.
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
        // No variables exist here, so any id is accepted, ignored and reported as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, and the pass only resets the flags so hasPendingBindings turns
            // false.
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
