/*
 * Binds the fragment_buy layout by mapping its views into public fields, linking one included
 * layout's binding as a child, and holding a single BuyFragment variable. Instances come from the
 * static inflate and bind methods, which all end in the constructor. The constructor fills a
 * 29-slot array through mapBindings, casts each slot to its field, and calls invalidateAll.
 * mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * binding's own lock. Each of those also forwards to the included binding, which is the only thing
 * a binding pass updates.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.fragment.BuyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class FragmentBuyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView askTxt;
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final LinearLayout indicatorLin;
    @NonNull
    public final TextView jiazhihintTxt;
    @NonNull
    public final TextView keyword;
    @NonNull
    public final RelativeLayout keywordRe;
    /**
     * Every bit is set at first, but invalidateAll in the constructor overwrites it with 2; 2 is
     * the only bit this class sets, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BuyFragment mHandelers;
    @Nullable
    private final MessageTabBinding mboundView1;
    @NonNull
    public final LinearLayout navigationChildLin;
    @NonNull
    public final LinearLayout navigationLin;
    @NonNull
    public final TextView newmsgTxt;
    @NonNull
    public final TextView okTxt;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rootRe;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final ImageView searchRe;
    @NonNull
    public final ImageView shadowImg;
    @NonNull
    public final View shadowView;
    @NonNull
    public final ImageView shareImg;
    @NonNull
    public final ImageView shareImg2;
    @NonNull
    public final LinearLayout shareRe;
    @NonNull
    public final ViewPager sloganVp;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout tilelVelue;
    @NonNull
    public final TextView tishiTxt;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final RelativeLayout titleRe;
    @NonNull
    public final RelativeLayout titleRe1;

    static {
        // 29 slots: 0 is the root container, 1 is the title container holding the include, 2 is
        // the included binding, and 3 to 28 are the views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Registers one include under parent slot 1, putting its binding in slot 2 and its layout
        // resource alongside it.
        sIncludes.setIncludes(1, new String[] {"number_title"}, new int[] {2}, new int[] {R.layout.number_title});
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot the constructor casts it from; for example,
        // R.id.recyclerView goes to slot 27, which becomes the recyclerView field.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.title_re, 6);
        sViewsWithIds.put(R.id.title_re1, 7);
        sViewsWithIds.put(R.id.tilel_velue, 8);
        sViewsWithIds.put(R.id.jiazhihint_txt, 9);
        sViewsWithIds.put(R.id.slogan_vp, 10);
        sViewsWithIds.put(R.id.indicator_lin, 11);
        sViewsWithIds.put(R.id.bg_img, 12);
        sViewsWithIds.put(R.id.search_re, 13);
        sViewsWithIds.put(R.id.shadow_view, 14);
        sViewsWithIds.put(R.id.navigation_lin, 15);
        sViewsWithIds.put(R.id.navigationChild_lin, 16);
        sViewsWithIds.put(R.id.keyword_re, 17);
        sViewsWithIds.put(R.id.close_img, 18);
        sViewsWithIds.put(R.id.keyword, 19);
        sViewsWithIds.put(R.id.ask_txt, 20);
        sViewsWithIds.put(R.id.ok_txt, 21);
        sViewsWithIds.put(R.id.share_re, 22);
        sViewsWithIds.put(R.id.share_img, 23);
        sViewsWithIds.put(R.id.share_img2, 24);
        sViewsWithIds.put(R.id.shadow_img, 25);
        sViewsWithIds.put(R.id.tishi_txt, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.newmsg_txt, 28);
    }

    public FragmentBuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One pass over the view tree fills all 29 slots in the order set by the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.askTxt = (TextView) bindings[20];
        this.bgImg = (ImageView) bindings[12];
        this.closeImg = (ImageView) bindings[18];
        this.indicatorLin = (LinearLayout) bindings[11];
        this.jiazhihintTxt = (TextView) bindings[9];
        this.keyword = (TextView) bindings[19];
        this.keywordRe = (RelativeLayout) bindings[17];
        this.mboundView1 = (MessageTabBinding) bindings[2];
        // Makes this binding the container of the included one, so the child runs as part of this
        // binding's passes.
        setContainedBinding(this.mboundView1);
        this.navigationChildLin = (LinearLayout) bindings[16];
        this.navigationLin = (LinearLayout) bindings[15];
        this.newmsgTxt = (TextView) bindings[28];
        this.okTxt = (TextView) bindings[21];
        this.recyclerView = (RecyclerView) bindings[27];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rootRe = (RelativeLayout) bindings[0];
        // Slots 0 and 1 are located through binding tags rather than ids; clearing those tags
        // afterwards leaves them as plain views.
        this.rootRe.setTag(null);
        this.scrollview = (CustomerNestedScrollView) bindings[5];
        this.searchRe = (ImageView) bindings[13];
        this.shadowImg = (ImageView) bindings[25];
        this.shadowView = (View) bindings[14];
        this.shareImg = (ImageView) bindings[23];
        this.shareImg2 = (ImageView) bindings[24];
        this.shareRe = (LinearLayout) bindings[22];
        this.sloganVp = (ViewPager) bindings[10];
        this.statusView = (View) bindings[4];
        this.tilelVelue = (RelativeLayout) bindings[8];
        this.tishiTxt = (TextView) bindings[26];
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.titleRe = (RelativeLayout) bindings[6];
        this.titleRe1 = (RelativeLayout) bindings[7];
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only reaches the included
        // layout.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full refresh here always reaches the included layout.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when this binding or its included binding still has work queued.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @NonNull
    public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentBuyBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and constructs this class from
        // its root.
        return (FragmentBuyBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_buy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentBuyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the new root.
        return FragmentBuyBinding.bind(inflater.inflate(R.layout.fragment_buy, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBuyBinding bind(@NonNull View view) {
        return FragmentBuyBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout key is accepted, so binding a view from a
        // different layout fails fast with RuntimeException.
        if (!"layout/fragment_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentBuyBinding(bindingComponent, view);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 takes a BuyFragment; a value of another type throws ClassCastException,
        // and any other id returns false without changing anything.
        if (17 == variableId) {
            this.setHandelers(((BuyFragment)variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandelers(@Nullable BuyFragment Handelers) {
        // Plain assignment: no dirty bit and no rebind request, since executeBindings does not use
        // this value.
        this.mHandelers = Handelers;
    }

    @Nullable
    public BuyFragment getHandelers() {
        return this.mHandelers;
    }


    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock means an invalidation that lands after this line
            // is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The whole pass is delegating to the included binding's pending updates.
        executeBindingsOn(this.mboundView1);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 was passed to super), so every change notification
        // returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
}
