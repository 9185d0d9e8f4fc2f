/*
 * Binds the order-details screen: the constructor maps thirty-eight views, found by layout tag
 * (slots 0–10) or by id (slots 11–37), into fields. Two variables feed executeBindings: an order
 * item and the screen's activity acting as click handler. Setting either records a dirty bit,
 * notifies its property id and requests a rebind. executeBindings then writes six item fields as
 * text and routes clicks on three containers to the activity's onclick through one reused
 * listener. Dirty bits are read and cleared under this object's monitor, and bind accepts only a
 * view tagged as this layout's root.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityOrderdetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Id-only views take slots 11 through 37, after the eleven tagged views; each number must
        // match the index cast for that field in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.status_view, 11);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.succeed_lin, 12);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.img, 13);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.goodsname_txt, 14);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.sum_txt, 15);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.gu_re, 16);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.succeed_img, 17);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.to_re, 18);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.line_view, 19);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.fail_hint_txt, 20);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.rangeSeekbar, 21);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.wyaddition_lin, 22);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.addition_img, 23);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.addition_hint_txt, 24);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.multiple_hint_txt, 25);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.addition_stock_img, 26);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.addition_stock_hint_txt, 27);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.multiple_stock_hint_txt, 28);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.go_addition_txt, 29);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.gototake_re, 30);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.affirm_txt, 31);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.line_15, 32);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.order_time_txt, 33);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.gustatus_txt, 34);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.residue_day_re, 35);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.residue_day_key_txt, 36);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.residue_day_txt, 37);
    }
    // views
    @NonNull
    public final android.widget.TextView additionHintTxt;
    @NonNull
    public final android.widget.ImageView additionImg;
    @NonNull
    public final android.widget.TextView additionStockHintTxt;
    @NonNull
    public final android.widget.ImageView additionStockImg;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView additionStockTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView additionTxt;
    @NonNull
    public final android.widget.TextView affirmTxt;
    @NonNull
    public final android.widget.RelativeLayout detailsRe;
    @NonNull
    public final android.widget.TextView failHintTxt;
    @NonNull
    public final android.widget.RelativeLayout goAdditionRe;
    @NonNull
    public final android.widget.TextView goAdditionTxt;
    @NonNull
    public final android.widget.TextView goodsnameTxt;
    @NonNull
    public final android.widget.RelativeLayout gototakeRe;
    @NonNull
    public final android.widget.RelativeLayout guRe;
    @NonNull
    public final android.widget.TextView gustatusTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView img;
    @NonNull
    public final android.view.View line15;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.TextView mallNameTxt;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView3;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView4;
    @NonNull
    public final android.widget.TextView multipleHintTxt;
    @NonNull
    public final android.widget.TextView multipleStockHintTxt;
    @NonNull
    public final android.widget.TextView orderIdTxt;
    @NonNull
    public final android.widget.TextView orderTimeTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.sdjseebar.CrystalSeekbar rangeSeekbar;
    @NonNull
    public final android.widget.TextView residueDayKeyTxt;
    @NonNull
    public final android.widget.RelativeLayout residueDayRe;
    @NonNull
    public final android.widget.TextView residueDayTxt;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.widget.ImageView succeedImg;
    @NonNull
    public final android.widget.LinearLayout succeedLin;
    @NonNull
    public final android.widget.TextView sumTxt;
    @NonNull
    public final android.widget.RelativeLayout takeDeliveryRe;
    @NonNull
    public final android.widget.RelativeLayout titelRe;
    @NonNull
    public final android.widget.RelativeLayout toRe;
    @NonNull
    public final android.widget.LinearLayout wyadditionLin;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean.DataBean.ItemInfo mDetails;
    @Nullable
    private com.dalvorio.sdjandroid.ui.OrderDetailsActivity mHandlers;
    // listeners
    private OnClickListenerImpl mHandlersOnclickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderdetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, so onFieldChange has nothing to dispatch and always
        // returns false.
        super(bindingComponent, root, 0);
        // 38 is the total slot count: eleven tagged views plus twenty-seven id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.additionHintTxt = (android.widget.TextView) bindings[24];
        this.additionImg = (android.widget.ImageView) bindings[23];
        this.additionStockHintTxt = (android.widget.TextView) bindings[27];
        this.additionStockImg = (android.widget.ImageView) bindings[26];
        this.additionStockTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[6];
        // Views the layout tagged for binding have that tag cleared once mapBindings has used it;
        // views found only by id keep theirs.
        this.additionStockTxt.setTag(null);
        this.additionTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[5];
        this.additionTxt.setTag(null);
        this.affirmTxt = (android.widget.TextView) bindings[31];
        this.detailsRe = (android.widget.RelativeLayout) bindings[2];
        this.detailsRe.setTag(null);
        this.failHintTxt = (android.widget.TextView) bindings[20];
        this.goAdditionRe = (android.widget.RelativeLayout) bindings[7];
        this.goAdditionRe.setTag(null);
        this.goAdditionTxt = (android.widget.TextView) bindings[29];
        this.goodsnameTxt = (android.widget.TextView) bindings[14];
        this.gototakeRe = (android.widget.RelativeLayout) bindings[30];
        this.guRe = (android.widget.RelativeLayout) bindings[16];
        this.gustatusTxt = (android.widget.TextView) bindings[34];
        this.img = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[13];
        this.line15 = (android.view.View) bindings[32];
        this.lineView = (android.view.View) bindings[19];
        this.mallNameTxt = (android.widget.TextView) bindings[9];
        this.mallNameTxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.multipleHintTxt = (android.widget.TextView) bindings[25];
        this.multipleStockHintTxt = (android.widget.TextView) bindings[28];
        this.orderIdTxt = (android.widget.TextView) bindings[10];
        this.orderIdTxt.setTag(null);
        this.orderTimeTxt = (android.widget.TextView) bindings[33];
        this.rangeSeekbar = (com.gallavik.btmandroid.core.widget.sdjseebar.CrystalSeekbar) bindings[21];
        this.residueDayKeyTxt = (android.widget.TextView) bindings[36];
        this.residueDayRe = (android.widget.RelativeLayout) bindings[35];
        this.residueDayTxt = (android.widget.TextView) bindings[37];
        this.statusView = (android.view.View) bindings[11];
        this.succeedImg = (android.widget.ImageView) bindings[17];
        this.succeedLin = (android.widget.LinearLayout) bindings[12];
        this.sumTxt = (android.widget.TextView) bindings[15];
        this.takeDeliveryRe = (android.widget.RelativeLayout) bindings[8];
        this.takeDeliveryRe.setTag(null);
        this.titelRe = (android.widget.RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.toRe = (android.widget.RelativeLayout) bindings[18];
        this.wyadditionLin = (android.widget.LinearLayout) bindings[22];
        setRootTag(root);
        // Starting dirty makes the first pass write texts and listeners even if no variable was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks full invalidation; it passes both the 0x5 and the 0x6 masks in
                // executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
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
        // Unknown ids report false, so the caller learns that this layout has no such variable.
        boolean variableSet = true;
        // 13 is the "details" variable id, 19 the "handlers" one
        if (13 == variableId) {
            // An object of another type passed under this id fails the cast with a
            // ClassCastException.
            setDetails((com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean.DataBean.ItemInfo) variable);
        }
        else if (19 == variableId) {
            setHandlers((com.dalvorio.sdjandroid.ui.OrderDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted; executeBindings then writes null to the four string texts and "0.0"
     * to the two numeric ones.
     */
    public void setDetails(@Nullable com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean.DataBean.ItemInfo Details) {
        this.mDetails = Details;
        synchronized(this) {
            // 0x1 marks the item as changed, which selects only the text branch in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for the item, so observers of this binding
        // learn that it changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean.DataBean.ItemInfo getDetails() {
        return mDetails;
    }
    public void setHandlers(@Nullable com.dalvorio.sdjandroid.ui.OrderDetailsActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x2 marks the handler as changed, which selects only the listener branch in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.ui.OrderDetailsActivity getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes arriving during the view updates set
            // fresh bits and cause another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // field com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean$DataBean$ItemInfo details
        com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean.DataBean.ItemInfo details = mDetails;
        // field com.dalvorio.sdjandroid.ui.OrderDetailsActivity handlers
        com.dalvorio.sdjandroid.ui.OrderDetailsActivity handlers = mHandlers;
        // These defaults stand when details is null, so the numeric texts fall back to
        // String.valueOf(0.0).
        double detailsAdditionTimesDouble = 0.0;
        java.lang.String detailsStockHatched = null;
        java.lang.String detailsOrderType = null;
        java.lang.String stringValueOfDetailsAdditionTimes = null;
        double detailsStockRewardDouble = 0.0;
        java.lang.String stringValueOfDetailsStockReward = null;
        java.lang.String detailsOrderId = null;
        java.lang.String detailsStockHatching = null;
        android.view.View.OnClickListener handlersOnclickAndroidViewViewOnClickListener = null;

        // 0x5 is the item bit or the full-invalidation bit. Example: after setDetails alone the
        // flags are 0x1; 0x1 & 0x5 = 0x1, so texts refresh, while 0x1 & 0x6 = 0 leaves the
        // listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // All six fields come from the same item in one pass; with a null item the strings
                // stay null and the doubles stay 0.0.
                if (details != null) {
                    // read details.stock_hatched
                    detailsStockHatched = details.stock_hatched;
                    // read details.order_type
                    detailsOrderType = details.order_type;
                    // read details.addition_times
                    detailsAdditionTimesDouble = details.addition_times;
                    // read details.order_id
                    detailsOrderId = details.order_id;
                    // read details.stock_hatching
                    detailsStockHatching = details.stock_hatching;
                    // read details.stock_reward
                    detailsStockRewardDouble = details.stock_reward;
                }


                // read String.valueOf(details.addition_times)
                stringValueOfDetailsAdditionTimes = java.lang.String.valueOf(detailsAdditionTimesDouble);
                // read String.valueOf(details.stock_reward)
                stringValueOfDetailsStockReward = java.lang.String.valueOf(detailsStockRewardDouble);
        }
        // 0x6 is the handler bit or the full-invalidation bit; after setHandlers alone (0x2) only
        // the listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                // One OnClickListenerImpl is created lazily and reused, re-pointed at the current
                // activity on each pass; with a null handler the local stays null.
                if (handlers != null) {
                    // read handlers::onclick
                    handlersOnclickAndroidViewViewOnClickListener = (((mHandlersOnclickAndroidViewViewOnClickListener == null) ? (mHandlersOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnclickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The doubles are shown through String.valueOf, so an addition_times of 3 appears as
            // "3.0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.additionStockTxt, stringValueOfDetailsStockReward);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.additionTxt, stringValueOfDetailsAdditionTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mallNameTxt, detailsOrderType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailsStockHatched);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailsStockHatching);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTxt, detailsOrderId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener serves all three containers, and the activity's onclick receives
            // whichever view was clicked; a null listener removes click handling from all three.
            this.detailsRe.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
            this.goAdditionRe.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
            this.takeDeliveryRe.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; swapped on each rebind instead of allocating
         * a new listener.
         */
        private com.dalvorio.sdjandroid.ui.OrderDetailsActivity value;
        public OnClickListenerImpl setValue(com.dalvorio.sdjandroid.ui.OrderDetailsActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller install no listener rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the activity.
            this.value.onclick(arg0); 
        }
    }

    @NonNull
    public static ActivityOrderdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderdetailsBinding)android.databinding.DataBindingUtil.<ActivityOrderdetailsBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_orderdetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.activity_orderdetails, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderdetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderdetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout lacks this tag; failing here avoids casting unrelated views,
        // and the message includes the tag that was found.
        if (!"layout/activity_orderdetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderdetailsBinding(bindingComponent, view);
    }
}
