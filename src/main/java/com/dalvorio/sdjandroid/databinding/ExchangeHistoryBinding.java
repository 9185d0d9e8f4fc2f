/*
 * Binds one exchange history record to ten text views. The city and district, before and after,
 * are shown as they are. The stock and amount values, before and after, get unit strings from
 * resources appended. The service fee gets a resource string placed in front of it, and the create
 * time is formatted from a long. setData sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings builds all the strings and pushes them when either bit is set.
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

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.responbean.ExchangeHistoryResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ExchangeHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView originalCityText;
    @NonNull
    private final TextView commissionText;
    @NonNull
    private final TextView cityText;
    @Nullable
    private ExchangeHistoryResponseBean.DataBean.DataBean1 data;
    @NonNull
    private final CustomTextView originalDistrictText;
    @NonNull
    private final CustomTextView districtText;
    @NonNull
    private final TextView originalStockText;
    @NonNull
    private final TextView currentStockText;
    @NonNull
    private final TextView originalAmountText;
    @NonNull
    private final TextView currentAmountText;
    @NonNull
    private final TextView createTimeText;
    /**
     * Bit 1 means the record changed and bit 2 means a full invalidation. The constructor replaces
     * the starting -1 with 2.
     */
    private long dirtyFlags = -1L;

    public ExchangeHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 11 views. The root is slot 0, the commission text is slot 10, and the others
        // fill slots 1 to 9 in the order their fields are assigned.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originalCityText = (TextView) bindings[1];
        this.originalCityText.setTag(null);
        this.commissionText = (TextView) bindings[10];
        this.commissionText.setTag(null);
        this.cityText = (TextView) bindings[2];
        this.cityText.setTag(null);
        this.originalDistrictText = (CustomTextView) bindings[3];
        this.originalDistrictText.setTag(null);
        this.districtText = (CustomTextView) bindings[4];
        this.districtText.setTag(null);
        this.originalStockText = (TextView) bindings[5];
        this.originalStockText.setTag(null);
        this.currentStockText = (TextView) bindings[6];
        this.currentStockText.setTag(null);
        this.originalAmountText = (TextView) bindings[7];
        this.originalAmountText.setTag(null);
        this.currentAmountText = (TextView) bindings[8];
        this.currentAmountText.setTag(null);
        this.createTimeText = (TextView) bindings[9];
        this.createTimeText.setTag(null);
        setRootTag(root);
        // Queues the first pass so every view is filled once the record arrives or the frame runs.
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
        // This binding accepts variable id 9, not 63 as the egg row bindings do.
        if (9 != variableId) {
            return false;
        }
        setData((ExchangeHistoryResponseBean.DataBean.DataBean1) variable);
        return true;
    }

    public void setData(@Nullable ExchangeHistoryResponseBean.DataBean.DataBean1 data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Fires a change notification for the same id 9 that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String currentStockString = null;
        String originalCity = null;
        String city = null;
        String originalStockString = null;
        String originalAmountString = null;
        String currentAmountString = null;
        String commissionString = null;
        String originalDistrict = null;
        String district = null;
        long create_time = 0;
        String current_amount = null;
        String original_stock_number = null;
        String original_amount = null;
        String service_fee = null;
        String current_stock_number = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags in one locked step, so updates made while binding are
            // not lost.
            this.dirtyFlags = 0;
        }
        ExchangeHistoryResponseBean.DataBean.DataBean1 dataBean1 = this.data;
        if ((dirtyFlags & 3) != 0) {
            // All ten fields are read together. Without a record, the strings stay null and
            // create_time stays 0.
            if (dataBean1 != null) {
                city = dataBean1.city;
                originalCity = dataBean1.original_city;
                current_amount = dataBean1.current_amount;
                originalDistrict = dataBean1.original_district;
                original_stock_number = dataBean1.original_stock_number;
                original_amount = dataBean1.original_amount;
                service_fee = dataBean1.service_fee;
                current_stock_number = dataBean1.current_stock_number;
                create_time = dataBean1.create_time;
                district = dataBean1.district;
            }
            // Each amount is its value followed by the yuan string resource, so "250" becomes
            // "250" plus that suffix.
            currentAmountString = new StringBuilder(String.valueOf(current_amount)).append(this.currentAmountText.getResources().getString(R.string.yuan)).toString();
            // Each stock count is its value followed by the gu string resource, the same pattern
            // as the amounts.
            originalStockString = new StringBuilder(String.valueOf(original_stock_number)).append(this.originalStockText.getResources().getString(R.string.gu)).toString();
            originalAmountString = new StringBuilder(String.valueOf(original_amount)).append(this.originalAmountText.getResources().getString(R.string.yuan)).toString();
            // The commission reverses the order, putting the commission resource text first and
            // the fee after it.
            commissionString = new StringBuilder(String.valueOf(this.commissionText.getResources().getString(R.string.commission))).append(service_fee).toString();
            // Each string reads its resources through its own view's getResources, and every view
            // here is in the same layout.
            currentStockString = new StringBuilder(String.valueOf(current_stock_number)).append(this.currentStockText.getResources().getString(R.string.gu)).toString();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.originalCityText, originalCity);
            TextViewBindingAdapter.setText(this.commissionText, commissionString);
            TextViewBindingAdapter.setText(this.cityText, city);
            TextViewBindingAdapter.setText(this.originalDistrictText, originalDistrict);
            TextViewBindingAdapter.setText(this.districtText, district);
            TextViewBindingAdapter.setText(this.originalStockText, originalStockString);
            TextViewBindingAdapter.setText(this.currentStockText, currentStockString);
            TextViewBindingAdapter.setText(this.originalAmountText, originalAmountString);
            TextViewBindingAdapter.setText(this.currentAmountText, currentAmountString);
            // The long create_time is formatted only here, at the moment it is pushed to the view.
            TextViewBindingAdapter.setText(this.createTimeText, StringUtils.formatTime(create_time));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }
}
