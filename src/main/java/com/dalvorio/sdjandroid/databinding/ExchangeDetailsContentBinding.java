/*
 * Binds an exchange-details layout to three nullable beans and writes their fields into fixed
 * TextViews. The data bean supplies the note and service fee; the original and after beans each
 * supply a district, stock number, hatching and value. Each bean setter stores the bean, sets that
 * bean's bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits under the lock, builds the display strings and writes only the view groups whose bit, or
 * the invalidate-all bit, is set. The activity variable is stored, but executeBindings never reads
 * it.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExchangeSuccedResponseBean;
import com.dalvorio.sdjandroid.ui.GuExchangeDetailsActivity;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class ExchangeDetailsContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final TextView stockValueText;
    @NonNull
    private final TextView serviceFeeText;
    @NonNull
    private final TextView noteText;
    @NonNull
    private final TextView afterDistrictText;
    @NonNull
    private final TextView afterStockNumberText;
    @NonNull
    private final TextView afterStockHatchingText;
    @NonNull
    private final TextView afterStockValueText;
    @NonNull
    private final TextView originalDistrictText;
    @NonNull
    private final TextView stockNumberText;
    @NonNull
    private final TextView stockHatchingText;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @Nullable
    private ExchangeSuccedResponseBean.DataBean dataBean;
    @NonNull
    public final View divider;
    @Nullable
    private ExchangeSuccedResponseBean.DataBean.Original originalBean;
    @Nullable
    private GuExchangeDetailsActivity activity;
    @NonNull
    public final RelativeLayout contentLayout;
    @Nullable
    private ExchangeSuccedResponseBean.DataBean.After afterBean;
    /**
     * Bit layout: 0x1 is dataBean, 0x2 is originalBean, 0x8 is afterBean and 0x10 means invalidate
     * all. It starts at -1, all bits set, so the binding reports pending work until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363239, 12);
        sViewsWithIds.put(R.id.scrollview, 13);
    }

    public ExchangeDetailsContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 14-slot array, and the index each field is read from below must
        // match this numbering. setTag(null) then clears the binding tag on each tagged view once
        // it is captured.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        headerLayout = (RelativeLayout)bindings[0];
        headerLayout.setTag(null);
        stockValueText = (TextView)bindings[10];
        stockValueText.setTag(null);
        serviceFeeText = (TextView)bindings[11];
        serviceFeeText.setTag(null);
        noteText = (TextView)bindings[2];
        noteText.setTag(null);
        afterDistrictText = (TextView)bindings[3];
        afterDistrictText.setTag(null);
        afterStockNumberText = (TextView)bindings[4];
        afterStockNumberText.setTag(null);
        afterStockHatchingText = (TextView)bindings[5];
        afterStockHatchingText.setTag(null);
        afterStockValueText = (TextView)bindings[6];
        afterStockValueText.setTag(null);
        originalDistrictText = (TextView)bindings[7];
        originalDistrictText.setTag(null);
        stockNumberText = (TextView)bindings[8];
        stockNumberText.setTag(null);
        stockHatchingText = (TextView)bindings[9];
        stockHatchingText.setTag(null);
        // scrollView and divider come from the id table, so their tags are left as they are.
        scrollView = (CustomerNestedScrollView)bindings[13];
        divider = (View)bindings[12];
        contentLayout = (RelativeLayout)bindings[1];
        contentLayout.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll schedules the first full bind,
        // so every text is filled even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. Every mask tested in
                // executeBindings (0x11, 0x12, 0x18) includes 0x10, so this one bit refreshes all
                // three groups.
                mDirtyFlags = 16;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setDataBean((ExchangeSuccedResponseBean.DataBean) variable);
        }
        else if (98 == variableId) {
            setOriginalBean((ExchangeSuccedResponseBean.DataBean.Original) variable);
        }
        else if (52 == variableId) {
            setActivity((GuExchangeDetailsActivity) variable);
        }
        else if (6 == variableId) {
            setAfterBean((ExchangeSuccedResponseBean.DataBean.After) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataBean(@Nullable ExchangeSuccedResponseBean.DataBean dataBean) {
        this.dataBean = dataBean;
        // The bit is set inside the lock so that the read-and-clear in executeBindings cannot drop
        // it. Passing the same bean again still marks it dirty and rebinds.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setOriginalBean(@Nullable ExchangeSuccedResponseBean.DataBean.Original originalBean) {
        this.originalBean = originalBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public void setActivity(@Nullable GuExchangeDetailsActivity activity) {
        // Only the reference is stored: no dirty bit, notification or rebind follows.
        this.activity = activity;
    }

    public void setAfterBean(@Nullable ExchangeSuccedResponseBean.DataBean.After afterBean) {
        this.afterBean = afterBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot, then zero under the lock. A setter that runs during this pass sets a fresh bit
        // and schedules another pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass uses one set of beans, even if a
        // setter swaps one partway through.
        ExchangeSuccedResponseBean.DataBean dataBean = this.dataBean;
        ExchangeSuccedResponseBean.DataBean.Original originalBean = this.originalBean;
        ExchangeSuccedResponseBean.DataBean.After afterBean = this.afterBean;
        java.lang.String dataBeanNote = null;
        java.lang.String serviceFeeWithUnit = null;
        java.lang.String originalDistrict = null;
        java.lang.String originalStockNumberWithUnit = null;
        java.lang.String originalStockValueWithUnit = null;
        java.lang.String originalStockHatchingWithUnit = null;
        java.lang.String afterDistrict = null;
        java.lang.String afterStockNumberWithUnit = null;
        java.lang.String afterStockValueWithUnit = null;
        java.lang.String afterStockHatchingWithUnit = null;

        // Example: after setDataBean alone, dirtyFlags is 0x1. Only the 0x11 mask matches, so the
        // original and after views keep their current text.
        if ((dirtyFlags & 0x11L) != 0) {
                java.lang.String dataBeanServiceFee = null;
                if (dataBean != null) {
                    dataBeanServiceFee = dataBean.service_fee;
                    dataBeanNote = dataBean.note;
                }

                // Java string concatenation turns a null fee into the text "null", so with no
                // dataBean this view shows "null" followed by the yuan string. The unit is read
                // from the view's own resources.
                serviceFeeWithUnit = ((dataBeanServiceFee) + (serviceFeeText.getResources().getString(R.string.yuan)));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                java.lang.String originalStockNumber = null;
                java.lang.String originalStockValue = null;
                java.lang.String originalStockHatching = null;
                if (originalBean != null) {
                    originalStockNumber = originalBean.stock_number;
                    originalStockValue = originalBean.stock_value;
                    originalStockHatching = originalBean.stock_hatching;
                    // The district is the only field passed on without a unit, so a null
                    // originalBean sends null straight to the district view.
                    originalDistrict = originalBean.district;
                }

                // Number and hatching get the gu string and value gets the yuan string. For
                // example, stock_number "300" becomes "300" followed by the gu text.
                originalStockNumberWithUnit = ((originalStockNumber) + (stockNumberText.getResources().getString(R.string.gu)));
                originalStockValueWithUnit = ((originalStockValue) + (stockValueText.getResources().getString(R.string.yuan)));
                originalStockHatchingWithUnit = ((originalStockHatching) + (stockHatchingText.getResources().getString(R.string.gu)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                java.lang.String afterStockHatching = null;
                java.lang.String afterStockNumber = null;
                java.lang.String afterStockValue = null;
                if (afterBean != null) {
                    afterStockHatching = afterBean.stock_hatching;
                    afterStockNumber = afterBean.stock_number;
                    afterDistrict = afterBean.district;
                    afterStockValue = afterBean.stock_value;
                }

                // The after group follows the same unit rules as the original group, but reads
                // only its own bit 0x8 (plus 0x10).
                afterStockHatchingWithUnit = ((afterStockHatching) + (afterStockHatchingText.getResources().getString(R.string.gu)));
                afterStockNumberWithUnit = ((afterStockNumber) + (afterStockNumberText.getResources().getString(R.string.gu)));
                afterStockValueWithUnit = ((afterStockValue) + (afterStockValueText.getResources().getString(R.string.yuan)));
        }
        // All strings are built first and then each group's views are written. A group whose bit
        // is clear is not touched, so its views keep their earlier text.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, dataBeanNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceFeeText, serviceFeeWithUnit);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalDistrictText, originalDistrict);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stockHatchingText, originalStockHatchingWithUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stockNumberText, originalStockNumberWithUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stockValueText, originalStockValueWithUnit);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.afterDistrictText, afterDistrict);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.afterStockHatchingText, afterStockHatchingWithUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.afterStockNumberText, afterStockNumberWithUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.afterStockValueText, afterStockValueWithUnit);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
