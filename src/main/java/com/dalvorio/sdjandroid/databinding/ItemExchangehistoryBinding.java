/*
 * Binds one row of the item_exchangehistory layout to an ExchangeHistoryResponseBean DataBean1,
 * with original and current values side by side. The cities go into views 1 and 2, the districts
 * into the CustomTextViews 3 and 4, the stock numbers into 5 and 6, and the amounts into 7 and 8.
 * The creation time goes into view 9 and the service fee into view 10. setBean stores the bean,
 * marks dirty bit 0x1 and schedules a rebind. executeBindings later swaps the flags out under a
 * lock and builds display strings by joining the raw fields with string resources: R.string.gu
 * after stock numbers, R.string.yuan after amounts and R.string.commission before the fee. It also
 * formats create_time through CommonUtil.getDateToSecondString. The static inflate and bind
 * methods build the binding after checking the root's layout tag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.dalvorio.sdjandroid.model.responbean.ExchangeHistoryResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ItemExchangehistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidate. The starting -1 is replaced by 0x2
     * in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ExchangeHistoryResponseBean.DataBean.DataBean1 mBean;

    public ItemExchangehistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 is the root LinearLayout and 1 to 10 are the text views, all found by
        // binding tag since there is no id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 3 and 4 hold CustomTextViews and are filled the same way as the plain TextViews.
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // One full pass is scheduled so every view gets a value, the resource suffixes included,
        // even before setBean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x2 is enough to pass the 0x3 mask used by executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted here; other ids return false without touching the
        // binding.
        if (2 == variableId) {
            setBean((ExchangeHistoryResponseBean.DataBean.DataBean1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x1, notifies property 2 and requests a rebind; the eleven views
     * are refreshed only when executeBindings runs.
     */
    public void setBean(@Nullable ExchangeHistoryResponseBean.DataBean.DataBean1 Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ExchangeHistoryResponseBean.DataBean.DataBean1 getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a setBean during the pass
            // triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.model.responbean.ExchangeHistoryResponseBean.DataBean.DataBean1 bean = mBean;
        java.lang.String beanOriginalCity = null;
        java.lang.String beanCity = null;
        java.lang.String beanOriginalDistrict = null;
        java.lang.String beanDistrict = null;
        java.lang.String beanOriginalStockNumber = null;
        java.lang.String beanCurrentStockNumber = null;
        java.lang.String beanOriginalAmount = null;
        java.lang.String beanCurrentAmount = null;
        java.lang.String beanServiceFee = null;
        // A primitive defaulting to 0, so a null bean still passes 0 to the date formatter rather
        // than null.
        long beanCreateTime = 0;
        java.lang.String originalStockNumberText = null;
        java.lang.String currentStockNumberText = null;
        java.lang.String originalAmountText = null;
        java.lang.String currentAmountText = null;
        java.lang.String commissionText = null;
        java.lang.String createTimeText = null;

        // Runs on bit 0x1 or 0x2. For example, after setBean the flags are 0x1, and 0x1 & 0x3 = 1,
        // so every field is reread and every text rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every field string stays null. Each joined text then shows null
            // next to its resource, such as null followed by the R.string.gu text, and create_time
            // stays 0.
            if (bean != null) {
                // read Bean.original_city
                beanOriginalCity = bean.original_city;
                // read Bean.city
                beanCity = bean.city;
                // read Bean.original_district
                beanOriginalDistrict = bean.original_district;
                // read Bean.district
                beanDistrict = bean.district;
                // read Bean.original_stock_number
                beanOriginalStockNumber = bean.original_stock_number;
                // read Bean.current_stock_number
                beanCurrentStockNumber = bean.current_stock_number;
                // read Bean.original_amount
                beanOriginalAmount = bean.original_amount;
                // read Bean.current_amount
                beanCurrentAmount = bean.current_amount;
                // read Bean.service_fee
                beanServiceFee = bean.service_fee;
                // read Bean.create_time
                beanCreateTime = bean.create_time;
            }

            // read Bean.current_amount + mboundView8.getResources().getString(R.string.yuan)
            currentAmountText = beanCurrentAmount + mboundView8.getResources().getString(R.string.yuan);
            // read Bean.original_stock_number + mboundView5.getResources().getString(R.string.gu)
            originalStockNumberText = beanOriginalStockNumber + mboundView5.getResources().getString(R.string.gu);
            // read Bean.original_amount + mboundView7.getResources().getString(R.string.yuan)
            originalAmountText = beanOriginalAmount + mboundView7.getResources().getString(R.string.yuan);
            // read mboundView10.getResources().getString(R.string.commission) + Bean.service_fee
            commissionText = mboundView10.getResources().getString(R.string.commission) + beanServiceFee;
            // read Bean.current_stock_number + mboundView6.getResources().getString(R.string.gu)
            currentStockNumberText = beanCurrentStockNumber + mboundView6.getResources().getString(R.string.gu);
            // read CommonUtil.getDateToSecondString(Bean.create_time)
            createTimeText = CommonUtil.getDateToSecondString(beanCreateTime);
        }
        // Written under the same mask as the reads, so views change only in a pass that rebuilt
        // their values.
        if ((dirtyFlags & 0x3L) != 0) {
            // The city and district views get the raw fields with no suffix; only stock numbers,
            // amounts, fee and time are formatted.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanOriginalCity);
            // The commission resource comes before the fee. For example, a service_fee of 5 shows
            // as the R.string.commission text followed by 5.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, commissionText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanOriginalDistrict);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanDistrict);
            // Stock numbers end in the R.string.gu text. For example, an original_stock_number of
            // 100 shows as 100 followed by that text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, originalStockNumberText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, currentStockNumberText);
            // Amounts end in the R.string.yuan text, read through the resources of the view they
            // are shown in.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, originalAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, currentAmountText);
            // The time text comes from CommonUtil.getDateToSecondString applied to create_time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, createTimeText);
        }
    }

    @NonNull
    public static ItemExchangehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExchangehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExchangehistoryBinding)DataBindingUtil.<ItemExchangehistoryBinding>inflate(inflater, R.layout.item_exchangehistory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExchangehistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExchangehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row has no layout params from a container until it is
        // added to one.
        return bind(inflater.inflate(R.layout.item_exchangehistory, null, false), bindingComponent);
    }

    @NonNull
    public static ItemExchangehistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExchangehistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_exchangehistory layout tag, otherwise a RuntimeException
        // names the tag found.
        if (!"layout/item_exchangehistory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExchangehistoryBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

}
