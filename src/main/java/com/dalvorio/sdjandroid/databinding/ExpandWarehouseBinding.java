/*
 * Shows one ExpandWarehouseResBean.DataBean on an inflated layout. The constructor finds each view
 * once, setDataBean stores the bean and marks it dirty, and executeBindings then copies the buy
 * and shop strings into six text views. dirtyFlags is the state these steps share, and it is read
 * and cleared under a lock on this object: bit 0x1 means the bean changed, and bit 0x2 means a
 * full refresh. The router call on rechargeTxt runs only on a full refresh, not when just the bean
 * changes.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class ExpandWarehouseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots of the bindings array. Slots 7 to 18 are views found by id, while
        // slots 0 to 6 are the root and the tagged views that receive bound text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363239, 7);
        sViewsWithIds.put(2131363363, 8);
        sViewsWithIds.put(R.id.srcollview, 9);
        sViewsWithIds.put(R.id.buy_lin, 10);
        sViewsWithIds.put(R.id.recharge_re, 11);
        sViewsWithIds.put(R.id.less_txt, 12);
        sViewsWithIds.put(R.id.number_txt, 13);
        sViewsWithIds.put(R.id.add_txt, 14);
        sViewsWithIds.put(R.id.confirm_buy_txt, 15);
        sViewsWithIds.put(R.id.buy_desc_txt, 16);
        sViewsWithIds.put(R.id.null_txt, 17);
        sViewsWithIds.put(R.id.recyclerview, 18);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any pass runs.
     */
    private long dirtyFlags = -1L;
    /**
     * Read once per pass in executeBindings. While it is null, the title, tips and button views
     * are set to null text, and the balance line shows null between its fixed prefix and suffix.
     */
    @Nullable
    private ExpandWarehouseResBean.DataBean dataBean;

    // views
    @NonNull
    public final RelativeLayout balanceRe;
    @NonNull
    public final TextView balanceTxt;
    @NonNull
    public final TextView descTxt;
    @NonNull
    public final LinearLayout buyLin;
    @NonNull
    public final TextView actionTxt;
    @NonNull
    public final TextView confirmBuyTxt;
    @NonNull
    public final RelativeLayout lessRe;
    @NonNull
    private final LinearLayout rootLin;
    @NonNull
    private final TextView titleTxt;
    @NonNull
    public final TextView nullTxt;
    @NonNull
    public final EditText numberEdit;
    @NonNull
    public final TextView rechargeTxt;
    @NonNull
    public final TextView shopTitleTxt;
    @NonNull
    public final RelativeLayout rechargeRe;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tipsTxt;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View lineView;
    @NonNull
    public final CenteredTitleBar titleBar;

    public ExpandWarehouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // 19 is the slot count: index 0 for the root, 1 to 6 for tagged views and 7 to 18 for the
        // ids in sViewsWithIds. Each field below casts its slot, so a layout whose slot holds
        // another view type fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);

        // Fields take their slot by index, not by name; for example, balanceRe reads slot 14,
        // which sViewsWithIds assigns to R.id.add_txt.
        this.balanceRe = (RelativeLayout) bindings[14];
        this.balanceTxt = (TextView) bindings[6];
        // Clearing the tag drops the marker that tagged views carry, once the view has been
        // captured in its field.
        this.balanceTxt.setTag(null);
        this.descTxt = (TextView) bindings[16];
        this.buyLin = (LinearLayout) bindings[10];
        this.actionTxt = (TextView) bindings[2];
        this.actionTxt.setTag(null);
        this.confirmBuyTxt = (TextView) bindings[15];
        this.lessRe = (RelativeLayout) bindings[12];
        this.rootLin = (LinearLayout) bindings[0];
        this.rootLin.setTag(null);
        this.titleTxt = (TextView) bindings[4];
        this.titleTxt.setTag(null);
        this.nullTxt = (TextView) bindings[17];
        this.numberEdit = (EditText) bindings[13];
        this.rechargeTxt = (TextView) bindings[5];
        this.rechargeTxt.setTag(null);
        this.shopTitleTxt = (TextView) bindings[1];
        this.shopTitleTxt.setTag(null);
        this.rechargeRe = (RelativeLayout) bindings[11];
        this.recyclerView = (RecyclerView) bindings[18];
        this.tipsTxt = (TextView) bindings[3];
        this.tipsTxt.setTag(null);
        this.scrollView = (CustomerNestedScrollView) bindings[9];
        this.lineView = (View) bindings[7];
        this.titleBar = (CenteredTitleBar) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 alone still falls inside the 0x3 mask that
            // executeBindings checks, so the text bindings rerun along with the router call.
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
        // 30 is the only id this binding accepts, and any other id returns false. A value of the
        // wrong type throws ClassCastException on the cast.
        if (30 == variableId) {
            setDataBean((ExpandWarehouseResBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataBean(@Nullable ExpandWarehouseResBean.DataBean dataBean) {
        this.dataBean = dataBean;
        // The bean is stored before the flag is set, so a pass that sees the flag also reads the
        // new bean.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of property 30 are told first, then requestRebind schedules executeBindings
        // instead of binding right away.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to super), so this always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setDataBean call that lands after this point
        // sets its bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String balanceTxtDataBeanBuyBalance = null;
        java.lang.String dataBeanShopBtnName = null;
        com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean.DataBean dataBean = this.dataBean;
        java.lang.String stringValueOfDataBeanBuyBalanceJavaLangObjectNull = null;
        java.lang.String stringValueOfDataBeanBuyBalance = null;
        java.lang.String dataBeanShopTitle = null;
        java.lang.String dataBeanShopTipsJavaLangObjectNull = null;
        java.lang.String dataBeanBuyTitle = null;
        java.lang.String dataBeanShopTips = null;
        com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean.DataBean.Buy dataBeanBuy = null;
        java.lang.String dataBeanShopBtnNameJavaLangObjectNull = null;
        com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean.DataBean.Shop dataBeanShop = null;
        java.lang.String dataBeanBuyBalance = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Each level is null-checked before it is read, so a missing bean, buy or shop leaves
            // the matching strings null instead of throwing.
            if (dataBean != null) {
                // read dataBean.buy
                dataBeanBuy = dataBean.buy;
                // read dataBean.shop
                dataBeanShop = dataBean.shop;
            }


            if (dataBeanBuy != null) {
                // read dataBean.buy.balance
                dataBeanBuyBalance = dataBeanBuy.balance;
                // read dataBean.buy.title
                dataBeanBuyTitle = dataBeanBuy.title;
            }
            if (dataBeanShop != null) {
                // read dataBean.shop.tips
                dataBeanShopTips = dataBeanShop.tips;
                // read dataBean.shop.btn_name
                dataBeanShopBtnName = dataBeanShop.btn_name;
                // read dataBean.shop.title
                dataBeanShopTitle = dataBeanShop.title;
            }


            // read ("当前余额") + (dataBean.buy.balance)
            stringValueOfDataBeanBuyBalance = ("当前余额") + (dataBeanBuyBalance);
            // read ((("当前余额") + (dataBean.buy.balance))) + ("元")
            stringValueOfDataBeanBuyBalanceJavaLangObjectNull = (stringValueOfDataBeanBuyBalance) + ("元");


            // The balance text is the fixed prefix, the balance and the fixed suffix joined by
            // string concatenation. A balance of "12.50" gives 当前余额12.50元, and a null balance puts
            // the word null in the middle.
            balanceTxtDataBeanBuyBalance = stringValueOfDataBeanBuyBalanceJavaLangObjectNull;
            // read dataBean.shop.tips != null ? dataBean.shop.tips : null
            dataBeanShopTipsJavaLangObjectNull = ((dataBeanShopTips) != (null)) ? (dataBeanShopTips) : (null);
            // read dataBean.shop.btn_name != null ? dataBean.shop.btn_name : null
            dataBeanShopBtnNameJavaLangObjectNull = ((dataBeanShopBtnName) != (null)) ? (dataBeanShopBtnName) : (null);
        }
        // The tips and button name reach their views unchanged, because both branches of their
        // null checks yield the same value.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTxt, balanceTxtDataBeanBuyBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionTxt, dataBeanShopBtnNameJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, dataBeanBuyTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopTitleTxt, dataBeanShopTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTxt, dataBeanShopTipsJavaLangObjectNull);
        }
        // Only bit 0x2 reaches here, so the path /app/RechargeActivity goes to
        // ViewAdapter.adatperLinkRouter on the first pass and after each invalidateAll, never
        // after setDataBean alone.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewAdapter.adatperLinkRouter((View) this.rechargeTxt, "/app/RechargeActivity");
        }
    }
}
