/*
 * Binds the henhouse screen layout. It maps 28 views, including an included title layout, and
 * wires clicks on feedImg and orderexchangeTxt to the HenhouseFragment set as handelers. When
 * richbuyTxt is fully bound, it also passes richbuyTxt and a fixed route path to
 * ViewAdapter.adatperLinkRouter. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits, refreshes only the views those bits cover, and then runs the
 * included binding. invalidateAll and hasPendingBindings also reach into the included binding, so
 * the parent and the child stay in step.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.constants.RouterCons;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class FragmentHenhouseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 28 slots. Slot 1 (titelRe) holds an include of the main_title layout, whose
        // binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"main_title"},
            new int[] {5},
            new int[] {R.layout.main_title});
        // View ids to slots 6 to 27. Slots 0 to 5 are the root, the include container, the
        // included binding and the three views found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.status_view, 7);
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
    // views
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
    private final RelativeLayout mboundView0;
    @Nullable
    private final MenuItemBinding mboundView1;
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
    public final ImageView rmbImg;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final RelativeLayout titleRe1;
    @NonNull
    public final RelativeLayout veluaRe;
    @NonNull
    public final RelativeLayout veluaRe0;
    @NonNull
    public final CustomTextView veluaTxt;
    // variables
    @Nullable
    private HenhouseFragment mHandelers;
    @Nullable
    private RouterCons mRouter;
    /**
     * A listener that is created on the first binding pass with a non-null handelers and then
     * reused, so rebinding only swaps its target and does not allocate a new one.
     */
    private OnClickListenerImpl mHandelersOnclickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means handelers changed and bit 0x4 means rebind everything. The initial -1 is
     * replaced by 0x4 in invalidateAll.
     */
    private long mDirtyFlags = -1;
    public FragmentHenhouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.askRecyclerview = (android.support.v7.widget.RecyclerView) bindings[25];
        this.exchangeImg = (android.widget.ImageView) bindings[22];
        this.exchangeRe = (android.widget.RelativeLayout) bindings[23];
        this.explainHintTxt = (android.widget.TextView) bindings[24];
        this.feedImg = (android.widget.ImageView) bindings[2];
        // Tags are cleared on the views that were located by tag, after mapping. Views found
        // through the id table keep theirs.
        this.feedImg.setTag(null);
        this.feedLottie = (com.airbnb.lottie.LottieAnimationView) bindings[27];
        this.feedRe = (android.widget.RelativeLayout) bindings[14];
        this.gramTxt = (android.widget.TextView) bindings[17];
        this.jiazhihintTxt = (android.widget.TextView) bindings[11];
        this.jiwoLottie = (com.airbnb.lottie.LottieAnimationView) bindings[26];
        this.line = (android.view.View) bindings[18];
        this.line1 = (android.view.View) bindings[21];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalvorio.sdjandroid.databinding.MenuItemBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.operateRe = (android.widget.RelativeLayout) bindings[19];
        this.orderexchangeTxt = (android.widget.TextView) bindings[4];
        this.orderexchangeTxt.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        this.riceHintTxt = (android.widget.TextView) bindings[15];
        this.riceTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[16];
        this.richbuyTxt = (android.widget.TextView) bindings[3];
        this.richbuyTxt.setTag(null);
        this.rmbImg = (android.widget.ImageView) bindings[20];
        this.scrollview = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[8];
        this.statusView = (android.view.View) bindings[7];
        this.titelRe = (android.widget.RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.titleRe1 = (android.widget.RelativeLayout) bindings[9];
        this.veluaRe = (android.widget.RelativeLayout) bindings[10];
        this.veluaRe0 = (android.widget.RelativeLayout) bindings[12];
        this.veluaTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here. Combined with the checks in executeBindings, that both
                // re-attaches the click listeners and reapplies the router link.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so a full rebind also refreshes the title.
        mboundView1.invalidateAll();
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the included title binding still has
        // dirty bits.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 routes to setHandelers and id 34 to setRouter. Any other id returns false.
        if (17 == variableId) {
            setHandelers((HenhouseFragment) variable);
        }
        else if (34 == variableId) {
            setRouter((RouterCons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandelers(@Nullable HenhouseFragment Handelers) {
        this.mHandelers = Handelers;
        // Only 0x1 is set, so the next pass re-wires the click listeners but does not re-run the
        // router link, which is guarded by 0x4.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public HenhouseFragment getHandelers() {
        return mHandelers;
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings does
     * not read mRouter.
     */
    public void setRouter(@Nullable RouterCons Router) {
        this.mRouter = Router;
    }
    @Nullable
    public RouterCons getRouter() {
        return mRouter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment handelers = mHandelers;
        OnClickListenerImpl handelersOnclickAndroidViewViewOnClickListener = null;

        // Example: after setHandelers(f), the flags are 0x1, and 0x1 & 0x5 is nonzero, so both
        // listeners are re-attached. After invalidateAll, the flags are 0x4, and 0x4 & 0x5 is
        // nonzero as well.
        if ((dirtyFlags & 0x5L) != 0) {
            if (handelers != null) {
                // read handelers::Onclick
                handelersOnclickAndroidViewViewOnClickListener = (((mHandelersOnclickAndroidViewViewOnClickListener == null) ? (mHandelersOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandelersOnclickAndroidViewViewOnClickListener).setValue(handelers));
            }
            // If handelers is null, the local stays null and this call removes the click listener
            // from both views.
            this.feedImg.setOnClickListener(handelersOnclickAndroidViewViewOnClickListener);
            this.orderexchangeTxt.setOnClickListener(handelersOnclickAndroidViewViewOnClickListener);
        }
        // This runs only on a full rebind, so the link is applied on the first pass and after
        // invalidateAll, not after setHandelers.
        if ((dirtyFlags & 0x4L) != 0) {

                ViewAdapter.adatperLinkRouter(this.richbuyTxt, "/app/RichTransactionActivity");
        }
        // The included binding is executed after this one's own views, within the same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The fragment that receives clicks. It is replaced on every rebind through setValue.
         */
        private HenhouseFragment value;
        public OnClickListenerImpl setValue(HenhouseFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so the one Onclick method can tell feedImg and
            // orderexchangeTxt apart by the view it receives.
            this.value.Onclick(arg0); 
        }
    }
    @NonNull
    public static FragmentHenhouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHenhouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHenhouseBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.fragment_henhouse, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHenhouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHenhouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the same root tag check as the bind method.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.fragment_henhouse, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHenhouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHenhouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails here with a RuntimeException, before the constructor
        // casts views by slot.
        if (!"layout/fragment_henhouse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHenhouseBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
