/*
 * Maps the views of the activity_withdrawdeposit layout to typed fields and routes clicks on three
 * text views to a withdrawDepositActivity handler. The constructor resolves the view tree once,
 * stores each view, then calls invalidateAll so a first binding pass is scheduled. setHandlers
 * marks dirty bit 0x2 and requests a rebind. executeBindings then wraps the handler in one reused
 * OnClickListenerImpl and attaches it to withdrawallTxt, confirmwithdrawTxt and okTxt. Pending
 * work is tracked in mDirtyFlags, guarded by synchronized(this), and instances come from the
 * static inflate or bind methods.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.withdrawDepositActivity;

public class ActivityWithdrawdepositBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Resource ids here fill slots 4 to 21 of the bindings array; slots 0 to 3 hold the views
        // that the constructor later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.withdrawdeposit_lin, 5);
        sViewsWithIds.put(R.id.velua_txt, 6);
        sViewsWithIds.put(R.id.ask_img, 7);
        sViewsWithIds.put(R.id.rmb_txt, 8);
        sViewsWithIds.put(R.id.stocknumber_edt, 9);
        sViewsWithIds.put(R.id.mystocknuber_txt, 10);
        sViewsWithIds.put(R.id.dialoghint_txt, 11);
        sViewsWithIds.put(R.id.freeze_value_txt, 12);
        sViewsWithIds.put(R.id.choose_re, 13);
        sViewsWithIds.put(R.id.paytype_img, 14);
        sViewsWithIds.put(R.id.type_txt, 15);
        sViewsWithIds.put(R.id.explain_txt, 16);
        sViewsWithIds.put(R.id.tips_txt, 17);
        sViewsWithIds.put(R.id.withdrawdepositsucceed_lin, 18);
        sViewsWithIds.put(R.id.result_img, 19);
        sViewsWithIds.put(R.id.result_txt, 20);
        sViewsWithIds.put(R.id.result_hint_txt, 21);
    }
    // views
    @NonNull
    public final ImageView askImg;
    @NonNull
    public final RelativeLayout chooseRe;
    @NonNull
    public final TextView confirmwithdrawTxt;
    @NonNull
    public final ImageView dialoghintTxt;
    @NonNull
    public final TextView explainTxt;
    @NonNull
    public final TextView freezeValueTxt;
    /**
     * Slot 0, the layout root; it stays private because callers reach it through the binding's
     * root.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView mystocknuberTxt;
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
    public final View statusView;
    @NonNull
    public final EditText stocknumberEdt;
    @NonNull
    public final TextView tipsTxt;
    @NonNull
    public final TextView typeTxt;
    @NonNull
    public final TextView veluaTxt;
    @NonNull
    public final TextView withdrawallTxt;
    @NonNull
    public final LinearLayout withdrawdepositLin;
    @NonNull
    public final LinearLayout withdrawdepositsucceedLin;
    // variables
    @Nullable
    private withdrawDepositActivity mHandlers;
    @Nullable
    private String mTips;
    // listeners
    private OnClickListenerImpl mHandlersOnclickAndroidViewViewOnClickListener;

    public ActivityWithdrawdepositBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 slots cover indices 0 to 21, the highest index used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.askImg = (ImageView) bindings[7];
        this.chooseRe = (RelativeLayout) bindings[13];
        this.confirmwithdrawTxt = (TextView) bindings[2];
        // Views located by tag rather than by id have that tag cleared after mapping; the same is
        // done for slots 0, 1 and 3.
        this.confirmwithdrawTxt.setTag(null);
        this.dialoghintTxt = (ImageView) bindings[11];
        this.explainTxt = (TextView) bindings[16];
        this.freezeValueTxt = (TextView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mystocknuberTxt = (TextView) bindings[10];
        this.okTxt = (TextView) bindings[3];
        this.okTxt.setTag(null);
        this.paytypeImg = (ImageView) bindings[14];
        this.resultHintTxt = (TextView) bindings[21];
        this.resultImg = (ImageView) bindings[19];
        this.resultTxt = (TextView) bindings[20];
        this.rmbTxt = (TextView) bindings[8];
        this.statusView = (View) bindings[4];
        this.stocknumberEdt = (EditText) bindings[9];
        this.tipsTxt = (TextView) bindings[17];
        this.typeTxt = (TextView) bindings[15];
        this.veluaTxt = (TextView) bindings[6];
        this.withdrawallTxt = (TextView) bindings[1];
        this.withdrawallTxt.setTag(null);
        this.withdrawdepositLin = (LinearLayout) bindings[5];
        this.withdrawdepositsucceedLin = (LinearLayout) bindings[18];
        setRootTag(root);
        // Without this the listeners would stay unset until some setter ran, because no pass would
        // be pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4, which the 0x6
                // mask in executeBindings also matches, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether handler-changed or invalidate-all, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 selects tips and id 19 selects handlers; any other id returns false so the caller
        // knows the value was not taken.
        if (37 == variableId) {
            setTips((String) variable);
        }
        else if (19 == variableId) {
            setHandlers((withdrawDepositActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value for getTips; no dirty bit is set here.
     */
    public void setTips(@Nullable String Tips) {
        this.mTips = Tips;
    }
    @Nullable
    public String getTips() {
        return mTips;
    }
    public void setHandlers(@Nullable withdrawDepositActivity Handlers) {
        this.mHandlers = Handlers;
        // OR keeps bits already pending, e.g. 0x4 from invalidateAll becomes 0x6.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 19, that setVariable maps to handlers.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public withdrawDepositActivity getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass marks a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        withdrawDepositActivity handlers = mHandlers;
        OnClickListenerImpl handlersOnclickAndroidViewViewOnClickListener = null;

        // Worked case: after setHandlers only, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the
        // branch runs; after invalidateAll, 0x4 & 0x6 = 0x4 also runs it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null handlers the local listener stays null, and the three views below get
                // a null listener, which removes their click handling.
                if (handlers != null) {
                    // read handlers::onclick
                    handlersOnclickAndroidViewViewOnClickListener = (((mHandlersOnclickAndroidViewViewOnClickListener == null) ? (mHandlersOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnclickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views share one listener; the handler's onclick receives the clicked view
            // to tell them apart.
            this.confirmwithdrawTxt.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
            this.okTxt.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
            this.withdrawallTxt.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ActivityWithdrawdepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawdepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWithdrawdepositBinding)DataBindingUtil.<ActivityWithdrawdepositBinding>inflate(inflater, R.layout.activity_withdrawdeposit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawdepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawdepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_withdrawdeposit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawdepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawdepositBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, so a binding is never built
        // over some other tree.
        if (!"layout/activity_withdrawdeposit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawdepositBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private withdrawDepositActivity value;
        /**
         * Returns null for a null value, so callers can pass the result straight to
         * setOnClickListener to clear it.
         */
        public OnClickListenerImpl setValue(withdrawDepositActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click; executeBindings only calls setValue with a non-null handler, so
            // an attached listener has a target.
            this.value.onclick(view); 
        }
    }
}
