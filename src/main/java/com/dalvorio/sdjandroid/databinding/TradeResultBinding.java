/*
 * Binds a trade-result screen to a TradeResultBean: setResult stores the bean, marks bit 0x1 and
 * schedules a rebind, and executeBindings reads its fields and updates the images, texts, divider
 * and three detail rows in one pass. The success flag decides which of two images is visible,
 * whether the divider and rows are shown, and which of two status strings appears. The from value
 * picks the three row labels, with 2 choosing one label set and any other value the other. A null
 * bean is bound as a failed trade with null texts.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;

public class TradeResultBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // titleBar and finishTxt are found by id into slots 9 and 10; slots 0 to 8 are tagged
        // views that receive bound values.
        viewsWithIds.put(R.id.title_bar, 9);
        viewsWithIds.put(R.id.tv_finish, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView finishTxt;
    @NonNull
    private final android.widget.ImageView iconImg;
    @NonNull
    private final android.widget.ImageView arrowImg;
    @NonNull
    private final android.widget.TextView priceTxt;
    @NonNull
    private final android.widget.TextView titleTxt;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final com.allen.library.SuperTextView firstItem;
    @NonNull
    private final com.allen.library.SuperTextView secondItem;
    @NonNull
    private final com.allen.library.SuperTextView thirdItem;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar titleBar;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.ui.TradeResultActivity.TradeResultBean result;
    /**
     * Bit 0x1 marks a new result and 0x2 a full rebind; invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public TradeResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's binding tag is cleared once it is stored, leaving its tag free.
        this.rootLayout.setTag(null);
        this.iconImg = (android.widget.ImageView) bindings[1];
        this.iconImg.setTag(null);
        this.arrowImg = (android.widget.ImageView) bindings[2];
        this.arrowImg.setTag(null);
        this.priceTxt = (android.widget.TextView) bindings[3];
        this.priceTxt.setTag(null);
        this.titleTxt = (android.widget.TextView) bindings[4];
        this.titleTxt.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.firstItem = (com.allen.library.SuperTextView) bindings[6];
        this.firstItem.setTag(null);
        this.secondItem = (com.allen.library.SuperTextView) bindings[7];
        this.secondItem.setTag(null);
        this.thirdItem = (com.allen.library.SuperTextView) bindings[8];
        this.thirdItem.setTag(null);
        this.titleBar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[9];
        this.finishTxt = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 9 must match the id notified in setResult; any other id returns false without touching
        // the bean.
        if (9 == variableId) {
            setResult((com.dalvorio.sdjandroid.ui.TradeResultActivity.TradeResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which binds the failure state; calling it twice before a rebind binds only the
     * second bean.
     */
    public void setResult(@Nullable com.dalvorio.sdjandroid.ui.TradeResultActivity.TradeResultBean Result) {
        this.result = Result;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setResult during binding gets a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.dalvorio.sdjandroid.ui.TradeResultActivity.TradeResultBean result = this.result;
        java.lang.String statusText = null;
        java.lang.String title = null;
        java.lang.String price = null;
        java.lang.String count = null;
        java.lang.String total = null;
        java.lang.String priceLabel = null;
        java.lang.String countLabel = null;
        java.lang.String totalLabel = null;
        int successVisibility = 0;
        int failureVisibility = 0;

                // Both a new result and a full rebind recompute every value here; with neither bit
                // set the views keep their last state.
                if((dirtyFlags & 0x3L) != 0) {
                    boolean success = false;
                    int from = 0;
                    // Example: a null result leaves success false and from 0, giving
                    // successVisibility 8, failureVisibility 0 and the second string of each label
                    // pair.
                    if(result != null) {
                        price = result.price;
                        total = result.total;
                        success = result.success;
                        from = result.from;
                        count = result.count;
                        title = result.title;
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                            if(success) { dirtyFlags |= 0x20L; dirtyFlags |= 0x200L; dirtyFlags |= 0x2000L; }
                            else { dirtyFlags |= 0x10L; dirtyFlags |= 0x100L; dirtyFlags |= 0x1000L; }
                    }

                        // result.success ? 8 : 0
                        failureVisibility = success ? 8 : 0;
                        // result.success ? "交易成功" : "交易失败"
                        statusText = success ? "交易成功" : "交易失败";
                        // result.success ? 0 : 8
                        successVisibility = success ? 0 : 8;

                        // result.from == 2 marks a sale
                        boolean isSell = (from) == (2);
                    if ((dirtyFlags & 0x3L) != 0) {
                            if(isSell) { dirtyFlags |= 0x8L; dirtyFlags |= 0x80L; dirtyFlags |= 0x800L; }
                            else { dirtyFlags |= 0x4L; dirtyFlags |= 0x40L; dirtyFlags |= 0x400L; }
                    }

                        // Example: from 2 gives the first string of each pair below; from 0, 1 or
                        // 3 gives the second.
                        totalLabel = isSell ? "收入" : "支付";
                        priceLabel = isSell ? "卖出价格" : "买入价格";
                        countLabel = isSell ? "卖出数量" : "买入数量";
                }

        if ((dirtyFlags & 0x3L) != 0) {
        // 0 and 8 are View.VISIBLE and View.GONE: on success iconImg shows and arrowImg is gone,
        // on failure the reverse.
        this.iconImg.setVisibility(successVisibility);
        this.arrowImg.setVisibility(failureVisibility);
        // priceTxt receives the status string, not the price; the price goes to the right side of
        // the first row.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, statusText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, title);
        // The divider and all three rows share successVisibility, so a failed trade hides its
        // price, count and total rows while their texts are still set.
        this.divider.setVisibility(successVisibility);
        this.firstItem.setVisibility(successVisibility);
        SuperTextAdapter.adapterLeftString(this.firstItem, priceLabel);
        SuperTextAdapter.adapterRightString(this.firstItem, price);
        this.secondItem.setVisibility(successVisibility);
        SuperTextAdapter.adapterLeftString(this.secondItem, countLabel);
        SuperTextAdapter.adapterRightString(this.secondItem, count);
        this.thirdItem.setVisibility(successVisibility);
        SuperTextAdapter.adapterLeftString(this.thirdItem, totalLabel);
        SuperTextAdapter.adapterRightString(this.thirdItem, total);
        }
    }
}
