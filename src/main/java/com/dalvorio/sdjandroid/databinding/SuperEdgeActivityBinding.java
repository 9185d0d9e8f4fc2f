/*
 * Binds a screen to a DataBean and an activity reference, filling profit, pool, certify, buyer and
 * tip views and attaching route links to three views. setData marks bit 2 and requests a rebind.
 * executeBindings copies the flags, walks data's nested self, super_egg and last_buyer objects
 * with null checks, replaces missing values with placeholders, and writes all the data views
 * together. invalidateAll sets bit 4, which drives the one-time link setup and, through mask 6, a
 * data pass that writes placeholders while data is still null.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean;
import com.dalvorio.sdjandroid.ui.SuperEdgeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class SuperEdgeActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @Nullable
    private SuperEdgeActivity activity;
    @Nullable
    private DataBean data;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView countdownHintTxt;
    @NonNull
    public final TextView countdownTxt;
    @NonNull
    public final CustomTextView totalProfitTxt;
    @NonNull
    public final ImageView doubleImg;
    @NonNull
    public final RelativeLayout danLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView danImg;
    @NonNull
    private final ImageView ruleImg;
    @NonNull
    private final TextView ruleTxt;
    @NonNull
    private final CustomTextView poolQtyTxt;
    @NonNull
    private final RoundImageView avatarImg;
    @NonNull
    private final ImageView proceedsImg;
    @NonNull
    private final CustomTextView certifyQtyTxt;
    @NonNull
    private final CustomTextView certifyProfitTxt;
    @NonNull
    public final TextView nicknameTxt;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView ruleDescTxt;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View divider;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final CustomTextView totalProfitValueTxt;

    public SuperEdgeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 slots: slots 0 to 10 have their tags cleared below, and slots 11 to 22 are found by
        // id in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[19];
        this.countdownHintTxt = (TextView) bindings[20];
        this.countdownTxt = (TextView) bindings[21];
        this.totalProfitTxt = (CustomTextView) bindings[9];
        this.totalProfitTxt.setTag((Object) null);
        this.doubleImg = (ImageView) bindings[17];
        this.danLayout = (RelativeLayout) bindings[15];
        // Slot 3 is the RelativeLayout named rootLayout, while slot 0, the layout's top view, is
        // topLayout; rootLayout is the view that receives the EGG_URL route.
        this.rootLayout = (RelativeLayout) bindings[3];
        this.rootLayout.setTag((Object) null);
        this.danImg = (ImageView) bindings[16];
        this.ruleImg = (ImageView) bindings[1];
        this.ruleImg.setTag((Object) null);
        this.ruleTxt = (TextView) bindings[10];
        this.ruleTxt.setTag((Object) null);
        this.poolQtyTxt = (CustomTextView) bindings[2];
        this.poolQtyTxt.setTag((Object) null);
        this.avatarImg = (RoundImageView) bindings[4];
        this.avatarImg.setTag((Object) null);
        this.proceedsImg = (ImageView) bindings[6];
        this.proceedsImg.setTag((Object) null);
        this.certifyQtyTxt = (CustomTextView) bindings[7];
        this.certifyQtyTxt.setTag((Object) null);
        this.certifyProfitTxt = (CustomTextView) bindings[8];
        this.certifyProfitTxt.setTag((Object) null);
        this.nicknameTxt = (TextView) bindings[5];
        this.nicknameTxt.setTag((Object) null);
        this.refreshLayout = (SmartRefreshLayout) bindings[13];
        this.topLayout = (RelativeLayout) bindings[0];
        this.topLayout.setTag((Object) null);
        this.ruleDescTxt = (TextView) bindings[18];
        this.scrollView = (CustomerNestedScrollView) bindings[14];
        this.divider = (View) bindings[11];
        this.titleBar = (CenteredTitleBar) bindings[12];
        this.totalProfitValueTxt = (CustomTextView) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone; mask 6 includes it, so the first pass writes placeholders into
            // every data view even before setData is called.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setActivity((SuperEdgeActivity) variable);
        } else if (31 != variableId) {
            variableSet = false;
        } else {
            setData((DataBean) variable);
        }
        return variableSet;
    }

    public void setActivity(@Nullable SuperEdgeActivity activity) {
        // Only stores the reference; no dirty bit, notification or rebind follows.
        this.activity = activity;
    }

    public void setData(@Nullable DataBean data) {
        this.data = data;
        synchronized (this) {
            // Bit 2 marks the data views; notifyPropertyChanged(31) informs listeners, and
            // requestRebind schedules the pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    // dirty bits: 2 = data, 4 = one-time static bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        DataBean data;
        String dataLast_buyerAvatar;
        String dataSuper_eggPool_qty;
        String dataSuper_eggCertify_profit;
        String dataLast_buyerNickname;
        String dataSelfQuantityString;
        String dataTips;
        String dataSuper_eggCertify_qty;
        boolean dataSelfQuantityStringNull;
        boolean dataTipsNull;
        boolean dataSuper_eggPool_qtyNull;
        boolean dataSuper_eggCertify_profitNull;
        boolean dataSuper_eggCertify_qtyNull;
        boolean dataLast_buyerNicknameNull;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        data = this.data;
        // Mask 6 is bit 2 or bit 4; when data is null, each nested object is null and every value
        // extracted below ends up null.
        if ((dirtyFlags & 6) != 0) {
            DataBean.LastBuyer dataLast_buyer;
            DataBean.Self dataSelf;
            DataBean.SuperEdge dataSuper_egg;
            if (data != null) {
                dataSelf = data.self;
                dataTips = data.tips;
                dataSuper_egg = data.super_egg;
                dataLast_buyer = data.last_buyer;
            } else {
                dataLast_buyer = null;
                dataSelf = null;
                dataTips = null;
                dataSuper_egg = null;
            }
            // A missing self object counts as quantity 0, so it is shown as "0" rather than as a
            // placeholder.
            int dataSelfQuantity = dataSelf != null ? dataSelf.quantity : 0;
            dataTipsNull = dataTips == null;
            if (dataSuper_egg != null) {
                dataSuper_eggPool_qty = dataSuper_egg.pool_qty;
                dataSuper_eggCertify_profit = dataSuper_egg.certify_profit;
                dataSuper_eggCertify_qty = dataSuper_egg.certify_qty;
            } else {
                dataSuper_eggPool_qty = null;
                dataSuper_eggCertify_profit = null;
                dataSuper_eggCertify_qty = null;
            }
            if (dataLast_buyer != null) {
                dataLast_buyerAvatar = dataLast_buyer.avatar;
                dataLast_buyerNickname = dataLast_buyer.nickname;
            } else {
                dataLast_buyerAvatar = null;
                dataLast_buyerNickname = null;
            }
            // Converts the int to text, so a quantity of 12 is written as "12".
            dataSelfQuantityString = String.valueOf(dataSelfQuantity);
            // Null checks are recorded before any substitution, so the placeholder step below sees
            // the raw values.
            dataSuper_eggPool_qtyNull = dataSuper_eggPool_qty == null;
            dataSuper_eggCertify_profitNull = dataSuper_eggCertify_profit == null;
            dataSuper_eggCertify_qtyNull = dataSuper_eggCertify_qty == null;
            dataLast_buyerNicknameNull = dataLast_buyerNickname == null;
            dataSelfQuantityStringNull = dataSelfQuantityString == null;
        } else {
            dataLast_buyerAvatar = null;
            dataSuper_eggPool_qty = null;
            dataSuper_eggCertify_profit = null;
            dataLast_buyerNickname = null;
            dataSelfQuantityString = null;
            dataTips = null;
            dataSuper_eggCertify_qty = null;
            dataSelfQuantityStringNull = false;
            dataTipsNull = false;
            dataSuper_eggPool_qtyNull = false;
            dataSuper_eggCertify_profitNull = false;
            dataSuper_eggCertify_qtyNull = false;
            dataLast_buyerNicknameNull = false;
        }
        String poolQtyText;
        String certifyProfitText;
        String selfQuantityText;
        // missing values show as "--", missing texts as empty
        if ((dirtyFlags & 6) != 0) {
            // Certify quantity, pool quantity and certify profit each fall back to "--". For
            // example, a super_egg with pool_qty "30" and certify_profit null shows "30" and "--".
            if (dataSuper_eggCertify_qtyNull) {
                dataSuper_eggCertify_qty = "--";
            }
            poolQtyText = dataSuper_eggPool_qtyNull ? "--" : dataSuper_eggPool_qty;
            certifyProfitText = dataSuper_eggCertify_profitNull ? "--" : dataSuper_eggCertify_profit;
            if (dataLast_buyerNicknameNull) {
                dataLast_buyerNickname = "";
            }
            selfQuantityText = dataSelfQuantityStringNull ? "--" : dataSelfQuantityString;
            if (dataTipsNull) {
                dataTips = "";
            }
        } else {
            // These stay null only when the write block below is also skipped.
            poolQtyText = null;
            certifyProfitText = null;
            selfQuantityText = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // totalProfitTxt shows the caller's own quantity from data.self, not a super_egg
            // value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalProfitTxt, selfQuantityText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ruleTxt, dataTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.poolQtyTxt, poolQtyText);
            // The avatar URL is null when last_buyer or data is missing, and it is passed to
            // ImageBindingAdapter.loadImage unchanged.
            ImageBindingAdapter.loadImage(this.avatarImg, dataLast_buyerAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.certifyQtyTxt, dataSuper_eggCertify_qty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.certifyProfitTxt, certifyProfitText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTxt, dataLast_buyerNickname);
        }
        // Bit 4 is set only by invalidateAll, so routes are attached on the first pass and after
        // any later invalidation, but not on each setData.
        if ((dirtyFlags & 4) != 0) {
            // rootLayout opens H5Urls.EGG_URL, and the two images route to the string paths given
            // on the next lines.
            ViewAdapter.adatperLinkRouter(this.rootLayout, H5Urls.EGG_URL);
            ViewAdapter.adatperLinkRouter(this.ruleImg, "/app/ProceedsActivity");
            ViewAdapter.adatperLinkRouter(this.proceedsImg, "/app/SddBuyActivity");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slots 11 to 22 are found by id, and ids and field names differ: dan_img maps to slot 17
        // (doubleImg), hudu_img to slot 16 (danImg), and rule_txt to slot 18 (ruleDescTxt), while
        // ruleTxt is slot 10.
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.scrollview, 14);
        sViewsWithIds.put(R.id.dan_lin, 15);
        sViewsWithIds.put(R.id.hudu_img, 16);
        sViewsWithIds.put(R.id.dan_img, 17);
        sViewsWithIds.put(R.id.rule_txt, 18);
        sViewsWithIds.put(R.id.bottom, 19);
        sViewsWithIds.put(R.id.countdown_hint_txt, 20);
        sViewsWithIds.put(R.id.countdown_txt, 21);
        sViewsWithIds.put(R.id.total_profit, 22);
    }
}
