/*
 * Binds the withdraw screen layout to typed fields for its title bar, recycler view, amount input
 * and confirm text, with no bound variables. The constructor maps eight slots, then calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings consumes
 * that bit without updating any view, and hasPendingBindings reports whether the bit is still set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class WithdrawBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are found by view id. Slot 0 is the root, so the array passed to
        // mapBindings needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tandq_re, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.edite, 6);
        sViewsWithIds.put(R.id.confirmwithdraw_txt, 7);
    }
    // views
    @NonNull
    public final TextView confirmWithdrawText;
    @NonNull
    public final EditText amountEdit;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout withdrawLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CenteredTitleBar titleBar;
    /**
     * -1 marks every bit as pending until the constructor's invalidateAll sets the flags to
     * exactly 0x1.
     */
    private long dirtyFlags = -1;
    public WithdrawBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.confirmWithdrawText = (TextView) bindings[7];
        this.amountEdit = (EditText) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag that located the root, leaving the view's tag free.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.statusView = (View) bindings[1];
        this.withdrawLayout = (RelativeLayout) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.titleBar = (CenteredTitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll from
        // being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id returns true even though nothing is stored.
        return true;
    }
}
