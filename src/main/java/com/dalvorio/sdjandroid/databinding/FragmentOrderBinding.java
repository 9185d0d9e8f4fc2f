/*
 * Binds the views of the fragment_order layout to typed fields and wires one click listener and
 * three link routes onto them. Building it through inflate or bind runs mapBindings over 35 slots,
 * casts each slot into a field, clears the tags on views found by tag, and then invalidates
 * everything. The owner passes an OrderFragment through setHandelers or setVariable, which sets a
 * dirty bit and schedules a rebind. executeBindings then takes and clears mDirtyFlags under the
 * lock and applies only the parts whose bits are set. The included main_title layout is a nested
 * binding that is invalidated, checked for pending work and executed together with this one.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.ui.fragment.OrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.HatchAnimation.HatchAnimation;

public class FragmentOrderBinding extends ViewDataBinding {
    /**
     * Describes the single include: slot 6, held inside the view at slot 1 and inflated from
     * main_title. It is filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 7 through 34 so mapBindings can place the views it finds by id;
     * slots 0 to 6 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView additionHintTxt;
    @NonNull
    public final CustomTextView additionTxt;
    @NonNull
    public final TextView addtionTimesTxt;
    @NonNull
    public final ImageView analysisImg;
    @NonNull
    public final AppBarLayout bar;
    @NonNull
    public final RelativeLayout findorderRe;
    @NonNull
    public final LottieAnimationView fuhuaLottie;
    /**
     * Handler passed in through setHandelers and may be null; when it is null at bind time, the
     * tile click listener is cleared.
     */
    @Nullable
    private OrderFragment mHandelers;
    /**
     * One listener instance, created on the first bind that has a non-null handler and then
     * pointed at each later handler, so swapping handlers allocates nothing new.
     */
    private OnClickListenerImpl mHandelersOnclickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the handler changed and bit 2 means a full invalidation; the mask 3 covers both.
     * Reads and writes happen inside synchronized(this). The -1 set in the constructor is replaced
     * by 2 in invalidateAll before any bind runs.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView hatchadditionImg;
    @NonNull
    public final HatchAnimation hatchanimationTxt;
    @NonNull
    public final TextView hatchingHintTxt;
    @NonNull
    public final RelativeLayout hatchingRe;
    @NonNull
    public final ImageView hintImg;
    @NonNull
    public final TextView howGetstock;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Nested binding for the main_title include at slot 6; the constructor registers it with
     * setContainedBinding.
     */
    @Nullable
    private final MenuItemBinding mboundView1;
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
    public final CustomerNestedScrollView scrollview;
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
    public final View statusView;
    @NonNull
    public final LinearLayout tabLin;
    @NonNull
    public final XTabLayout tablayout;
    @NonNull
    public final RelativeLayout tilelVelue;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final LinearLayout titleLin;
    @NonNull
    public final CustomTextView willFuhuaTxt;
    @NonNull
    public final ImageView yinyingImg;

    /**
     * Takes the root of an inflated fragment_order view. Each cast below must match the view type
     * the layout puts in that slot, or a ClassCastException is thrown here.
     */
    public FragmentOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 35 is the total slot count and must equal the size given to IncludedLayouts in the
        // static block.
        Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.additionHintTxt = (TextView) bindings[24];
        this.additionTxt = (CustomTextView) bindings[25];
        this.addtionTimesTxt = (TextView) bindings[18];
        this.analysisImg = (ImageView) bindings[12];
        this.bar = (AppBarLayout) bindings[9];
        this.findorderRe = (RelativeLayout) bindings[4];
        // Slots 0 to 5 are views located by binding tag rather than by id, so each tag is reset to
        // null once the view is captured.
        this.findorderRe.setTag(null);
        this.fuhuaLottie = (LottieAnimationView) bindings[17];
        this.hatchadditionImg = (ImageView) bindings[3];
        this.hatchadditionImg.setTag(null);
        this.hatchanimationTxt = (HatchAnimation) bindings[23];
        this.hatchingHintTxt = (TextView) bindings[21];
        this.hatchingRe = (RelativeLayout) bindings[20];
        this.hintImg = (ImageView) bindings[30];
        this.howGetstock = (TextView) bindings[5];
        this.howGetstock.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MenuItemBinding) bindings[6];
        // Marks the included binding as contained by this one.
        this.setContainedBinding(this.mboundView1);
        this.noteTxt = (TextView) bindings[29];
        this.nullorderImg = (ImageView) bindings[33];
        this.nullorderTxt = (TextView) bindings[34];
        this.ordernullRe = (RelativeLayout) bindings[32];
        this.recyclerView = (RecyclerView) bindings[31];
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.scrollview = (CustomerNestedScrollView) bindings[28];
        this.shandianImg = (ImageView) bindings[14];
        this.shanguTxt = (TextView) bindings[11];
        this.shanguVeluaTxt = (CustomTextView) bindings[15];
        this.shanguVeluaTxtNull = (TextView) bindings[16];
        this.shanguVeluaTxtRl = (RelativeLayout) bindings[13];
        this.statusView = (View) bindings[8];
        this.tabLin = (LinearLayout) bindings[26];
        this.tablayout = (XTabLayout) bindings[27];
        this.tilelVelue = (RelativeLayout) bindings[2];
        this.tilelVelue.setTag(null);
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.titleLin = (LinearLayout) bindings[10];
        this.willFuhuaTxt = (CustomTextView) bindings[22];
        this.yinyingImg = (ImageView) bindings[19];
        // Stores this binding on the root so it can be looked up from the view; invalidateAll then
        // schedules the first bind with bit 2.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2. Since 2 & 3 is non-zero, the next executeBindings both applies the
            // link routes and rebinds the click listener.
            this.mDirtyFlags = 2L;
        }
        // The include is invalidated as well, so its own views are rebound on the same pass.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included binding still has
        // pending bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.setHandelers((OrderFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler, sets bit 1 and schedules a rebind. Example: after a finished bind the
     * flags are 0, so this call makes them 1; the next pass then rebinds only the listener,
     * because 1 & 2 is 0.
     */
    public void setHandelers(@Nullable OrderFragment Handelers) {
        this.mHandelers = Handelers;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public OrderFragment getHandelers() {
        return this.mHandelers;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change that arrives during the bind
        // sets fresh bits for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnClickListenerImpl handelersOnclickAndroidViewViewOnClickListener = null;
        OrderFragment handelers = this.mHandelers;
        // Runs when either bit is set. With a null handler the local stays null, so the
        // setOnClickListener call below removes any listener.
        if ((dirtyFlags & 3L) != 0L && handelers != null) {
            if (this.mHandelersOnclickAndroidViewViewOnClickListener == null) {
                this.mHandelersOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns null for a null value; otherwise it returns the same instance, now
            // forwarding to the new handler.
            handelersOnclickAndroidViewViewOnClickListener = this.mHandelersOnclickAndroidViewViewOnClickListener.setValue(handelers);
        }
        // These calls read no variable, so they run only on a full invalidation: flags 2 applies
        // them and flags 1 skips them. Each call passes a view and a target string to
        // ViewAdapter.adatperLinkRouter, and the first one also passes 1.
        if ((dirtyFlags & 2L) != 0L) {
            ViewAdapter.adatperLinkRouter(this.findorderRe, "/app/FindTaobaoOrderActivity1", 1);
            ViewAdapter.adatperLinkRouter(this.hatchadditionImg, "/app/AddtionActivity");
            ViewAdapter.adatperLinkRouter(this.howGetstock, "https://www.app-portal.example/help/shop.html");
        }
        // Uses the same mask as the listener lookup, so the listener found above is always the one
        // that gets attached.
        if ((dirtyFlags & 3L) != 0L) {
            this.tilelVelue.setOnClickListener(handelersOnclickAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending work after this binding's own.
        this.executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOrderBinding>inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        // The include list says slot 1 holds the include at slot 6, inflated from main_title; 35
        // matches the slot count used in mapBindings.
        String[] includeLayouts = new String[]{"main_title"};
        int[] includeIndexes = new int[]{6};
        int[] includeLayoutIds = new int[]{R.layout.main_title};
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, includeLayouts, includeIndexes, includeLayoutIds);
        // Each slot number must match the bindings[] index cast in the constructor; a mismatch
        // would put a view into the wrong field or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.status_view, 8);
        sViewsWithIds.put(R.id.bar, 9);
        sViewsWithIds.put(R.id.title_lin, 10);
        sViewsWithIds.put(R.id.shangu_txt, 11);
        sViewsWithIds.put(R.id.analysis_img, 12);
        sViewsWithIds.put(R.id.shangu_velua_txt_rl, 13);
        sViewsWithIds.put(R.id.shandian_img, 14);
        sViewsWithIds.put(R.id.shangu_velua_txt, 15);
        sViewsWithIds.put(R.id.shangu_velua_txt_null, 16);
        sViewsWithIds.put(R.id.fuhua_lottie, 17);
        sViewsWithIds.put(R.id.addtion_times_txt, 18);
        sViewsWithIds.put(R.id.yinying_img, 19);
        sViewsWithIds.put(R.id.hatching_re, 20);
        sViewsWithIds.put(R.id.hatching_hint_txt, 21);
        sViewsWithIds.put(R.id.will_fuhua_txt, 22);
        sViewsWithIds.put(R.id.hatchanimation_txt, 23);
        sViewsWithIds.put(R.id.addition_hint_txt, 24);
        sViewsWithIds.put(R.id.addition_txt, 25);
        sViewsWithIds.put(R.id.tab_lin, 26);
        sViewsWithIds.put(R.id.tablayout, 27);
        sViewsWithIds.put(R.id.scrollview, 28);
        sViewsWithIds.put(R.id.note_txt, 29);
        sViewsWithIds.put(R.id.hint_img, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.ordernull_re, 32);
        sViewsWithIds.put(R.id.nullorder_img, 33);
        sViewsWithIds.put(R.id.nullorder_txt, 34);
    }

    /**
     * Forwards clicks to the handler's Onclick. It is attached only after setValue has received a
     * non-null handler, because onClick dereferences value.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderFragment value;

        /**
         * Returns this for a real handler and null for null, so the caller can pass the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(OrderFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.Onclick(view);
        }
    }
}
