/*
 * Binds one egg-warehouse log row to three text views: the receive date, the receive time and the
 * quantity. setData sets dirty bit 1 and invalidateAll sets bit 2, and each requests a rebind.
 * executeBindings clears the flags under the lock and, when either bit is set, copies the three
 * strings from the row into the views unchanged.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.model.responbean.EggWarehouseLogResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class EggWarehouseLogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view with an id has a bound expression, so no extra lookup by id is
     * needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView dateText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final CustomTextView qtyText;
    @Nullable
    private EggWarehouseLogResp.Databean.ListData data;
    @NonNull
    public final TextView timeText;
    /**
     * Bit 1 means the data changed and bit 2 means a full invalidation. The constructor replaces
     * the starting -1 with 2.
     */
    private long dirtyFlags = -1L;

    public EggWarehouseLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 4 views: the root in slot 0, then date, time and quantity in slots 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qtyText = (CustomTextView) bindings[3];
        this.qtyText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        // Queues the first binding pass before any data is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 63 is the only one this binding accepts.
        if (63 != variableId) {
            return false;
        }
        setData((EggWarehouseLogResp.Databean.ListData) variable);
        return true;
    }

    public void setData(@Nullable EggWarehouseLogResp.Databean.ListData data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // The rebind is requested after the flag is set, so the pass it schedules sees bit 1.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String receive_qty = null;
        String receive_date = null;
        String receive_time = null;
        synchronized (this) {
            // Copies and resets the flags under the same lock that setData uses, so an update that
            // arrives while binding marks the binding dirty again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EggWarehouseLogResp.Databean.ListData listData = this.data;
        // The fields are read only when there is a row. Without one, all three views are given
        // null.
        if ((dirtyFlags & 3) != 0 && listData != null) {
            receive_qty = listData.receive_qty;
            receive_date = listData.receive_date;
            receive_time = listData.receive_time;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.dateText, receive_date);
            TextViewBindingAdapter.setText(this.qtyText, receive_qty);
            TextViewBindingAdapter.setText(this.timeText, receive_time);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }
}
