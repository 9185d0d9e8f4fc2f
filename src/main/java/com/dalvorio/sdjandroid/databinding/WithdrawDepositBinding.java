/*
 * Exposes the root and the id-located views of a layout as public fields and writes no data into
 * them during binding passes. Two setters store a string and a RichToMonyActivity without marking
 * anything dirty. An overload of setActivity instead wires click listeners directly onto the ok,
 * withdraw-all and confirm views. The constructor maps the view tree once and schedules a pass
 * that only clears the flags.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.RichToMonyActivity;
import com.dalvorio.sdjandroid.ui.withdrawDepositActivity;

/**
 * Only bit 0x4 is ever set, by invalidateAll. The setters raise no bits.
 */
public class WithdrawDepositBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView amountTxt;
    @NonNull
    public final ImageView askImg;
    @NonNull
    public final RelativeLayout chooseRe;
    @NonNull
    public final TextView confirmWithdrawTxt;
    @NonNull
    public final ImageView arrowImg;
    @NonNull
    public final TextView explainTxt;
    @NonNull
    public final TextView feeRateTxt;
    @NonNull
    public final TextView feeTxt;
    @NonNull
    public final LinearLayout lin;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView myStockNumberTxt;
    @NonNull
    public final TextView okTxt;
    @NonNull
    public final ImageView paytypeImg;
    @NonNull
    public final TextView resultHintTxt;
    @NonNull
    public final ImageView resultImg;
    @NonNull
    public final TextView resultTxt;
    @NonNull
    public final TextView rmbTxt;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText stockNumberEdt;
    @NonNull
    public final TextView tipsTxt;
    @NonNull
    public final TextView typeTxt;
    @NonNull
    public final TextView typenameTxt;
    @NonNull
    public final TextView withdrawallTxt;
    @NonNull
    public final LinearLayout withdrawDepositLin;
    @NonNull
    public final LinearLayout withdrawDepositSucceedLin;
    @NonNull
    public final TextView freezeValueTxt;
    @NonNull
    public final TextView estimateTxt;
    @NonNull
    public final TextView viewNoticeTxt;
    /**
     * Stored by setStocknumber and read nowhere in this class.
     */
    @Nullable
    private String stocknumber;
    /**
     * Stored by the RichToMonyActivity overload of setActivity. executeBindings does not read it.
     */
    @Nullable
    private RichToMonyActivity activity;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 27 are all id-only. Only the root in slot 0 is a bound view.
        sViewsWithIds.put(2131363239, 1);
        sViewsWithIds.put(R.id.withdrawdeposit_lin, 2);
        sViewsWithIds.put(R.id.fee_rate_txt, 3);
        sViewsWithIds.put(R.id.ask_img, 4);
        sViewsWithIds.put(R.id.rmb_txt, 5);
        sViewsWithIds.put(R.id.stocknumber_edt, 6);
        sViewsWithIds.put(R.id.mystocknuber_txt, 7);
        sViewsWithIds.put(R.id.withdrawall_txt, 8);
        sViewsWithIds.put(R.id.dialoghint_txt, 9);
        sViewsWithIds.put(R.id.choose_re, 10);
        sViewsWithIds.put(R.id.paytype_img, 11);
        sViewsWithIds.put(R.id.type_txt, 12);
        sViewsWithIds.put(R.id.explain_txt, 13);
        sViewsWithIds.put(R.id.lin, 14);
        sViewsWithIds.put(R.id.confirmwithdraw_txt, 15);
        sViewsWithIds.put(R.id.tips_txt, 16);
        sViewsWithIds.put(R.id.withdrawdepositsucceed_lin, 17);
        sViewsWithIds.put(R.id.result_img, 18);
        sViewsWithIds.put(R.id.result_txt, 19);
        sViewsWithIds.put(R.id.result_hint_txt, 20);
        sViewsWithIds.put(R.id.amount_txt, 21);
        sViewsWithIds.put(R.id.fee_txt, 22);
        sViewsWithIds.put(R.id.typename_txt, 23);
        sViewsWithIds.put(R.id.ok_txt, 24);
        sViewsWithIds.put(R.id.freeze_value_txt, 25);
        sViewsWithIds.put(R.id.estimate_txt, 26);
        sViewsWithIds.put(R.id.view_notice_txt, 27);
    }

    public WithdrawDepositBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 28 slots: the root plus 27 id-only views.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.amountTxt = (TextView) mapBindings[21];
        this.askImg = (ImageView) mapBindings[4];
        this.chooseRe = (RelativeLayout) mapBindings[10];
        this.confirmWithdrawTxt = (TextView) mapBindings[15];
        this.arrowImg = (ImageView) mapBindings[9];
        this.explainTxt = (TextView) mapBindings[13];
        this.feeRateTxt = (TextView) mapBindings[3];
        this.feeTxt = (TextView) mapBindings[22];
        this.lin = (LinearLayout) mapBindings[14];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Only the root came from a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.myStockNumberTxt = (TextView) mapBindings[7];
        this.okTxt = (TextView) mapBindings[24];
        this.paytypeImg = (ImageView) mapBindings[11];
        this.resultHintTxt = (TextView) mapBindings[20];
        this.resultImg = (ImageView) mapBindings[18];
        this.resultTxt = (TextView) mapBindings[19];
        this.rmbTxt = (TextView) mapBindings[5];
        this.divider = (View) mapBindings[1];
        this.stockNumberEdt = (EditText) mapBindings[6];
        this.tipsTxt = (TextView) mapBindings[16];
        this.typeTxt = (TextView) mapBindings[12];
        this.typenameTxt = (TextView) mapBindings[23];
        this.withdrawallTxt = (TextView) mapBindings[8];
        this.withdrawDepositLin = (LinearLayout) mapBindings[2];
        this.withdrawDepositSucceedLin = (LinearLayout) mapBindings[17];
        this.freezeValueTxt = (TextView) mapBindings[25];
        this.estimateTxt = (TextView) mapBindings[26];
        this.viewNoticeTxt = (TextView) mapBindings[27];
        setRootTag(root);
        // The first pass only clears the flags, since no view here receives bound data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no bound views, this only marks a pass as pending.
            mDirtyFlags = 0x4L;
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
        // Id 140 routes to setStocknumber and 52 to setActivity. The cast to RichToMonyActivity
        // picks that overload, so setVariable never reaches the withdrawDepositActivity one.
        if (140 == variableId) {
            setStocknumber((java.lang.String) variable);
        } else if (52 == variableId) {
            setActivity((com.dalvorio.sdjandroid.ui.RichToMonyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStocknumber(@Nullable String stocknumber) {
        // Stores the value only. No dirty bit, property notification or rebind follows, so nothing
        // on screen changes.
        this.stocknumber = stocknumber;
    }

    public void setActivity(@Nullable RichToMonyActivity activity) {
        // Like setStocknumber, this stores the reference without scheduling any view update.
        this.activity = activity;
    }

    public void setActivity(@Nullable withdrawDepositActivity activity) {
        // Wires clicks immediately rather than through a binding pass. A non-null activity gets a
        // method reference to its onclick, and null clears the listener on all three views.
        View.OnClickListener listener = activity == null ? null : activity::onclick;
        // The same listener instance serves okTxt, withdrawallTxt and confirmWithdrawTxt, and
        // onclick receives whichever of the three was clicked.
        this.okTxt.setOnClickListener(listener);
        this.withdrawallTxt.setOnClickListener(listener);
        this.confirmWithdrawTxt.setOnClickListener(listener);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. Nothing else is bound, so hasPendingBindings turns
        // false and no view changes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
