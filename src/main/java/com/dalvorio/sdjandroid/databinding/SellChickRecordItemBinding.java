/*
 * Binds one SellChickRecordResp.DataBean.ListData onto a record row: quantity, stock amount and
 * creation time. setListData, or setVariable with id 63, stores the item, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the flags under
 * the object's lock and reads stock_amount, quantity and create_time straight from public fields.
 * It prefixes the stock amount with "+", turns the int quantity into a string, and formats the
 * timestamp with StringUtils.formatTime before setting all three texts.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.responbean.SellChickRecordResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class SellChickRecordItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CustomTextView tvQuantity;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final CustomTextView tvStockAmount;
    @Nullable
    private SellChickRecordResp.DataBean.ListData listData;
    @NonNull
    public final TextView tvCreateTime;
    /**
     * Bit 0x1 is listData and bit 0x2 is a full rebind. The -1 start is overwritten with 0x2 by
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public SellChickRecordItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, quantity 1, creation time 2, stock amount 3, all matched by binding
        // tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.tvQuantity = (CustomTextView) bindings[1];
        // Clearing each tag removes the binding marker so the view's tag can be used elsewhere.
        this.tvQuantity.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStockAmount = (CustomTextView) bindings[3];
        this.tvStockAmount.setTag(null);
        this.tvCreateTime = (TextView) bindings[2];
        this.tvCreateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, replacing any pending 0x1; the 0x3 checks treat either bit the
            // same.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 63 returns false, signalling that this layout has no such variable.
        if (63 == variableId) {
            setListData((SellChickRecordResp.DataBean.ListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListData(@Nullable SellChickRecordResp.DataBean.ListData ListData) {
        this.listData = ListData;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and zero the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing while holding the lock means a setter running concurrently sets new bits and
            // causes another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String listDataStockAmount = null;
        java.lang.String listDataQuantity = null;
        java.lang.String listDataStockAmountConcatenated = null;
        int listDataQuantityInt0 = 0;
        // create_time is held as a long and defaults to 0 here. With no listData, formatTime
        // therefore receives 0.
        long listDataCreateTime = 0;
        java.lang.String createTimeData = null;
        com.dalvorio.sdjandroid.model.responbean.SellChickRecordResp.DataBean.ListData listData = this.listData;

        if ((dirtyFlags & 0x3L) != 0) {


            // Fields are read directly, so a null listData leaves the defaults: a null stock
            // amount, quantity 0 and time 0.
            if (listData != null) {
                // read ListData.stock_amount
                listDataStockAmount = listData.stock_amount;
                // read ListData.quantity
                listDataQuantityInt0 = listData.quantity;
                // read ListData.create_time
                listDataCreateTime = listData.create_time;
            }

            listDataStockAmountConcatenated = "+" + listDataStockAmount;
            // Concatenating with an empty string turns the int into its decimal text; for example,
            // quantity 12 shows "12" and a missing item shows "0".
            listDataQuantity = "" + listDataQuantityInt0;
            // Formatting happens here, inside the dirty check, so formatTime runs only when the
            // item changes or on a full rebind.
            createTimeData = StringUtils.formatTime(listDataCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text updates share the same 0x3 guard as the computation, so stale values are
            // never applied.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, listDataQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockAmount, listDataStockAmountConcatenated);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, createTimeData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listData
        flag 1 (0x2L): null
        flag mapping end*/
}
