/*
 * Renders one withdrawal-history ListDataBean into four text views. The type name is shown as is,
 * the amount follows the rmb string resource, the stock number sits between the lessen and gu
 * resources, and create_time is formatted by StringUtils.formatTime. setListData, or setVariable
 * with id 9, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2 and runs from the
 * constructor. executeBindings snapshots and clears the bits, then rebuilds and writes all four
 * strings whenever either bit is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.responbean.WithDrawHistoryResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class WithDrawHistoryItemBinding extends ViewDataBinding { @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 item changed, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private WithDrawHistoryResponseBean.DataBean.ListDataBean listData;
    @NonNull
    private final android.widget.TextView typeNameText;
    @NonNull
    private final CustomTextView amountText;
    @NonNull
    private final CustomTextView dateText;
    @NonNull
    private final CustomTextView stockText;

    static {
        sIncludes = null;
        // There is no id table: all five views carry layout tags, and each tag is cleared after
        // mapping.
        sViewsWithIds = null;
    }

    public WithDrawHistoryItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeNameText = (android.widget.TextView) bindings[1];
        this.typeNameText.setTag(null);
        this.amountText = (CustomTextView) bindings[2];
        this.amountText.setTag(null);
        this.dateText = (CustomTextView) bindings[3];
        this.dateText.setTag(null);
        this.stockText = (CustomTextView) bindings[4];
        this.stockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces any pending bits. The 0x3 mask in executeBindings includes
            // 0x2, so a pending item change is still applied.
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false and leaves the item unchanged.
        if (9 == variableId) {
            setListData((WithDrawHistoryResponseBean.DataBean.ListDataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListData(@Nullable WithDrawHistoryResponseBean.DataBean.ListDataBean ListData) {
        this.listData = ListData;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithDrawHistoryResponseBean.DataBean.ListDataBean listData = this.listData;
        // One mask gates both building the strings and writing them, so the null placeholders in
        // the else branch never reach the views.
        long listDataDirty = dirtyFlags & 0x3l;
        String listDataTypeName = null;
        String dateString;
        String stockString;
        String amountString;
        if (listDataDirty != 0) {
            String listDataAmount = null;
            String listDataStockNumber;
            long listDataCreateTime;
            // A null item gives a null type name and stock number, and passes a create_time of 0
            // to formatTime.
            if (listData != null) {
                listDataTypeName = listData.type_name;
                listDataAmount = listData.amount;
                listDataStockNumber = listData.stock_number;
                listDataCreateTime = listData.create_time;
            } else {
                listDataCreateTime = 0;
                listDataTypeName = null;
                listDataStockNumber = null;
            }
            // Resource strings are looked up through each target view's own Resources.
            amountString = amountText.getResources().getString(R.string.rmb) + listDataAmount;
            String stockPrefix = stockText.getResources().getString(R.string.lessen) + listDataStockNumber;
            dateString = StringUtils.formatTime(listDataCreateTime);
            // Example: stock_number "5" becomes the lessen string, then 5, then the gu string,
            // joined into one string.
            stockString = stockPrefix + stockText.getResources().getString(R.string.gu);
        } else {
            amountString = null;
            stockString = null;
            dateString = null;
        }
        if (listDataDirty != 0) {
            TextViewBindingAdapter.setText(this.typeNameText, listDataTypeName);
            TextViewBindingAdapter.setText(this.amountText, amountString);
            TextViewBindingAdapter.setText(this.dateText, dateString);
            TextViewBindingAdapter.setText(this.stockText, stockString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
