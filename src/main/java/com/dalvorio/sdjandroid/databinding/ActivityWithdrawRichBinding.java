/*
 * Binds the activity_withdraw_rich layout and exposes its 23 non-root views as public fields, each
 * located by view id through the static table. Two variables, the tips string and a
 * RichToMonyActivity handler, can be stored through setVariable or their setters. Nothing reads
 * them during binding, because executeBindings only snapshots and clears the dirty bits. The
 * binding therefore acts as a typed holder for the views, with inflate and bind as factories that
 * check the root's layout tag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class ActivityWithdrawRichBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps 23 R.id values to slots 1 to 23. Slot 0, the root, is found by its binding tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.TextView amountTxt;
    @NonNull
    public final android.widget.ImageView askImg;
    @NonNull
    public final android.widget.RelativeLayout chooseRe;
    @NonNull
    public final android.widget.TextView confirmwithdrawTxt;
    @NonNull
    public final android.widget.ImageView dialoghintTxt;
    @NonNull
    public final android.widget.TextView explainTxt;
    @NonNull
    public final android.widget.TextView feeRateTxt;
    @NonNull
    public final android.widget.TextView feeTxt;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView mystocknuberTxt;
    @NonNull
    public final android.widget.TextView okTxt;
    @NonNull
    public final android.widget.ImageView paytypeImg;
    @NonNull
    public final android.widget.TextView resultHintTxt;
    @NonNull
    public final android.widget.ImageView resultImg;
    @NonNull
    public final android.widget.TextView resultTxt;
    @NonNull
    public final android.widget.TextView rmbTxt;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.widget.EditText stocknumberEdt;
    @NonNull
    public final android.widget.TextView tipsTxt;
    @NonNull
    public final android.widget.TextView typeTxt;
    @NonNull
    public final android.widget.TextView typenameTxt;
    @NonNull
    public final android.widget.TextView withdrawallTxt;
    @NonNull
    public final android.widget.LinearLayout withdrawdepositLin;
    @NonNull
    public final android.widget.LinearLayout withdrawdepositsucceedLin;
    /**
     * Stored only; executeBindings writes no view from it.
     */
    @Nullable
    private String mTips;
    @Nullable
    private com.dalvorio.sdjandroid.ui.RichToMonyActivity mHandlers;

    public ActivityWithdrawRichBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 24 slots: slot 0 comes from the root's binding tag and slots 1 to 23 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.amountTxt = (android.widget.TextView) bindings[20];
        this.askImg = (android.widget.ImageView) bindings[4];
        this.chooseRe = (android.widget.RelativeLayout) bindings[10];
        this.confirmwithdrawTxt = (android.widget.TextView) bindings[14];
        this.dialoghintTxt = (android.widget.ImageView) bindings[9];
        this.explainTxt = (android.widget.TextView) bindings[13];
        this.feeRateTxt = (android.widget.TextView) bindings[3];
        this.feeTxt = (android.widget.TextView) bindings[21];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear, since every other view is found by id.
        this.rootLayout.setTag(null);
        this.mystocknuberTxt = (android.widget.TextView) bindings[7];
        this.okTxt = (android.widget.TextView) bindings[23];
        this.paytypeImg = (android.widget.ImageView) bindings[11];
        this.resultHintTxt = (android.widget.TextView) bindings[19];
        this.resultImg = (android.widget.ImageView) bindings[17];
        this.resultTxt = (android.widget.TextView) bindings[18];
        this.rmbTxt = (android.widget.TextView) bindings[5];
        this.statusView = (android.view.View) bindings[1];
        this.stocknumberEdt = (android.widget.EditText) bindings[6];
        this.tipsTxt = (android.widget.TextView) bindings[15];
        this.typeTxt = (android.widget.TextView) bindings[12];
        this.typenameTxt = (android.widget.TextView) bindings[22];
        this.withdrawallTxt = (android.widget.TextView) bindings[8];
        this.withdrawdepositLin = (android.widget.LinearLayout) bindings[2];
        this.withdrawdepositsucceedLin = (android.widget.LinearLayout) bindings[16];
        setRootTag(root);
        // Sets the 0x4 bit and schedules a pass, and that pass only clears the bits.
        invalidateAll();
    }

    /**
     * Here the full-refresh bit 0x4 only makes hasPendingBindings true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * After construction, flags become nonzero only through invalidateAll, because neither setter
     * sets a bit.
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

    /**
     * Id 37 stores the tips string and 19 stores the handler, the same id 19 the other bindings
     * use for handlers. Other ids return false, and a wrong-typed value fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 37 = tips, 19 = handlers
        if (37 == variableId) {
            setTips((String) variable);
        }
        else if (19 == variableId) {
            setHandlers((com.dalvorio.sdjandroid.ui.RichToMonyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain store: no dirty bit, property notification or rebind follows.
     */
    public void setTips(@Nullable String Tips) {
        this.mTips = Tips;
    }
    @Nullable
    public String getTips() {
        return mTips;
    }

    /**
     * Stores the handler only, and nothing in this binding reads it back except getHandlers.
     */
    public void setHandlers(@Nullable com.dalvorio.sdjandroid.ui.RichToMonyActivity Handlers) {
        this.mHandlers = Handlers;
    }
    @Nullable
    public com.dalvorio.sdjandroid.ui.RichToMonyActivity getHandlers() {
        return mHandlers;
    }

    /**
     * Clearing the bits under the lock is all the pass does. This lets hasPendingBindings return
     * false afterwards, and no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityWithdrawRichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then validates the view's tag through
     * bind.
     */
    @NonNull
    public static ActivityWithdrawRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_withdraw_rich, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, DataBindingUtil inflates and binds and applies root and attachToRoot.
     */
    @NonNull
    public static ActivityWithdrawRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWithdrawRichBinding>inflate(inflater, R.layout.activity_withdraw_rich, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawRichBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not "layout/activity_withdraw_rich_0" is rejected with a
     * RuntimeException that quotes the tag found.
     */
    @NonNull
    public static ActivityWithdrawRichBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_withdraw_rich_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawRichBinding(bindingComponent, view);
    }
    static{
        // No included layouts are mapped. The table covers every view except the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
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
        sViewsWithIds.put(R.id.confirmwithdraw_txt, 14);
        sViewsWithIds.put(R.id.tips_txt, 15);
        sViewsWithIds.put(R.id.withdrawdepositsucceed_lin, 16);
        sViewsWithIds.put(R.id.result_img, 17);
        sViewsWithIds.put(R.id.result_txt, 18);
        sViewsWithIds.put(R.id.result_hint_txt, 19);
        sViewsWithIds.put(R.id.amount_txt, 20);
        sViewsWithIds.put(R.id.fee_txt, 21);
        sViewsWithIds.put(R.id.typename_txt, 22);
        sViewsWithIds.put(R.id.ok_txt, 23);
    }
	/**
	 * No observed fields were registered, so this always reports that nothing changed.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}
}
