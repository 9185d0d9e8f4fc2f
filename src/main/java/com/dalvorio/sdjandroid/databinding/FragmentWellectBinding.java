/*
 * Binds the fragment_wellect layout to typed view fields and attaches navigation routes to three
 * of its views. The constructor has mapBindings fill a 43-slot array, then copies each slot into a
 * field. mapBindings uses sViewsWithIds for views found by id and sIncludes for the included title
 * layout. The bind overloads check the root view's tag before constructing, and the inflate
 * overloads either go through bind or hand off to DataBindingUtil. invalidateAll marks bit 0x2
 * dirty and requests a rebind, and executeBindings later consumes that bit, applies the route
 * links and forwards the pass to the included binding.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.ui.fragment.OrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.chart.core.LineChart;

public class FragmentWellectBinding extends ViewDataBinding {
    /**
     * Declares one include: the view in slot 1 (titelRe) holds the main_title layout, and that
     * layout's binding is placed in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 6 to 42. Slots 0 to 4 are not listed here because those
     * views are found through their layout tags, which is why the constructor clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CustomTextView amountTxt;
    @NonNull
    public final ImageView analysis1Img;
    @NonNull
    public final ImageView analysisImg;
    @NonNull
    public final RecyclerView askRecyclerview;
    @NonNull
    public final RelativeLayout balanceRe;
    @NonNull
    public final CustomTextView balanceTxt;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final ImageView flashImg;
    @NonNull
    public final RelativeLayout flashRe;
    @NonNull
    public final TextView hint0Txt;
    @NonNull
    public final ImageView hintImg;
    @NonNull
    public final TextView jiazhihintTxt;
    @NonNull
    public final ImageView jsonBg;
    @NonNull
    public final ImageView linechartImg;
    /**
     * Dirty bits, always read and written under synchronized(this). Bit 0x2 is the only one this
     * class sets or tests after construction.
     */
    private long mDirtyFlags;
    /**
     * Variable bound under id 17 through setVariable. It is stored and returned by getHandelers
     * but never read by executeBindings.
     */
    @Nullable
    private OrderFragment mHandelers;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding of the included main_title layout, taken from slot 5. invalidateAll,
     * hasPendingBindings and executeBindings all forward to it.
     */
    @Nullable
    private final MenuItemBinding mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    public final TextView newAddTxt;
    @NonNull
    public final ImageView nextImg;
    @NonNull
    public final ImageView nextImg6;
    @NonNull
    public final TextView noteTxt;
    @NonNull
    public final TextView priceHintTxt;
    @NonNull
    public final RelativeLayout priceRe;
    @NonNull
    public final CustomTextView priceTxt;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final CustomTextView stockNuberVelua;
    @NonNull
    public final RelativeLayout stocknumberRe;
    @NonNull
    public final RelativeLayout stockveluaRe;
    @NonNull
    public final ImageView tadayStockImg;
    @NonNull
    public final RelativeLayout tadayStockRe;
    @NonNull
    public final TextView taskTxt;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final RelativeLayout titleRe1;
    @NonNull
    public final LottieAnimationView tixianLottie;
    @NonNull
    public final RelativeLayout veluaRe;
    @NonNull
    public final RelativeLayout veluaRe0;
    @NonNull
    public final CustomTextView veluaTxt;
    @NonNull
    public final TextView warningTxt;
    @NonNull
    public final TextView withdrawTxt;
    
    static {
        // 43 is the total slot count and must equal the size passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        FragmentWellectBinding.sIncludes.setIncludes(1, new String[] { "main_title" }, new int[] { 5 }, new int[] { R.layout.main_title });
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor reads for that field. If only
        // one side changes, the cast picks up the wrong view or throws ClassCastException.
        FragmentWellectBinding.sViewsWithIds.put(R.id.refreshLayout, 6);
        FragmentWellectBinding.sViewsWithIds.put(R.id.status_view, 7);
        FragmentWellectBinding.sViewsWithIds.put(R.id.scrollview, 8);
        FragmentWellectBinding.sViewsWithIds.put(R.id.title_re1, 9);
        FragmentWellectBinding.sViewsWithIds.put(R.id.velua_re, 10);
        FragmentWellectBinding.sViewsWithIds.put(R.id.jiazhihint_txt, 11);
        FragmentWellectBinding.sViewsWithIds.put(R.id.analysis_img, 12);
        FragmentWellectBinding.sViewsWithIds.put(R.id.velua_re0, 13);
        FragmentWellectBinding.sViewsWithIds.put(R.id.velua_txt, 14);
        FragmentWellectBinding.sViewsWithIds.put(R.id.json_bg, 15);
        FragmentWellectBinding.sViewsWithIds.put(R.id.amount_txt, 16);
        FragmentWellectBinding.sViewsWithIds.put(R.id.tixian_lottie, 17);
        FragmentWellectBinding.sViewsWithIds.put(R.id.stockvelua_re, 18);
        FragmentWellectBinding.sViewsWithIds.put(R.id.flash_re, 19);
        FragmentWellectBinding.sViewsWithIds.put(R.id.flash_img, 20);
        FragmentWellectBinding.sViewsWithIds.put(R.id.stock_nuber_velua, 21);
        FragmentWellectBinding.sViewsWithIds.put(R.id.stocknumber_re, 22);
        FragmentWellectBinding.sViewsWithIds.put(R.id.taday_stock_re, 23);
        FragmentWellectBinding.sViewsWithIds.put(R.id.taday_stock_img, 24);
        FragmentWellectBinding.sViewsWithIds.put(R.id.price_txt, 25);
        FragmentWellectBinding.sViewsWithIds.put(R.id.price_re, 26);
        FragmentWellectBinding.sViewsWithIds.put(R.id.price_hint_txt, 27);
        FragmentWellectBinding.sViewsWithIds.put(R.id.analysis1_img, 28);
        FragmentWellectBinding.sViewsWithIds.put(R.id.task_txt, 29);
        FragmentWellectBinding.sViewsWithIds.put(R.id.next_img, 30);
        FragmentWellectBinding.sViewsWithIds.put(R.id.new_add_txt, 31);
        FragmentWellectBinding.sViewsWithIds.put(R.id.progressbar, 32);
        FragmentWellectBinding.sViewsWithIds.put(R.id.balance_re, 33);
        FragmentWellectBinding.sViewsWithIds.put(R.id.next_img6, 34);
        FragmentWellectBinding.sViewsWithIds.put(R.id.balance_txt, 35);
        FragmentWellectBinding.sViewsWithIds.put(R.id.chart, 36);
        FragmentWellectBinding.sViewsWithIds.put(R.id.linechart_img, 37);
        FragmentWellectBinding.sViewsWithIds.put(R.id.hint_img, 38);
        FragmentWellectBinding.sViewsWithIds.put(R.id.note_txt, 39);
        FragmentWellectBinding.sViewsWithIds.put(R.id.hint0_txt, 40);
        FragmentWellectBinding.sViewsWithIds.put(R.id.ask_recyclerview, 41);
        FragmentWellectBinding.sViewsWithIds.put(R.id.warning_txt, 42);
    }
    
    /**
     * Must receive the root inflated from fragment_wellect, because the fixed slot indexes below
     * assume that layout's structure.
     */
    public FragmentWellectBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // -1 marks every bit dirty for the moment; invalidateAll at the end of the constructor
        // replaces this with 0x2.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns the views (and the included binding) indexed by
        // slot.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 43, FragmentWellectBinding.sIncludes, FragmentWellectBinding.sViewsWithIds);
        this.amountTxt = (CustomTextView)mapBindings[16];
        this.analysis1Img = (ImageView)mapBindings[28];
        this.analysisImg = (ImageView)mapBindings[12];
        this.askRecyclerview = (RecyclerView)mapBindings[41];
        this.balanceRe = (RelativeLayout)mapBindings[33];
        this.balanceTxt = (CustomTextView)mapBindings[35];
        this.chart = (LineChart)mapBindings[36];
        this.flashImg = (ImageView)mapBindings[20];
        this.flashRe = (RelativeLayout)mapBindings[19];
        this.hint0Txt = (TextView)mapBindings[40];
        this.hintImg = (ImageView)mapBindings[38];
        this.jiazhihintTxt = (TextView)mapBindings[11];
        this.jsonBg = (ImageView)mapBindings[15];
        this.linechartImg = (ImageView)mapBindings[37];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        // Slots 0 to 4 were located by their layout tags, so those tags are cleared once the views
        // are mapped; views mapped by id keep their tags.
        this.mboundView0.setTag(null);
        // Slot 5 holds a binding object rather than a View. setContainedBinding registers it as a
        // child of this binding.
        this.mboundView1 = (MenuItemBinding)mapBindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (ImageView)mapBindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView)mapBindings[4];
        this.mboundView4.setTag(null);
        this.newAddTxt = (TextView)mapBindings[31];
        this.nextImg = (ImageView)mapBindings[30];
        this.nextImg6 = (ImageView)mapBindings[34];
        this.noteTxt = (TextView)mapBindings[39];
        this.priceHintTxt = (TextView)mapBindings[27];
        this.priceRe = (RelativeLayout)mapBindings[26];
        this.priceTxt = (CustomTextView)mapBindings[25];
        this.progressbar = (ProgressBar)mapBindings[32];
        this.refreshLayout = (SmartRefreshLayout)mapBindings[6];
        this.scrollview = (CustomerNestedScrollView)mapBindings[8];
        this.statusView = (View)mapBindings[7];
        this.stockNuberVelua = (CustomTextView)mapBindings[21];
        this.stocknumberRe = (RelativeLayout)mapBindings[22];
        this.stockveluaRe = (RelativeLayout)mapBindings[18];
        this.tadayStockImg = (ImageView)mapBindings[24];
        this.tadayStockRe = (RelativeLayout)mapBindings[23];
        this.taskTxt = (TextView)mapBindings[29];
        this.titelRe = (RelativeLayout)mapBindings[1];
        this.titelRe.setTag(null);
        this.titleRe1 = (RelativeLayout)mapBindings[9];
        this.tixianLottie = (LottieAnimationView)mapBindings[17];
        this.veluaRe = (RelativeLayout)mapBindings[10];
        this.veluaRe0 = (RelativeLayout)mapBindings[13];
        this.veluaTxt = (CustomTextView)mapBindings[14];
        this.warningTxt = (TextView)mapBindings[42];
        this.withdrawTxt = (TextView)mapBindings[2];
        this.withdrawTxt.setTag(null);
        // Stores this binding on the root view so that later lookups from the view find it.
        this.setRootTag(view);
        // Schedules the first executeBindings pass, which is the pass that applies the route
        // links.
        this.invalidateAll();
    }
    
    @NonNull
    public static FragmentWellectBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentWellectBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root's tag must equal this layout's tag, otherwise RuntimeException is thrown.
        // equals is called on the literal, so a null tag also reaches the throw rather than a
        // NullPointerException.
        if ("layout/fragment_wellect_0".equals(view.getTag())) {
            return new FragmentWellectBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static FragmentWellectBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentWellectBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, so the result still passes through the
        // tag check in bind.
        return bind(layoutInflater.inflate(R.layout.fragment_wellect, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static FragmentWellectBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentWellectBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // The parent and the attach flag are handed to DataBindingUtil, which creates the binding
        // for this layout itself.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_wellect, viewGroup, b, dataBindingComponent);
    }
    
    @Nullable
    public OrderFragment getHandelers() {
        return this.mHandelers;
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        // Flags are copied and cleared inside the lock and the work runs outside it. A bit set
        // during the work therefore survives and leads to another pass rather than being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Router links are only bound once, after invalidateAll()
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            // Bit 0x2 is set only by invalidateAll, so these router links are applied on the first
            // pass and again after each explicit invalidateAll. They are not reapplied on other
            // rebinds.
            ViewAdapter.adatperLinkRouter((View)this.mboundView3, "/app/SuperEdgeActivity");
            ViewAdapter.adatperLinkRouter((View)this.mboundView4, "/app/HenhouseActivity");
            ViewAdapter.adatperLinkRouter((View)this.withdrawTxt, "/app/withdrawDepositActivity");
        }
        // Runs on every pass regardless of the flags, so the included title binding executes
        // whenever this one does.
        executeBindingsOn((ViewDataBinding)this.mboundView1);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock first; if none are set, the
            // answer comes from the included binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, so a caller waiting for bindings
        // to settle waits for both.
        return this.mboundView1.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 is the only bit that executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated first, so a single rebind request then covers both bindings.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false because no observable fields are registered (the constructor passes 0 to
        // super), so there is never a change to report.
        return false;
    }
    
    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind.
     */
    public void setHandelers(@Nullable final OrderFragment mHandelers) {
        this.mHandelers = mHandelers;
    }
    
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object handelers) {
        boolean b = true;
        // Only id 17 is accepted here. The cast throws ClassCastException for a value that is not
        // an OrderFragment, and null is stored as is. For any other id the method returns false
        // and stores nothing.
        if (17 == n) {
            this.setHandelers((OrderFragment)handelers);
        }
        else {
            b = false;
        }
        return b;
    }
}
