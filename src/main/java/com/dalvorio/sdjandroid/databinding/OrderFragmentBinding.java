/*
 * Binds an order screen layout: the constructor maps 35 slots in one scan, including an included
 * main_title layout held as a child binding, and exposes most views as public fields. One
 * variable, an OrderFragment, can be set; changing it marks bit 1 dirty, while invalidateAll marks
 * bit 2. executeBindings applies fixed router links to three views only on a full invalidate, then
 * sets a click listener on findOrderRe that forwards to the fragment when either bit is set. Last,
 * it runs the child binding's pending work. invalidateAll and hasPendingBindings also reach into
 * the child so both stay in step.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.ui.fragment.OrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.HatchAnimation.HatchAnimation;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class OrderFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(35);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final TextView additionHintTxt;
    @NonNull
    public final CustomTextView additionTxt;
    @NonNull
    public final TextView additionTimesTxt;
    @NonNull
    public final ImageView analysisImg;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RelativeLayout headerRe;
    @NonNull
    public final LottieAnimationView fuhuaLottie;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final HatchAnimation hatchAnimation;
    @NonNull
    public final TextView hatchingHintTxt;
    @NonNull
    public final RelativeLayout hatchingRe;
    @NonNull
    public final ImageView hintImg;
    @NonNull
    public final TextView titleTxt;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Set through setVariable or setOrderFragment; while null, no click listener is installed.
     */
    @Nullable
    private OrderFragment orderFragment;
    /**
     * Created on the first pass that has a fragment and reused afterwards; withFragment repoints
     * it at the current fragment.
     */
    private OrderClickHandler clickHandler;
    // bit 1: order fragment changed, bit 2: full rebind requested
    private long dirtyFlags = -1L;
    /**
     * Binding of the included main_title layout, taken from slot 6 and registered with
     * setContainedBinding so its rebind requests go through this binding.
     */
    @Nullable
    private final MenuItemBinding mainTitle;
    @NonNull
    public final TextView noteTxt;
    @NonNull
    public final ImageView nullorderImg;
    @NonNull
    public final TextView nullorderTxt;
    @NonNull
    public final RelativeLayout ordernullRe;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final ImageView shandianImg;
    @NonNull
    public final TextView shanguTxt;
    @NonNull
    public final CustomTextView shanguVeluaTxt;
    @NonNull
    public final TextView shanguVeluaTxtNull;
    @NonNull
    public final RelativeLayout shanguVeluaTxtRl;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout tabLin;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final RelativeLayout findOrderRe;
    @NonNull
    public final RelativeLayout addtionRe;
    @NonNull
    public final LinearLayout titleLin;
    @NonNull
    public final CustomTextView willFuhuaTxt;
    @NonNull
    public final ImageView yinyingImg;

    static {
        // Declares that the view at slot 1 contains an include of R.layout.main_title whose
        // binding goes to slot 6; mapBindings builds that child binding and stores it at
        // bindings[6].
        INCLUDES.setIncludes(1, new String[]{"main_title"}, new int[]{6}, new int[]{R.layout.main_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids start at slot 7 because 0 to 5 are views found by their binding tags and 6 is the
        // include; slots 7 through 34 give the 35 used in the constructor.
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 7);
        VIEWS_WITH_IDS.put(2131363239, 8);
        VIEWS_WITH_IDS.put(R.id.bar, 9);
        VIEWS_WITH_IDS.put(R.id.title_lin, 10);
        VIEWS_WITH_IDS.put(R.id.shangu_txt, 11);
        VIEWS_WITH_IDS.put(R.id.analysis_img, 12);
        VIEWS_WITH_IDS.put(R.id.shangu_velua_txt_rl, 13);
        VIEWS_WITH_IDS.put(R.id.shandian_img, 14);
        VIEWS_WITH_IDS.put(R.id.shangu_velua_txt, 15);
        VIEWS_WITH_IDS.put(R.id.shangu_velua_txt_null, 16);
        VIEWS_WITH_IDS.put(R.id.fuhua_lottie, 17);
        VIEWS_WITH_IDS.put(R.id.addtion_times_txt, 18);
        VIEWS_WITH_IDS.put(R.id.yinying_img, 19);
        VIEWS_WITH_IDS.put(R.id.hatching_re, 20);
        VIEWS_WITH_IDS.put(R.id.hatching_hint_txt, 21);
        VIEWS_WITH_IDS.put(R.id.will_fuhua_txt, 22);
        VIEWS_WITH_IDS.put(R.id.hatchanimation_txt, 23);
        VIEWS_WITH_IDS.put(R.id.addition_hint_txt, 24);
        VIEWS_WITH_IDS.put(R.id.addition_txt, 25);
        VIEWS_WITH_IDS.put(R.id.tab_lin, 26);
        VIEWS_WITH_IDS.put(R.id.tablayout, 27);
        VIEWS_WITH_IDS.put(R.id.scrollview, 28);
        VIEWS_WITH_IDS.put(R.id.note_txt, 29);
        VIEWS_WITH_IDS.put(R.id.hint_img, 30);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 31);
        VIEWS_WITH_IDS.put(R.id.ordernull_re, 32);
        VIEWS_WITH_IDS.put(R.id.nullorder_img, 33);
        VIEWS_WITH_IDS.put(R.id.nullorder_txt, 34);
    }

    public OrderFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Example: R.id.tablayout maps to 27, so bindings[27] becomes tabLayout; the views at 1 to
        // 5 are reached through their layout tags rather than ids.
        Object[] bindings = mapBindings(bindingComponent, view, 35, INCLUDES, VIEWS_WITH_IDS);
        this.additionHintTxt = (TextView) bindings[24];
        this.additionTxt = (CustomTextView) bindings[25];
        this.additionTimesTxt = (TextView) bindings[18];
        this.analysisImg = (ImageView) bindings[12];
        this.appBar = (AppBarLayout) bindings[9];
        this.headerRe = (RelativeLayout) bindings[4];
        // Views found by tag have that tag cleared once mapped; the same happens for backImg,
        // titleTxt, findOrderRe, addtionRe and the root.
        this.headerRe.setTag(null);
        this.fuhuaLottie = (LottieAnimationView) bindings[17];
        this.backImg = (ImageView) bindings[3];
        this.backImg.setTag(null);
        this.hatchAnimation = (HatchAnimation) bindings[23];
        this.hatchingHintTxt = (TextView) bindings[21];
        this.hatchingRe = (RelativeLayout) bindings[20];
        this.hintImg = (ImageView) bindings[30];
        this.titleTxt = (TextView) bindings[5];
        this.titleTxt.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainTitle = (MenuItemBinding) bindings[6];
        setContainedBinding(this.mainTitle);
        this.noteTxt = (TextView) bindings[29];
        this.nullorderImg = (ImageView) bindings[33];
        this.nullorderTxt = (TextView) bindings[34];
        this.ordernullRe = (RelativeLayout) bindings[32];
        this.recyclerView = (RecyclerView) bindings[31];
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.scrollView = (CustomerNestedScrollView) bindings[28];
        this.shandianImg = (ImageView) bindings[14];
        this.shanguTxt = (TextView) bindings[11];
        this.shanguVeluaTxt = (CustomTextView) bindings[15];
        this.shanguVeluaTxtNull = (TextView) bindings[16];
        this.shanguVeluaTxtRl = (RelativeLayout) bindings[13];
        this.divider = (View) bindings[8];
        this.tabLin = (LinearLayout) bindings[26];
        this.tabLayout = (XTabLayout) bindings[27];
        this.findOrderRe = (RelativeLayout) bindings[2];
        this.findOrderRe.setTag(null);
        this.addtionRe = (RelativeLayout) bindings[1];
        this.addtionRe.setTag(null);
        this.titleLin = (LinearLayout) bindings[10];
        this.willFuhuaTxt = (CustomTextView) bindings[22];
        this.yinyingImg = (ImageView) bindings[19];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone requests a full pass: the router links are applied, and because the
            // listener mask tests 3, the listener is also rebuilt from whatever fragment is set.
            this.dirtyFlags = 2;
        }
        // The included binding is invalidated too, so its views refresh in the same pass through
        // executeBindingsOn.
        this.mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock, because the child keeps its own flags.
        if (this.mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 50 is recognised; any other id returns false and leaves the fragment
        // unchanged.
        if (50 == variableId) {
            setOrderFragment((OrderFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderFragment(@Nullable OrderFragment orderFragment) {
        // Stores the fragment, then ORs in bit 1 so bits pending from invalidateAll are kept; for
        // example 2 | 1 gives 3, and the next pass does both the links and the listener.
        this.orderFragment = orderFragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of this binding under the same id 50 that setVariable accepts, then
        // schedules a pass.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderClickHandler orderClickHandler = null;
        OrderFragment orderFragment = this.orderFragment;
        // Mask 3 covers both bits: j is 1 after a fragment change, 2 after invalidateAll and 3
        // after both, and any nonzero value rebuilds the listener.
        long j = dirtyFlags & 3;
        // With a null fragment, orderClickHandler stays null, so the listener set below is removed
        // rather than left pointing at an earlier fragment.
        if (!(j == 0 || orderFragment == null)) {
            OrderClickHandler handler = this.clickHandler;
            if (handler == null) {
                OrderClickHandler orderClickHandler2 = new OrderClickHandler();
                this.clickHandler = orderClickHandler2;
                handler = orderClickHandler2;
            }
            // withFragment returns the same handler with its fragment replaced, so repeated passes
            // reuse one listener object.
            orderClickHandler = handler.withFragment(orderFragment);
        }
        // Router links depend on no variable, so they run only on a full invalidate, never on a
        // fragment change alone.
        if ((dirtyFlags & 2) != 0) {
            ViewAdapter.adatperLinkRouter(this.headerRe, "/app/FindTaobaoOrderActivity1", 1);
            ViewAdapter.adatperLinkRouter(this.backImg, "/app/AddtionActivity");
            ViewAdapter.adatperLinkRouter((View) this.titleTxt, H5Urls.SHOP_URL);
        }
        if (j != 0) {
            // Applied whenever bit 1 or 2 was set; a pass with neither leaves the existing
            // listener in place.
            this.findOrderRe.setOnClickListener(orderClickHandler);
        }
        // Runs the included main_title binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(this.mainTitle);
    }

    /**
     * Click listener that forwards each click to the current fragment's Onclick, passing the
     * clicked view.
     */
    public static class OrderClickHandler implements View.OnClickListener {
        private OrderFragment fragment;

        public OrderClickHandler withFragment(OrderFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener and remove the listener.
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.fragment.Onclick(view);
        }
    }
}
