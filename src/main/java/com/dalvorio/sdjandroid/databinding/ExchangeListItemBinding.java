/*
 * Binds one exchange list entry to a row of three text views. The constructor takes the root
 * layout and the three text views from the slots that mapBindings fills, then calls invalidateAll
 * so a first pass is queued. setExchangeInfo stores the entry, sets bit 0x1 in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags and copies district, price
 * and range into the views. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.model.responbean.ExchangeResponseBean;

public class ExchangeListItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView districtText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView rangeText;
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    @Nullable
    private ExchangeResponseBean.DataBean.listBean exchangeInfo;

    public ExchangeListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 covers slots 0 to 3, which the casts below read: 0 is the root layout, and 1
        // to 3 are the district, price and range views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.districtText = (TextView) bindings[1];
        this.districtText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.rangeText = (TextView) bindings[3];
        this.rangeText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x2 stands for a full refresh.
                // executeBindings tests 0x3, so the views are rewritten even when no entry has
                // been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones, so this reports true from construction on, and false only
     * after a pass has cleared the flags with no setter called since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 31 is the id that setExchangeInfo also passes to notifyPropertyChanged; any other id
            // returns false, so the caller learns this binding has no such variable.
            if (31 == variableId) {

                setExchangeInfo((ExchangeResponseBean.DataBean.listBean) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setExchangeInfo(@Nullable ExchangeResponseBean.DataBean.listBean ExchangeInfo) {
        this.exchangeInfo = ExchangeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass sets its bit afresh and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        ExchangeResponseBean.DataBean.listBean exchangeInfo = this.exchangeInfo;

        String exchangeInfoDistrict = null;
        String exchangeInfogetPrice = null;
        String exchangeInfogetRange = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry leaves all three strings null, so the views get null text rather than
            // keeping the previous entry's values.
            if (exchangeInfo != null) {
                exchangeInfoDistrict = exchangeInfo.district;
                exchangeInfogetPrice = exchangeInfo.price;
                exchangeInfogetRange = exchangeInfo.range;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bind value to view
            android.databinding.adapters.TextViewBindingAdapter.setText(this.districtText, exchangeInfoDistrict);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, exchangeInfogetPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rangeText, exchangeInfogetRange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchangeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
