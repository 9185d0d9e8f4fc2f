/*
 * Binds the henhouse screen's layout to a HenhouseActivity and exposes most of the layout's views
 * as public fields. setHandelers stores the activity, sets bit 0x1 and requests a rebind.
 * executeBindings then points the click listeners of feedImg and orderexchangeTxt at that activity
 * through one reused OnClickListenerImpl. The full-refresh bit 0x4, set by invalidateAll, also
 * passes richbuyTxt and a fixed route path to ViewAdapter.adatperLinkRouter. The RouterCons
 * variable is stored and returned but causes no rebind.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.RouterCons;
import com.dalvorio.sdjandroid.ui.HenhouseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityHenhouseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 27 hold views that have an id but no binding expression; slots 0 to 3 are
        // found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.right_txt, 7);
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.title_re1, 9);
        sViewsWithIds.put(R.id.velua_re, 10);
        sViewsWithIds.put(R.id.jiazhihint_txt, 11);
        sViewsWithIds.put(R.id.velua_re0, 12);
        sViewsWithIds.put(R.id.velua_txt, 13);
        sViewsWithIds.put(R.id.feed_re, 14);
        sViewsWithIds.put(R.id.rice_hint_txt, 15);
        sViewsWithIds.put(R.id.rice_txt, 16);
        sViewsWithIds.put(R.id.gram_txt, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.operate_re, 19);
        sViewsWithIds.put(R.id.rmb_img, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.exchange_img, 22);
        sViewsWithIds.put(R.id.exchange_re, 23);
        sViewsWithIds.put(R.id.explain_hint_txt, 24);
        sViewsWithIds.put(R.id.ask_recyclerview, 25);
        sViewsWithIds.put(R.id.jiwo_lottie, 26);
        sViewsWithIds.put(R.id.feed_lottie, 27);
    }

    @NonNull
    public final RecyclerView askRecyclerview;
    @NonNull
    public final ImageView exchangeImg;
    @NonNull
    public final RelativeLayout exchangeRe;
    @NonNull
    public final TextView explainHintTxt;
    @NonNull
    public final ImageView feedImg;
    @NonNull
    public final LottieAnimationView feedLottie;
    @NonNull
    public final RelativeLayout feedRe;
    @NonNull
    public final TextView gramTxt;
    @NonNull
    public final TextView jiazhihintTxt;
    @NonNull
    public final LottieAnimationView jiwoLottie;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final RelativeLayout operateRe;
    @NonNull
    public final TextView orderexchangeTxt;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView riceHintTxt;
    @NonNull
    public final CustomTextView riceTxt;
    @NonNull
    public final TextView richbuyTxt;
    @NonNull
    public final TextView rightTxt;
    @NonNull
    public final ImageView rmbImg;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout titleRe1;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final RelativeLayout veluaRe;
    @NonNull
    public final RelativeLayout veluaRe0;
    @NonNull
    public final CustomTextView veluaTxt;
    @NonNull
    private final RelativeLayout boundView0;
    /**
     * Target of the two click listeners; when it is null, the next pass removes them.
     */
    @Nullable
    private HenhouseActivity mHandelers;
    @Nullable
    private RouterCons mRouter;
    /**
     * Created on first need and then reused across passes; only its target changes.
     */
    private OnClickListenerImpl mHandelersClickListener;
    /**
     * Bits: 0x1 means handelers changed and 0x4 means full refresh. It starts at -1 until the
     * constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityHenhouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses 28 slots, with the root at 0. Only the tagged views at slots 0 to 3 have their tags
        // cleared below, while views found by id keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.askRecyclerview = (RecyclerView) bindings[25];
        this.exchangeImg = (ImageView) bindings[22];
        this.exchangeRe = (RelativeLayout) bindings[23];
        this.explainHintTxt = (TextView) bindings[24];
        this.feedImg = (ImageView) bindings[1];
        this.feedImg.setTag(null);
        this.feedLottie = (LottieAnimationView) bindings[27];
        this.feedRe = (RelativeLayout) bindings[14];
        this.gramTxt = (TextView) bindings[17];
        this.jiazhihintTxt = (TextView) bindings[11];
        this.jiwoLottie = (LottieAnimationView) bindings[26];
        this.line = (View) bindings[18];
        this.line1 = (View) bindings[21];
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.operateRe = (RelativeLayout) bindings[19];
        this.orderexchangeTxt = (TextView) bindings[3];
        this.orderexchangeTxt.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.riceHintTxt = (TextView) bindings[15];
        this.riceTxt = (CustomTextView) bindings[16];
        this.richbuyTxt = (TextView) bindings[2];
        this.richbuyTxt.setTag(null);
        this.rightTxt = (TextView) bindings[7];
        this.rmbImg = (ImageView) bindings[20];
        this.scrollview = (CustomerNestedScrollView) bindings[8];
        this.statusView = (View) bindings[5];
        this.titleRe1 = (RelativeLayout) bindings[9];
        this.toolbar = (CenteredTitleBar) bindings[6];
        this.veluaRe = (RelativeLayout) bindings[10];
        this.veluaRe0 = (RelativeLayout) bindings[12];
        this.veluaTxt = (CustomTextView) bindings[13];
        setRootTag(root);
        // Schedules the first pass, which sets up the richbuyTxt route. Nothing else does so
        // unless invalidateAll runs again.
        invalidateAll();
    }

    @NonNull
    public static ActivityHenhouseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHenhouseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding cast to this type.
        return android.databinding.DataBindingUtil.<ActivityHenhouseBinding>inflate(inflater, R.layout.activity_henhouse, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHenhouseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHenhouseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_henhouse, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHenhouseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHenhouseBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view not tagged with this layout's marker, throwing instead of mis-casting its
        // children.
        if (!"layout/activity_henhouse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHenhouseBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks used in executeBindings, 0x5 and 0x4, so a full pass rebinds
            // the listeners and the route.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit remains set, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 sets the activity and id 34 the router. A wrong object type throws at the cast,
        // and other ids return false.
        if (17 == variableId) {
            setHandelers((HenhouseActivity) variable);
        } else if (34 == variableId) {
            setRouter((RouterCons) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandelers(@Nullable HenhouseActivity Handelers) {
        this.mHandelers = Handelers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public HenhouseActivity getHandelers() {
        return mHandelers;
    }

    public void setRouter(@Nullable RouterCons Router) {
        // Only stored: it sets no dirty bit and requests no rebind, and executeBindings never
        // reads it.
        this.mRouter = Router;
    }

    @Nullable
    public RouterCons getRouter() {
        return mRouter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setHandelers call during this pass
            // is picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HenhouseActivity handelers = mHandelers;
        OnClickListenerImpl handelersOnClickEventAndroidViewViewOnClickListener = null;

        // Example: setHandelers with an activity sets 0x1, and 0x1 & 0x5 is nonzero, so the
        // listener is rebuilt; the route block (0x4) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            // With no activity the listener stays null, so the views below get a null click
            // listener.
            if (handelers != null) {
                // read handelers::Onclick
                handelersOnClickEventAndroidViewViewOnClickListener = (((mHandelersClickListener == null) ? (mHandelersClickListener = new OnClickListenerImpl()) : mHandelersClickListener).setValue(handelers));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views share one listener instance, and the activity's Onclick receives the
            // clicked view as its argument.
            this.feedImg.setOnClickListener(handelersOnClickEventAndroidViewViewOnClickListener);
            this.orderexchangeTxt.setOnClickListener(handelersOnClickEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full pass, because its path is a constant that does not depend on the
            // activity.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.richbuyTxt, "/app/RichTransactionActivity");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards a click to the activity's Onclick method; one instance is reused and retargeted
     * through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private HenhouseActivity value;

        /**
         * Returns null for a null activity, so the caller installs no listener rather than one
         * with an empty target.
         */
        public OnClickListenerImpl setValue(HenhouseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this instance is installed on a view, because setValue
            // returns null otherwise.
            this.value.Onclick(view);
        }
    }
}
