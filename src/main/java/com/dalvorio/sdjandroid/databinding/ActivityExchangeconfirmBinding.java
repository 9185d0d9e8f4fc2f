/*
 * Holds typed references to every view of the exchange-confirm screen layout, plus four bindable
 * values: two nested response-bean parts, the whole data bean and the activity used as handler.
 * The static bind and inflate methods check or inflate the layout and then run the constructor.
 * The constructor resolves views through mapBindings using the id-to-slot table and then calls
 * invalidateAll. invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * later clears those flags under the same lock that hasPendingBindings reads. The setters only
 * store their values, and executeBindings writes nothing to the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExchangeConfirmResponseBean;
import com.dalvorio.sdjandroid.ui.ExchangeconfirmActivity;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ActivityExchangeconfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to a slot in the bindings array that mapBindings fills. Slot 0 is
        // the root, and slot 1 (titelRe) has no entry here, so it is found by its binding tag
        // rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.bf_hint_re, 3);
        sViewsWithIds.put(R.id.bf_hint, 4);
        sViewsWithIds.put(R.id.bf_lin, 5);
        sViewsWithIds.put(R.id.navi_img, 6);
        sViewsWithIds.put(R.id.bharea_txt, 7);
        sViewsWithIds.put(R.id.bh_priceinfo_txt, 8);
        sViewsWithIds.put(R.id.gunumber_hint_txt, 9);
        sViewsWithIds.put(R.id.bhgunumber_txt, 10);
        sViewsWithIds.put(R.id.bh_velua_txt, 11);
        sViewsWithIds.put(R.id.bh_hint_re, 12);
        sViewsWithIds.put(R.id.bh_hint, 13);
        sViewsWithIds.put(R.id.bihind_re, 14);
        sViewsWithIds.put(R.id.navibh_img, 15);
        sViewsWithIds.put(R.id.bfarea_txt, 16);
        sViewsWithIds.put(R.id.bf_priceinfo_txt, 17);
        sViewsWithIds.put(R.id.bhgunumber_hint_txt, 18);
        sViewsWithIds.put(R.id.bfgunumber_txt, 19);
        sViewsWithIds.put(R.id.bf_velue_txt, 20);
        sViewsWithIds.put(R.id.commission_hint, 21);
        sViewsWithIds.put(R.id.commission_txt, 22);
        sViewsWithIds.put(R.id.weixin_img, 23);
        sViewsWithIds.put(R.id.pay_txt, 24);
    }
    // views
    @NonNull
    public final TextView bfHint;
    @NonNull
    public final RelativeLayout bfHintRe;
    @NonNull
    public final LinearLayout bfLin;
    @NonNull
    public final TextView bfPriceinfoTxt;
    @NonNull
    public final CustomTextView bfVelueTxt;
    @NonNull
    public final CustomTextView bfareaTxt;
    @NonNull
    public final CustomTextView bfgunumberTxt;
    @NonNull
    public final TextView bhHint;
    @NonNull
    public final RelativeLayout bhHintRe;
    @NonNull
    public final TextView bhPriceinfoTxt;
    @NonNull
    public final CustomTextView bhVeluaTxt;
    @NonNull
    public final CustomTextView bhareaTxt;
    @NonNull
    public final TextView bhgunumberHintTxt;
    @NonNull
    public final CustomTextView bhgunumberTxt;
    @NonNull
    public final LinearLayout bihindRe;
    @NonNull
    public final TextView commissionHint;
    @NonNull
    public final CustomTextView commissionTxt;
    @NonNull
    public final TextView gunumberHintTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView naviImg;
    @NonNull
    public final ImageView navibhImg;
    @NonNull
    public final TextView payTxt;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final ImageView weixinImg;
    // variables
    @Nullable
    private ExchangeConfirmResponseBean.DataBean.After mBf;
    @Nullable
    private ExchangeConfirmResponseBean.DataBean.Original mBh;
    @Nullable
    private ExchangeConfirmResponseBean.DataBean mData;
    @Nullable
    private ExchangeconfirmActivity mHandlers;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityExchangeconfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero is the count of observable local fields; none are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 25 is the slot count: indexes 0 to 24, matching the highest value 24 in sViewsWithIds.
        // The casts below rely on each slot holding the view type the layout declares, or a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.bfHint = (TextView) bindings[4];
        this.bfHintRe = (RelativeLayout) bindings[3];
        this.bfLin = (LinearLayout) bindings[5];
        this.bfPriceinfoTxt = (TextView) bindings[17];
        this.bfVelueTxt = (CustomTextView) bindings[20];
        this.bfareaTxt = (CustomTextView) bindings[16];
        this.bfgunumberTxt = (CustomTextView) bindings[19];
        this.bhHint = (TextView) bindings[13];
        this.bhHintRe = (RelativeLayout) bindings[12];
        this.bhPriceinfoTxt = (TextView) bindings[8];
        this.bhVeluaTxt = (CustomTextView) bindings[11];
        this.bhareaTxt = (CustomTextView) bindings[7];
        this.bhgunumberHintTxt = (TextView) bindings[18];
        this.bhgunumberTxt = (CustomTextView) bindings[10];
        this.bihindRe = (LinearLayout) bindings[14];
        this.commissionHint = (TextView) bindings[21];
        this.commissionTxt = (CustomTextView) bindings[22];
        this.gunumberHintTxt = (TextView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer carries that marker once
        // bound.
        this.mboundView0.setTag(null);
        this.naviImg = (ImageView) bindings[6];
        this.navibhImg = (ImageView) bindings[15];
        this.payTxt = (TextView) bindings[24];
        this.statusView = (View) bindings[2];
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.weixinImg = (ImageView) bindings[23];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come last: it sets the dirty flags and requests a rebind only after every view
        // field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing whatever flags were pending with the single
                // bit 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id not listed below, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type for a listed id fails with
        // ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setBf((ExchangeConfirmResponseBean.DataBean.After) variable);
        }
        else if (4 == variableId) {
            setBh((ExchangeConfirmResponseBean.DataBean.Original) variable);
        }
        else if (11 == variableId) {
            setData((ExchangeConfirmResponseBean.DataBean) variable);
        }
        else if (19 == variableId) {
            setHandlers((ExchangeconfirmActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so this call
     * alone changes nothing on screen; the other three setters behave the same way.
     */
    public void setBf(@Nullable ExchangeConfirmResponseBean.DataBean.After Bf) {
        this.mBf = Bf;
    }
    @Nullable
    public ExchangeConfirmResponseBean.DataBean.After getBf() {
        return mBf;
    }
    public void setBh(@Nullable ExchangeConfirmResponseBean.DataBean.Original Bh) {
        this.mBh = Bh;
    }
    @Nullable
    public ExchangeConfirmResponseBean.DataBean.Original getBh() {
        return mBh;
    }
    public void setData(@Nullable ExchangeConfirmResponseBean.DataBean Data) {
        this.mData = Data;
    }
    @Nullable
    public ExchangeConfirmResponseBean.DataBean getData() {
        return mData;
    }
    public void setHandlers(@Nullable ExchangeconfirmActivity Handlers) {
        this.mHandlers = Handlers;
    }
    @Nullable
    public ExchangeconfirmActivity getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is answered with false,
        // meaning no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step, so a flag set by another thread during
        // this pass stays pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityExchangeconfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExchangeconfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is true and returns the
        // binding it creates for it.
        return (ActivityExchangeconfirmBinding)DataBindingUtil.<ActivityExchangeconfirmBinding>inflate(inflater, R.layout.activity_exchangeconfirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExchangeconfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExchangeconfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the new view.
        return bind(inflater.inflate(R.layout.activity_exchangeconfirm, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityExchangeconfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExchangeconfirmBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from another layout, or one with no
        // tag, is rejected here, before any cast in the constructor can fail.
        if (!"layout/activity_exchangeconfirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeconfirmBinding(bindingComponent, view);
    }
}
