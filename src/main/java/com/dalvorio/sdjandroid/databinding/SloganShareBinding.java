/*
 * Binding for a layout that holds 29 view slots, including a nested MessageTabBinding created from
 * the included number_title layout. It has no variables of its own. invalidateAll and
 * hasPendingBindings also act on the included binding, and executeBindings only runs the included
 * binding's pending work. The constructor finds the views with mapBindings, registers the included
 * binding, clears the tags of the two tagged views and schedules a first pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class SloganShareBinding extends ViewDataBinding {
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
    public final LinearLayout indicatorLayout;
    @NonNull
    public final TextView jiazhihintTxt;
    @NonNull
    public final TextView keyword;
    @NonNull
    public final RelativeLayout keywordRe;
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
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final RelativeLayout tilelVelue;
    @NonNull
    public final TextView tishiTxt;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final RelativeLayout titleRe;
    @NonNull
    public final RelativeLayout titleRe1;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Slot 2, created by mapBindings from the include declared in the static block, inside
     * headerLayout (slot 1).
     */
    @Nullable
    private final MessageTabBinding numberTitleBinding;
    private long mDirtyFlags;

    public SloganShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // sIncludes tells mapBindings to inflate number_title inside slot 1 and put its binding in
        // slot 2. Slots 3 to 28 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.askTxt = (TextView)bindings[20];
        this.bgImg = (ImageView)bindings[12];
        this.closeImg = (ImageView)bindings[18];
        this.indicatorLayout = (LinearLayout)bindings[11];
        this.jiazhihintTxt = (TextView)bindings[9];
        this.keyword = (TextView)bindings[19];
        this.keywordRe = (RelativeLayout)bindings[17];
        this.numberTitleBinding = (MessageTabBinding)bindings[2];
        // Registers the included binding as contained in this one, so this binding manages its
        // rebinds.
        this.setContainedBinding(this.numberTitleBinding);
        this.navigationChildLin = (LinearLayout)bindings[16];
        this.navigationLin = (LinearLayout)bindings[15];
        this.newmsgTxt = (TextView)bindings[28];
        this.okTxt = (TextView)bindings[21];
        this.recyclerView = (RecyclerView)bindings[27];
        this.refreshLayout = (SmartRefreshLayout)bindings[3];
        this.rootLayout = (RelativeLayout)bindings[0];
        // Slots 0 and 1 are found by tag, so their tags are cleared after mapping.
        this.rootLayout.setTag(null);
        this.scrollview = (CustomerNestedScrollView)bindings[5];
        this.searchRe = (ImageView)bindings[13];
        this.shadowImg = (ImageView)bindings[25];
        this.shadowView = (View)bindings[14];
        this.shareImg = (ImageView)bindings[23];
        this.shareImg2 = (ImageView)bindings[24];
        this.shareRe = (LinearLayout)bindings[22];
        this.sloganVp = (ViewPager)bindings[10];
        // This field is filled from R.id.spacer_view (slot 4), whatever its name says.
        this.placeholderView = (View)bindings[4];
        this.tilelVelue = (RelativeLayout)bindings[8];
        this.tishiTxt = (TextView)bindings[26];
        this.headerLayout = (RelativeLayout)bindings[1];
        this.headerLayout.setTag(null);
        this.titleRe = (RelativeLayout)bindings[6];
        this.titleRe1 = (RelativeLayout)bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks this binding dirty and also invalidates the included binding before the
            // rebind, so both refresh on the next pass.
            this.mDirtyFlags = 1L;
        }

        this.numberTitleBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has its own pending bits, otherwise it reports whether
            // the included binding has pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.numberTitleBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The included binding's pending work is the only thing this pass runs.
        executeBindingsOn(this.numberTitleBinding);
    }

    static {
        // Sized to the 29 slots. Index 1 (headerLayout) holds one include with tag name
        // number_title, mapped to slot 2 and layout R.layout.number_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, new String[]{"number_title"}, new int[]{2}, new int[]{R.layout.number_title});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3, after the root, the header and the include.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.spacer_view, 4);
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
}
