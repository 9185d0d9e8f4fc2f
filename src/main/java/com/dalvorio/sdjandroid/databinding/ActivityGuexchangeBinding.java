/*
 * Binds the activity_guexchange layout and sends clicks on four of its containers to a
 * GuExchangeActivity. The constructor maps 24 view slots, clears the tags of the views in slots 1
 * to 5 and calls invalidateAll. setHandlers sets flag 0 and requests a rebind. executeBindings
 * then takes and clears the dirty flags under the lock. When either flag is set, it points
 * amountRe, areaRe, priseRe and rootRe at one shared OnClickListenerImpl, which forwards each
 * click to the handler's click method.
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
import com.dalvorio.sdjandroid.ui.GuExchangeActivity;

public class ActivityGuexchangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.txt_buttom, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.bar, 9);
        sViewsWithIds.put(R.id.chick_img, 10);
        sViewsWithIds.put(R.id.nv_img, 11);
        sViewsWithIds.put(R.id.area_txt, 12);
        sViewsWithIds.put(R.id.next_txt, 13);
        sViewsWithIds.put(R.id.price_hint, 14);
        sViewsWithIds.put(R.id.stocknumber_txt, 15);
        sViewsWithIds.put(R.id.yesterday_amount_txt, 16);
        sViewsWithIds.put(R.id.province_txt, 17);
        sViewsWithIds.put(R.id.prise_txt, 18);
        sViewsWithIds.put(R.id.price_img, 19);
        sViewsWithIds.put(R.id.amount_txt, 20);
        sViewsWithIds.put(R.id.amount_img, 21);
        sViewsWithIds.put(R.id.scrollview, 22);
        sViewsWithIds.put(R.id.exchange_rcv, 23);
    }
    // views
    @NonNull
    public final android.widget.ImageView amountImg;
    @NonNull
    public final android.widget.RelativeLayout amountRe;
    @NonNull
    public final android.widget.TextView amountTxt;
    @NonNull
    public final android.widget.RelativeLayout areaRe;
    @NonNull
    public final android.widget.TextView areaTxt;
    @NonNull
    public final android.support.design.widget.AppBarLayout bar;
    @NonNull
    public final android.widget.ImageView chickImg;
    @NonNull
    public final android.support.v7.widget.RecyclerView exchangeRcv;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView nextTxt;
    @NonNull
    public final android.widget.ImageView nvImg;
    @NonNull
    public final android.widget.TextView priceHint;
    @NonNull
    public final android.widget.ImageView priceImg;
    @NonNull
    public final android.widget.RelativeLayout priseRe;
    @NonNull
    public final android.widget.TextView priseTxt;
    @NonNull
    public final android.widget.TextView provinceTxt;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout rootRe;
    // variables
    @Nullable
    private GuExchangeActivity mHandlers;
    // listeners
    private OnClickListenerImpl mHandlersClickAndroidViewViewOnClickListener;

    public ActivityGuexchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 24 slots: the root at 0; titelRe, rootRe, areaRe, priseRe and amountRe at 1 to 5; and
        // the id'd views at 6 to 23, as put in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.amountImg = (android.widget.ImageView) bindings[21];
        this.amountRe = (android.widget.RelativeLayout) bindings[5];
        // Each view in slots 1 to 5, and the root, has its tag cleared once it is found.
        this.amountRe.setTag(null);
        this.amountTxt = (android.widget.TextView) bindings[20];
        this.areaRe = (android.widget.RelativeLayout) bindings[3];
        this.areaRe.setTag(null);
        this.areaTxt = (android.widget.TextView) bindings[12];
        this.bar = (android.support.design.widget.AppBarLayout) bindings[9];
        this.chickImg = (android.widget.ImageView) bindings[10];
        this.exchangeRcv = (android.support.v7.widget.RecyclerView) bindings[23];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextTxt = (android.widget.ImageView) bindings[13];
        this.nvImg = (android.widget.ImageView) bindings[11];
        this.priceHint = (android.widget.TextView) bindings[14];
        this.priceImg = (android.widget.ImageView) bindings[19];
        this.priseRe = (android.widget.RelativeLayout) bindings[4];
        this.priseRe.setTag(null);
        this.priseTxt = (android.widget.TextView) bindings[18];
        this.provinceTxt = (android.widget.TextView) bindings[17];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8];
        this.rootRe = (android.widget.LinearLayout) bindings[2];
        this.rootRe.setTag(null);
        this.scrollview = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[22];
        this.statusView = (android.view.View) bindings[6];
        this.stocknumberTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[15];
        this.titelRe = (android.widget.RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.txtButtom = (android.widget.TextView) bindings[7];
        this.yesterdayAmountTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[16];
        setRootTag(root);
        // Leaves only flag 1 set, so the first rebind runs the listener step even before any
        // handler is set. With a null handler, that pass gives the four views null listeners.
        invalidateAll();
    }

    @NonNull
    public static ActivityGuexchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuexchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGuexchangeBinding>inflate(inflater, R.layout.activity_guexchange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuexchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuexchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_guexchange, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGuexchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuexchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent){
        if (!"layout/activity_guexchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuexchangeBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full rebind, and it replaces any flags already set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, cast to GuExchangeActivity; any other type throws
        // ClassCastException. The result tells the caller whether this binding has the variable.
        if (19 == variableId) {
            setHandlers((GuExchangeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable GuExchangeActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Flag 0 records a handler change. It is set under the same lock that executeBindings
            // uses to read and clear the flags, so a change made during a rebind is seen either by
            // that rebind or by the next.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with id 19 before scheduling the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public GuExchangeActivity getHandlers() {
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
            mDirtyFlags = 0;
        }
        GuExchangeActivity handlers = mHandlers;
        android.view.View.OnClickListener handlersClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both flags, so either a new handler (0x1) or invalidateAll (0x2)
        // rebuilds the listener. For example, after setHandlers alone, 0x1 & 0x3 = 1 and the step
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local stays null, and the four views below get a null
                // listener.
                if (handlers != null) {
                    // read handlers::click
                    handlersClickAndroidViewViewOnClickListener = (((mHandlersClickAndroidViewViewOnClickListener == null) ? (mHandlersClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // Uses the same mask as above, so the listener is built and applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.amountRe.setOnClickListener(handlersClickAndroidViewViewOnClickListener);
            this.areaRe.setOnClickListener(handlersClickAndroidViewViewOnClickListener);
            this.priseRe.setOnClickListener(handlersClickAndroidViewViewOnClickListener);
            this.rootRe.setOnClickListener(handlersClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GuExchangeActivity value;
        /**
         * Stores the handler and returns this, or null when the handler is null; that null is how
         * executeBindings turns a missing handler into null listeners. Because the instance is
         * shared, a new value retargets all four views at once.
         */
        public OnClickListenerImpl setValue(GuExchangeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to click. The value is read at click time, so it follows
            // the latest setValue.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handlers
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public final android.widget.RelativeLayout titelRe;
    @NonNull
    public final android.widget.TextView txtButtom;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView yesterdayAmountTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView scrollview;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView stocknumberTxt;
}
