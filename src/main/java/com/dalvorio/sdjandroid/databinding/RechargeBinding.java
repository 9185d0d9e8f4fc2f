/*
 * Binds a recharge screen to an AddEggWarehouseResp.DataBean. setData stores the response, marks
 * bit 0x1 and requests a rebind. executeBindings then reads the buy and shop parts and writes a
 * balance line, a buy title, a shop title, a button label and tips into five text views. A full
 * invalidate (bit 0x2) also refreshes those texts and attaches a link router to the recharge text.
 * The remaining views are exposed as fields for the screen to drive directly.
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
import com.dalvorio.sdjandroid.model.responbean.AddEggWarehouseResp;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class RechargeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 18 come from these ids. Slots 0 to 6 are found by layout tag, and every one
        // of them except slot 0 receives text or a link in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363239, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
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
    // views
    @NonNull
    public final RelativeLayout rechargeRoot;
    @NonNull
    public final TextView balanceTxt;
    @NonNull
    public final TextView buyDescTxt;
    @NonNull
    public final LinearLayout buyLayout;
    @NonNull
    public final TextView buttonTxt;
    @NonNull
    public final TextView confirmBuyTxt;
    @NonNull
    public final RelativeLayout lessLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView buyTitleTxt;
    @NonNull
    public final TextView emptyTxt;
    @NonNull
    public final EditText numberEdit;
    @NonNull
    public final TextView rechargeTxt;
    @NonNull
    public final TextView shopTitleTxt;
    @NonNull
    public final RelativeLayout rechargeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tipsTxt;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View topView;
    @NonNull
    public final CenteredTitleBar titleBar;
    // variables
    @Nullable
    private AddEggWarehouseResp.DataBean data;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each field casts its slot from the 19-slot array. The constructor then clears the tags on
     * the root and the six bound views and queues the first pass through invalidateAll.
     */
    public RechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.rechargeRoot = (RelativeLayout) bindings[14];
        this.balanceTxt = (TextView) bindings[6];
        this.balanceTxt.setTag(null);
        this.buyDescTxt = (TextView) bindings[16];
        this.buyLayout = (LinearLayout) bindings[10];
        this.buttonTxt = (TextView) bindings[2];
        this.buttonTxt.setTag(null);
        this.confirmBuyTxt = (TextView) bindings[15];
        this.lessLayout = (RelativeLayout) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buyTitleTxt = (TextView) bindings[4];
        this.buyTitleTxt.setTag(null);
        this.emptyTxt = (TextView) bindings[17];
        this.numberEdit = (EditText) bindings[13];
        this.rechargeTxt = (TextView) bindings[5];
        this.rechargeTxt.setTag(null);
        this.shopTitleTxt = (TextView) bindings[1];
        this.shopTitleTxt.setTag(null);
        this.rechargeLayout = (RelativeLayout) bindings[11];
        this.recyclerView = (RecyclerView) bindings[18];
        this.tipsTxt = (TextView) bindings[3];
        this.tipsTxt.setTag(null);
        this.scrollView = (CustomerNestedScrollView) bindings[9];
        this.topView = (View) bindings[7];
        this.titleBar = (CenteredTitleBar) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which also matches the 0x3 text mask, so a full refresh
     * rewrites every text and attaches the recharge link again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 30 is recognised, and it is cast to AddEggWarehouseResp.DataBean, so a value of
     * another type throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setData((AddEggWarehouseResp.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Views are not touched here; they change on the next executeBindings pass, after listeners of
     * property 30 have been notified.
     */
    public void setData(@Nullable AddEggWarehouseResp.DataBean data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flag word under the lock, so bits set during the pass survive for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataBuyBalance = null;
        String dataBuyBalance2 = null;
        java.lang.String stringValueOf = null;
        com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean.DataBean.Buy dataBuy = null;
        com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean.DataBean.Shop dataShop = null;
        com.dalvorio.sdjandroid.model.responbean.AddEggWarehouseResp.DataBean data = this.data;
        java.lang.String dataBtnName = null;
        java.lang.String dataTips = null;
        java.lang.String stringValueOf1 = null;
    
        if ((dirtyFlags & 0x3L) != 0) {

                // A null data leaves buy and shop null, and the nested checks skip their fields
                // instead of failing.
                if (data != null) {
                    dataBuy = data.buy;
                    dataShop = data.shop;
                }

                if (dataBuy != null) {
                    // buy.balance
                    dataBuyBalance = dataBuy.balance;
                    // buy.title
                    dataBuyBalance2 = dataBuy.title;
                }
            if (dataShop != null) {
                dataBtnName = dataShop.btn_name;
                dataTips = dataShop.tips;
                stringValueOf1 = dataShop.title;
            }
                // The buy balance is placed between fixed prefix and suffix text to form one line.
                // For example, a balance of 12.5 gives the prefix, then 12.5, then the suffix.
                stringValueOf = (("当前余额") + (dataBuyBalance));
                stringValueOf = (stringValueOf + ("元"));
        }
        // Mask 0x3 means this runs after setData or after a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTxt, stringValueOf);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTxt, dataBtnName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyTitleTxt, dataBuyBalance2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopTitleTxt, stringValueOf1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTxt, dataTips);
        }
        // Only a full invalidate attaches the router to rechargeTxt with the fixed
        // /app/RechargeActivity path; setData alone does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewAdapter.adatperLinkRouter((View) this.rechargeTxt, "/app/RechargeActivity");
        }
    }

    // flag mapping
        // flag 0 (0x1L): data
        // flag 1 (0x2L): null
}
