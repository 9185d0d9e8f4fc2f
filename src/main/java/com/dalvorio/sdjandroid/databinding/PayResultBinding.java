/*
 * Renders the outcome of a publish request from a PayResultActivity.PayResultBean. The layout has
 * a success or failure header, amount, price and quantity rows, a failure message and the title
 * bar text. setResult stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. When either bit is pending, executeBindings reads the bean once, takes the
 * visibilities from success and all label texts from the from field, and writes every view in one
 * block. A null bean renders as a failed result whose from matches neither 1 nor 2.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.PayResultActivity;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;

public class PayResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the finish text is found by resource id, at index 11. The other eleven views are
        // found by tag and have their tags cleared.
        sViewsWithIds.put(R.id.tv_finish, 11);
    }

    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final SuperTextView amountItem;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final ImageView errorIcon;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView descText;
    @NonNull
    private final TextView messageText;
    @NonNull
    private final View divider;
    @NonNull
    private final SuperTextView priceItem;
    @NonNull
    private final SuperTextView quantityItem;
    /**
     * Public and never written by executeBindings.
     */
    @NonNull
    public final TextView finishText;
    @Nullable
    private PayResultActivity.PayResultBean result;

    /**
     * All bits are set until the first pass clears them.
     */
    private long pendingFlags = -1L;

    public PayResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] os = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) os[0];
        this.root.setTag(null);
        this.amountItem = (SuperTextView) os[10];
        this.amountItem.setTag(null);
        this.statusIcon = (ImageView) os[2];
        this.statusIcon.setTag(null);
        this.errorIcon = (ImageView) os[3];
        this.errorIcon.setTag(null);
        this.titleText = (TextView) os[4];
        this.titleText.setTag(null);
        this.descText = (TextView) os[5];
        this.descText.setTag(null);
        this.messageText = (TextView) os[6];
        this.messageText.setTag(null);
        this.divider = (View) os[7];
        this.divider.setTag(null);
        this.priceItem = (SuperTextView) os[8];
        this.priceItem.setTag(null);
        this.quantityItem = (SuperTextView) os[9];
        this.quantityItem.setTag(null);
        this.titleBar = (CenteredTitleBar) os[1];
        this.titleBar.setTag(null);
        this.finishText = (TextView) os[11];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; other ids return false.
        if (9 == variableId) {
            setResult((PayResultActivity.PayResultBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResult(@Nullable PayResultActivity.PayResultBean Result) {

        this.result = Result;
        synchronized (this) {
            pendingFlags |= 0x1L;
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
        // These defaults stand for a null bean: not successful, red and buy false, and no strings.
        int resultStatusVisibility = 0;
        java.lang.String resultTitle = null;
        java.lang.String resultPriceSmall = null;
        java.lang.String resultMessage = null;
        java.lang.String resultPriceLarge = null;
        java.lang.String resultInfoCount = null;
        int resultHaveData = 0;
        boolean resultIsOk = false;
        java.lang.String resultDesc = null;
        java.lang.String resultInfoMethod = null;
        boolean red = false;
        boolean buy = false;
        java.lang.String resultQuantity = null;
        java.lang.String barTitle = null;
        java.lang.String isSuccess = null;
        java.lang.String resultAmount = null;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        PayResultActivity.PayResultBean result = this.result;
        if ((dirtyFlags & 0x3L) != 0) {

            if (result != null) {
                resultPriceSmall = result.price;
                resultAmount = result.total;
                resultIsOk = result.success;
                // from == 2 picks the first literal of each red choice below, and from == 1 picks
                // the first literal of the title-bar choice. For example, from 3 gets the second
                // literal of both, which matches from 1 in the rows and from 2 in the title bar.
                red = result.from == 2;
                buy = result.from == 1;
                resultInfoCount = result.count;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (resultIsOk) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. Success shows the status icon, description,
            // divider and the three rows, while failure shows only the error icon and the failure
            // message from this group.
            resultStatusVisibility = resultIsOk ? 0 : 8;
            resultHaveData = resultIsOk ? 8 : 0;
            // The header text is one of two fixed literals, chosen only by success.
            isSuccess = resultIsOk ? "发布成功" : "发布失败";
            if ((dirtyFlags & 0x3L) != 0) {
                if (red) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (buy) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            resultQuantity = red ? "收购数量" : "寄售数量";
            resultPriceLarge = red ? "预付款" : "预计收益";
            resultTitle = red ? "收购价格" : "寄售价格";
            resultInfoMethod = red ? "收购" : "寄售";
            barTitle = buy ? "寄售" : "收购";
            // The failure message joins one fixed prefix to an ending chosen by red. It is built
            // for both outcomes but appears only on failure, since messageText is GONE on success.
            resultMessage = "抱歉，发布失败，请稍后重试，" +
                    (red ? "预付款将退回" : "寄售饭团将退回你的账户");
            // The description is assembled around resultInfoMethod, so its wording follows red
            // like the row labels.
            String titleStringBuilder = "你成功发布了一条" + resultInfoMethod;
            resultDesc = titleStringBuilder + "信息";
        }
        // Same mask as above, so every view is rewritten together whenever the bean bit or the
        // full-refresh bit is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            this.amountItem.setVisibility(resultStatusVisibility);
            // Each SuperTextView row takes a label on the left and the bean's value on the right.
            // For example, amountItem shows resultPriceLarge beside result.total.
            SuperTextAdapter.adapterLeftString(this.amountItem, resultPriceLarge);
            SuperTextAdapter.adapterRightString(this.amountItem, resultAmount);
            this.statusIcon.setVisibility(resultStatusVisibility);
            this.errorIcon.setVisibility(resultHaveData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, isSuccess);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, resultDesc);
            this.descText.setVisibility(resultStatusVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, resultMessage);
            this.messageText.setVisibility(resultHaveData);
            this.divider.setVisibility(resultStatusVisibility);
            this.priceItem.setVisibility(resultStatusVisibility);
            SuperTextAdapter.adapterLeftString(this.priceItem, resultTitle);
            SuperTextAdapter.adapterRightString(this.priceItem, resultPriceSmall);
            this.quantityItem.setVisibility(resultStatusVisibility);
            SuperTextAdapter.adapterLeftString(this.quantityItem, resultQuantity);
            SuperTextAdapter.adapterRightString(this.quantityItem, resultInfoCount);
            // The title bar uses buy rather than red, so it is the only text decided by from == 1.
            this.titleBar.setTitle(barTitle);
        }
    }
}
