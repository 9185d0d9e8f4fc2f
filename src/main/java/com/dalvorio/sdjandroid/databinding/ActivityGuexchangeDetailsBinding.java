/*
 * Binds the activity_guexchange_details layout, including its two LineChart views, price and
 * amount text and refresh container, and sends clicks on exchangenowTxt to a
 * GuExchangeDetailsActivity. The constructor finds the views once by mapping 26 slots, then
 * invalidates. setHandlers sets flag 0 and schedules a rebind. executeBindings takes and clears
 * the flags under the lock; if either flag is set, it gives exchangenowTxt a shared
 * OnClickListenerImpl that calls the handler's onclick, or a null listener when no handler is set.
 * The other views are only exposed as fields, and nothing here writes to them.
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

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.GuExchangeDetailsActivity;

public class ActivityGuexchangeDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.area_re, 6);
        sViewsWithIds.put(R.id.location_img, 7);
        sViewsWithIds.put(R.id.area_txt, 8);
        sViewsWithIds.put(R.id.w, 9);
        sViewsWithIds.put(R.id.amount_txt, 10);
        sViewsWithIds.put(R.id.today_guprice, 11);
        sViewsWithIds.put(R.id.today_guprice_txt, 12);
        sViewsWithIds.put(R.id.yetoday_guprice, 13);
        sViewsWithIds.put(R.id.yetoday_guprice_txt, 14);
        sViewsWithIds.put(R.id.amount_hint_txt, 15);
        sViewsWithIds.put(R.id.price_hint_txt, 16);
        sViewsWithIds.put(R.id.amount_chart, 17);
        sViewsWithIds.put(R.id.amount_img, 18);
        sViewsWithIds.put(R.id.price_img, 19);
        sViewsWithIds.put(R.id.price_chart, 20);
        sViewsWithIds.put(R.id.buttom_lin, 21);
        sViewsWithIds.put(R.id.exchange_re, 22);
        sViewsWithIds.put(R.id.canechange_txt, 23);
        sViewsWithIds.put(R.id.exchange_txt, 24);
        sViewsWithIds.put(R.id.gu_txt, 25);
    }
    // views
    @NonNull
    public final com.gallavik.btmandroid.core.widget.chart.core.LineChart amountChart;
    @NonNull
    public final android.widget.TextView amountHintTxt;
    @NonNull
    public final android.widget.ImageView amountImg;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView amountTxt;
    @NonNull
    public final android.widget.RelativeLayout areaRe;
    @NonNull
    public final android.widget.TextView areaTxt;
    @NonNull
    public final android.widget.LinearLayout buttomLin;
    @NonNull
    public final android.widget.TextView canechangeTxt;
    @NonNull
    public final android.widget.RelativeLayout exchangeRe;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView exchangeTxt;
    @NonNull
    public final android.widget.TextView exchangenowTxt;
    @NonNull
    public final android.widget.TextView guTxt;
    @NonNull
    public final android.widget.ImageView locationImg;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.chart.core.LineChart priceChart;
    @NonNull
    public final android.widget.TextView priceHintTxt;
    @NonNull
    public final android.widget.ImageView priceImg;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView scrollview;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.widget.RelativeLayout titelRe;
    @NonNull
    public final android.widget.TextView todayGuprice;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView todayGupriceTxt;
    @NonNull
    public final android.widget.TextView w;
    @NonNull
    public final android.widget.TextView yetodayGuprice;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView yetodayGupriceTxt;
    // variables
    @Nullable
    private GuExchangeDetailsActivity mHandlers;
    // listeners
    private OnClickListenerImpl mHandlersOnclickAndroidViewViewOnClickListener;

    public ActivityGuexchangeDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 26 slots: the root, the two views in slots 1 and 2, and 23 id'd views. Each cast below
        // reads the slot put in sViewsWithIds; for example, R.id.price_chart is at 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.amountChart = (com.gallavik.btmandroid.core.widget.chart.core.LineChart) bindings[17];
        this.amountHintTxt = (android.widget.TextView) bindings[15];
        this.amountImg = (android.widget.ImageView) bindings[18];
        this.amountTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[10];
        this.areaRe = (android.widget.RelativeLayout) bindings[6];
        this.areaTxt = (android.widget.TextView) bindings[8];
        this.buttomLin = (android.widget.LinearLayout) bindings[21];
        this.canechangeTxt = (android.widget.TextView) bindings[23];
        this.exchangeRe = (android.widget.RelativeLayout) bindings[22];
        this.exchangeTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[24];
        this.exchangenowTxt = (android.widget.TextView) bindings[2];
        // exchangenowTxt, titelRe and the root, the views in slots 0 to 2, have their tags cleared
        // once they are mapped.
        this.exchangenowTxt.setTag(null);
        this.guTxt = (android.widget.TextView) bindings[25];
        this.locationImg = (android.widget.ImageView) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceChart = (com.gallavik.btmandroid.core.widget.chart.core.LineChart) bindings[20];
        this.priceHintTxt = (android.widget.TextView) bindings[16];
        this.priceImg = (android.widget.ImageView) bindings[19];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.scrollview = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[5];
        this.statusView = (android.view.View) bindings[3];
        this.titelRe = (android.widget.RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.todayGuprice = (android.widget.TextView) bindings[11];
        this.todayGupriceTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[12];
        this.w = (android.widget.TextView) bindings[9];
        this.yetodayGuprice = (android.widget.TextView) bindings[13];
        this.yetodayGupriceTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[14];
        setRootTag(root);
        // Leaves flag 1 set, so the first rebind applies a listener; it stays null until
        // setHandlers is called.
        invalidateAll();
    }

    @NonNull
    public static ActivityGuexchangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuexchangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGuexchangeDetailsBinding>inflate(inflater, R.layout.activity_guexchange_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuexchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuexchangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_guexchange_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGuexchangeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuexchangeDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent){
        if (!"layout/activity_guexchange_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuexchangeDetailsBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any flags already set, including the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from any invalidate or handler change until executeBindings clears the
                // flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is a variable here. Any type other than GuExchangeDetailsActivity throws
        // ClassCastException, and a false result tells the caller the id is not in this layout.
        if (19 == variableId) {
            setHandlers((GuExchangeDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable GuExchangeDetailsActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to clear the flags, so a change
            // made during a rebind is seen by that rebind or by the next.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property change for id 19, then schedules the rebind that reads the flag.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public GuExchangeDetailsActivity getHandlers() {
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen together, so any flag set after this point waits
            // for the next rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlersOnclickAndroidViewViewOnClickListener = null;
        GuExchangeDetailsActivity handlers = mHandlers;

        // Mask 0x3 matches both the handler flag and the full-rebind flag. For example, right
        // after construction the flags are 0x2, so 0x2 & 0x3 = 2 and the listener step runs with
        // whatever handler is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler skips this block and leaves the local null, which clears the
                // click listener below.
                if (handlers != null) {
                    // read handlers::onclick
                    handlersOnclickAndroidViewViewOnClickListener = (((mHandlersOnclickAndroidViewViewOnClickListener == null) ? (mHandlersOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnclickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The only view bound in this layout; every other view keeps whatever the caller sets
            // on it.
            this.exchangenowTxt.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GuExchangeDetailsActivity value;
        public OnClickListenerImpl setValue(GuExchangeDetailsActivity value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener. Otherwise it returns
            // this, so the cached instance now forwards to the new handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value when the click happens, so it follows the most recent setValue.
            this.value.onclick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
