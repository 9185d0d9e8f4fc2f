/*
 * Connects a screen layout's views to typed fields and wires their click handling to a fragment.
 * The constructor lets mapBindings collect the inflated views into a 28-slot array, casts each
 * slot into a field, and calls invalidateAll to schedule a first pass. setFragment sets bit 0 of
 * dirtyFlags and requests a rebind. executeBindings reads and clears the flags, gives backImg and
 * rechargeTxt one shared ClickHandler, adds a route link to richTxt only on full invalidation, and
 * then runs the included title binding. dirtyFlags is shared between setters and the binding pass,
 * and synchronized(this) guards it.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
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
import com.dalvorio.sdjandroid.constants.Placeholder;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class HenhouseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(28);
    @Nullable
    private static final SparseIntArray viewIdsMap;
    @NonNull
    public final RecyclerView askRecyclerview;
    @NonNull
    public final ImageView exchangeImg;
    @NonNull
    public final RelativeLayout exchangeRe;
    @NonNull
    public final TextView explainHintTxt;
    @Nullable
    private HenhouseFragment fragment;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final LottieAnimationView feedLottie;
    @NonNull
    public final RelativeLayout feedRe;
    @NonNull
    public final TextView gramTxt;
    /**
     * Created once, on the first pass that has a fragment, and reused; each pass points it at the
     * current fragment.
     */
    private ClickHandler clickHandler;
    @NonNull
    public final TextView jiazhihintTxt;
    @NonNull
    public final LottieAnimationView jiwoLottie;
    @NonNull
    public final View lineView;
    @NonNull
    public final View line1View;
    @Nullable
    private Placeholder handler;
    // bit 0: fragment changed, bit 2: full invalidation
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final MenuItemBinding mainTitle;
    @NonNull
    public final RelativeLayout operateRe;
    @NonNull
    public final TextView rechargeTxt;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView riceHintTxt;
    @NonNull
    public final CustomTextView riceTxt;
    @NonNull
    public final TextView richTxt;
    @NonNull
    public final ImageView rmbImg;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout veluaRe;
    @NonNull
    public final RelativeLayout veluaRe0;
    @NonNull
    public final CustomTextView veluaTxt;

    static {
        // The main_title layout is included inside the view in slot 1, and its binding object is
        // stored in slot 5.
        INCLUDES.setIncludes(1,
                new String[]{"main_title"},
                new int[]{5},
                new int[]{R.layout.main_title});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.refreshLayout, 6);
        viewIdsMap.put(R.id.divider_view, 7);
        viewIdsMap.put(R.id.scrollview, 8);
        viewIdsMap.put(R.id.title_re1, 9);
        viewIdsMap.put(R.id.velua_re, 10);
        viewIdsMap.put(R.id.jiazhihint_txt, 11);
        viewIdsMap.put(R.id.velua_re0, 12);
        viewIdsMap.put(R.id.velua_txt, 13);
        viewIdsMap.put(R.id.feed_re, 14);
        viewIdsMap.put(R.id.rice_hint_txt, 15);
        viewIdsMap.put(R.id.rice_txt, 16);
        viewIdsMap.put(R.id.gram_txt, 17);
        viewIdsMap.put(R.id.line, 18);
        viewIdsMap.put(R.id.operate_re, 19);
        viewIdsMap.put(R.id.rmb_img, 20);
        viewIdsMap.put(R.id.line1, 21);
        viewIdsMap.put(R.id.exchange_img, 22);
        viewIdsMap.put(R.id.exchange_re, 23);
        viewIdsMap.put(R.id.explain_hint_txt, 24);
        viewIdsMap.put(R.id.ask_recyclerview, 25);
        viewIdsMap.put(R.id.jiwo_lottie, 26);
        viewIdsMap.put(R.id.feed_lottie, 27);
    }

    public HenhouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Zero observable fields are tracked locally, so onFieldChange never has anything to react
        // to.
        super(bindingComponent, view, 0);
        Object[] os =
                mapBindings(bindingComponent, view, 28, INCLUDES, viewIdsMap);
        this.askRecyclerview = (RecyclerView) os[25];
        this.exchangeImg = (ImageView) os[22];
        this.exchangeRe = (RelativeLayout) os[23];
        this.explainHintTxt = (TextView) os[24];
        // Clears the binding tag that mapBindings used to find this view, so the tag is not left
        // on the view.
        this.backImg = (ImageView) os[2];
        this.backImg.setTag(null);
        this.feedLottie = (LottieAnimationView) os[27];
        this.feedRe = (RelativeLayout) os[14];
        this.gramTxt = (TextView) os[17];
        this.jiazhihintTxt = (TextView) os[11];
        this.jiwoLottie = (LottieAnimationView) os[26];
        this.lineView = (View) os[18];
        this.line1View = (View) os[21];
        this.rootLayout = (RelativeLayout) os[0];
        this.rootLayout.setTag(null);
        // Slot 5 holds the included layout's binding rather than a View; setContainedBinding ties
        // it to this binding's lifecycle.
        this.mainTitle = (MenuItemBinding) os[5];
        setContainedBinding(mainTitle);
        this.operateRe = (RelativeLayout) os[19];
        this.rechargeTxt = (TextView) os[4];
        this.rechargeTxt.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) os[6];
        this.riceHintTxt = (TextView) os[15];
        this.riceTxt = (CustomTextView) os[16];
        this.richTxt = (TextView) os[3];
        this.richTxt.setTag(null);
        this.rmbImg = (ImageView) os[20];
        this.scrollview = (CustomerNestedScrollView) os[8];
        this.dividerView = (View) os[7];
        this.headerLayout = (RelativeLayout) os[1];
        this.headerLayout.setTag(null);
        this.titleLayout = (RelativeLayout) os[9];
        this.veluaRe = (RelativeLayout) os[10];
        this.veluaRe0 = (RelativeLayout) os[12];
        this.veluaTxt = (CustomTextView) os[13];
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(view);
        // Sets the full-invalidation bit, so the first pass sets both the listeners and the
        // richTxt link.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; this is enough because 0x4 also falls inside the 0x5
            // listener mask.
            dirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the included title binding still has
        // work.
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 50 is the fragment property, the same id setFragment notifies; other ids return false
        // so the caller knows the value was not taken.
        switch (variableId) {
            case 50:
                setFragment((HenhouseFragment) value);
                return true;
            case 118:
                setHandler((Placeholder) value);
                return true;
        }
        return false;
    }

    public void setFragment(@Nullable HenhouseFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 50, then schedules executeBindings to apply the new
        // fragment.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setHandler(@Nullable Placeholder handler) {
        this.handler = handler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter that runs during this
        // pass marks work for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler fragmentOnClickAndroidViewViewAndroidViewViewOnClickListener = null;
        HenhouseFragment fragment = this.fragment;
        // 0x5 means the fragment changed or everything was invalidated. For example, after
        // setFragment alone the flags are 0x1, so 0x1&0x5 rebinds the listeners but 0x1&0x4 skips
        // the link.
        if ((dirtyFlags & 0x5L) != 0) {
            if (fragment != null) {
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                }
                // With a null fragment the listener stays null, so the setOnClickListener calls
                // below remove any earlier listener.
                fragmentOnClickAndroidViewViewAndroidViewViewOnClickListener = clickHandler.withFragment(fragment);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both views share one listener, so the fragment's Onclick has to tell them apart by
            // the View it receives.
            this.backImg.setOnClickListener(fragmentOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.rechargeTxt.setOnClickListener(fragmentOnClickAndroidViewViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The route depends on no variable, so it is applied only on full invalidation.
            ViewAdapter.adatperLinkRouter((View) this.richTxt, "/app/RichTransactionActivity");
        }
        // Runs the included title binding's pending work within this same pass.
        executeBindingsOn(mainTitle);
    }

    @Override
    protected boolean onFieldChange(int id, Object o, int v) {
        return false;
    }

    public static class ClickHandler implements android.view.View.OnClickListener {
        private HenhouseFragment fragment;

        public ClickHandler withFragment(HenhouseFragment fragment) {
            this.fragment = fragment;
            // Returns null for a null fragment, so callers get no listener at all.
            return (fragment == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's handler.
            this.fragment.Onclick(arg0);
        }
    }
}
