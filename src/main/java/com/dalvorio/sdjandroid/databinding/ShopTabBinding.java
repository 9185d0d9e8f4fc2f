/*
 * Captures the views of a shop tab screen and exposes them as fields for the owning screen to
 * configure. They include a title bar, two XTabLayouts, an AppBarLayout, a SmartRefreshLayout, a
 * scroll view, a RecyclerView and an empty-order placeholder. The layout has no variables or
 * expressions, so the binding cycle only sets and clears its single dirty bit.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ShopTabBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every slot from 1 to 19 comes from this id table, and the key of the first entry is a
        // raw resource id literal. Slot 0 is the root, the only view found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363239, 1);
        sViewsWithIds.put(R.id.titel_re, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tab_title, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.bar, 6);
        sViewsWithIds.put(R.id.tab_lin, 7);
        sViewsWithIds.put(R.id.getshandian_tips_txt, 8);
        sViewsWithIds.put(R.id.getshandian_tnumber_txt, 9);
        sViewsWithIds.put(R.id.getegg_tips_txt, 10);
        sViewsWithIds.put(R.id.getegg_tnumber_txt, 11);
        sViewsWithIds.put(R.id.tablayout, 12);
        sViewsWithIds.put(R.id.scrollview, 13);
        sViewsWithIds.put(R.id.find_order, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.ordernull_re, 16);
        sViewsWithIds.put(R.id.nullorder_img, 17);
        sViewsWithIds.put(R.id.nullorder_txt, 18);
        sViewsWithIds.put(R.id.how_getstock, 19);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout findOrderLayout;
    @NonNull
    public final TextView getEggTipsTxt;
    @NonNull
    public final CustomTextView getEggNumberTxt;
    @NonNull
    public final TextView getShandianTipsTxt;
    @NonNull
    public final CustomTextView getShandianNumberTxt;
    @NonNull
    public final TextView howGetStockTxt;
    @NonNull
    private final RelativeLayout titleLayout;
    @NonNull
    public final ImageView nullOrderImg;
    @NonNull
    public final TextView nullOrderTxt;
    @NonNull
    public final RelativeLayout orderNullLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View topView;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final XTabLayout tabTitle;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final FrameLayout titleFrame;
    @NonNull
    public final CenteredTitleBar titleBar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 20 slots, and each field casts its slot, so a view whose type differs from
     * the cast throws ClassCastException here. Only the root tag is cleared, after which
     * invalidateAll queues a pass that writes nothing.
     */
    public ShopTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[6];
        this.findOrderLayout = (FrameLayout) bindings[14];
        this.getEggTipsTxt = (TextView) bindings[10];
        this.getEggNumberTxt = (CustomTextView) bindings[11];
        this.getShandianTipsTxt = (TextView) bindings[8];
        this.getShandianNumberTxt = (CustomTextView) bindings[9];
        this.howGetStockTxt = (TextView) bindings[19];
        // Kept private as slot 0; outside code reaches this root view through getRoot.
        this.titleLayout = (RelativeLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.nullOrderImg = (ImageView) bindings[17];
        this.nullOrderTxt = (TextView) bindings[18];
        this.orderNullLayout = (RelativeLayout) bindings[16];
        this.recyclerView = (RecyclerView) bindings[15];
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.scrollView = (CustomerNestedScrollView) bindings[13];
        this.topView = (View) bindings[1];
        this.tabContainer = (LinearLayout) bindings[7];
        // Two separate tab layouts are captured: tabTitle from slot 4 and tabLayout from slot 12.
        this.tabTitle = (XTabLayout) bindings[4];
        this.tabLayout = (XTabLayout) bindings[12];
        this.titleFrame = (FrameLayout) bindings[2];
        this.titleBar = (CenteredTitleBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the entire flag set here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until the empty executeBindings pass has cleared the bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything; the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // flag mapping
        // flag 0 (0x1L): null
}
