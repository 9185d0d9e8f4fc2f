/*
 * Binds one SingleCardListResp onto a four-view list header. Its title and total count go into two
 * text views, and its is_pack value sets whether actionButton is enabled. setData stores the
 * object, sets bit 0x1, announces the property ID and requests a rebind, while invalidateAll sets
 * bit 0x2. When either bit is pending, executeBindings reads title, total_num and is_pack from the
 * object and writes all three views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.module.card.data.SingleCardListResp;

public class SingleCardListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView totalNumView;
    /**
     * This view is public while the others are private, and its enabled state is rewritten on
     * every pass that sees a data or full-rebind bit.
     */
    @NonNull
    public final TextView actionButton;
    // variables
    @Nullable
    private SingleCardListResp data;
    // one bit for the variable, plus one that forces a full rebind
    private long dirtyFlags = -0x1L;

    public SingleCardListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped, and the casts depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.totalNumView = (TextView) bindings[2];
        this.totalNumView.setTag(null);
        this.actionButton = (TextView) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it replaces a pending data bit, which is
                // harmless because mask 0x3 covers both.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one ID is accepted. Any other ID returns false and nothing changes.
        if (30 == variableId) {
            setData((SingleCardListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable SingleCardListResp Data) {
        this.data = Data;
        synchronized(this) {
            // Only replacing the whole object marks bit 0x1. Changes made inside the same object
            // are not tracked, since no observable field is registered.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setData call made during this pass mark a fresh bit
            // for the next pass.
            this.dirtyFlags = 0;
        }
        // variables //
        final SingleCardListResp Data = this.data;
        boolean boolObject = false;
        // 0x3 is the data bit plus full rebind. If data is null, every value falls back: title and
        // total become null and is_pack becomes 0.
        long sumSomething = dirtyFlags & 0x3L;
        final String DataTitle = (sumSomething != 0) ? ((Data) != null ? Data.getTitle() : null) : null;
        long sumSomething1 = dirtyFlags & 0x3L;
        final String DataTotalNum = (sumSomething1 != 0) ? ((Data) != null ? Data.getTotal_num() : null) : null;
        long sumSomething2 = dirtyFlags & 0x3L;
        final int DataIs_pack = (sumSomething2 != 0) ? ((Data) != null ? Data.is_pack() : 0) : 0;
        // Only is_pack == 1 enables the button. For example, 0, 2 or a null data object all leave
        // it disabled.
        final boolean DataIs_packInt1Boolean = (DataIs_pack == 1) ? true : boolObject;

        // data != null ? data.title : null //
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, DataTitle);
        }
        // data != null ? data.total_num : null //
        if ((dirtyFlags & 0x3L) != 0) {
            // This block has the same 0x3 mask as the title block, so all three views are always
            // updated together.
            TextViewBindingAdapter.setText(this.totalNumView, DataTotalNum);
            // setEnabled(actionButton, data != null &&data.is_pack == 1)
            this.actionButton.setEnabled(DataIs_packInt1Boolean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
