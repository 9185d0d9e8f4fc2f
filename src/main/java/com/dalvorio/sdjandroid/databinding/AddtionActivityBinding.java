/*
 * Holds typed references to the views of an activity layout, taken from the inflated tree once in
 * the constructor and exposed as final fields for the screen's code. The static table maps layout
 * ids to slots in the array that mapBindings fills. The constructor copies each slot into its
 * field, clears the tags on the two views found by tag, then calls invalidateAll. The only
 * variable is the activity, which setActivity stores. executeBindings updates no view; it only
 * clears the dirty bits, so hasPendingBindings reports false after each pass until invalidateAll
 * runs again.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.AddtionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.DoughnutView;

public class AddtionActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 and 1 are absent because
     * those two views are located by their layout tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar_fix, 2);
        sViewsWithIds.put(R.id.txt_buttom, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.doughnutView, 6);
        sViewsWithIds.put(R.id.addtion_txt, 7);
        sViewsWithIds.put(R.id.rate_txt, 8);
        sViewsWithIds.put(R.id.share_Img, 9);
        sViewsWithIds.put(R.id.friendroot_re, 10);
        sViewsWithIds.put(R.id.goreward_re, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.reward_re, 14);
        sViewsWithIds.put(R.id.reward_txt, 15);
        sViewsWithIds.put(R.id.reward_hint_txt, 16);
        sViewsWithIds.put(R.id.friend_rootre, 17);
        sViewsWithIds.put(R.id.friend_re, 18);
        sViewsWithIds.put(R.id.more_txt, 19);
        sViewsWithIds.put(R.id.title_txt, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }

    /**
     * Bit set of pending changes. It starts with every bit set, but the constructor's
     * invalidateAll replaces it with 0x2 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    public final TextView addtionTxt;
    @NonNull
    public final DoughnutView doughnutView;
    @NonNull
    public final LinearLayout friendLayout;
    @NonNull
    public final RelativeLayout friendRootLayout;
    @NonNull
    public final RelativeLayout friendRootRe;
    @NonNull
    public final RelativeLayout goRewardLayout;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView moreTxt;
    @NonNull
    public final CustomTextView rateTxt;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView rewardHintTxt;
    @NonNull
    public final RelativeLayout rewardLayout;
    @NonNull
    public final CustomTextView rewardTxt;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final ImageView shareImg;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleTxt;
    @Nullable
    private AddtionActivity mActivity;

    @NonNull
    public final TextView bottomTxt;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDivider2;

    public AddtionActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // The size 23 is one past the highest slot (22) used in sViewsWithIds, so every mapped
        // view has a place in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.addtionTxt = (TextView) bindings[7];
        this.doughnutView = (DoughnutView) bindings[6];
        this.friendLayout = (LinearLayout) bindings[18];
        this.friendRootLayout = (RelativeLayout) bindings[17];
        this.friendRootRe = (RelativeLayout) bindings[10];
        this.goRewardLayout = (RelativeLayout) bindings[11];
        this.lineView = (View) bindings[13];
        this.mRootLayout = (RelativeLayout) bindings[0];
        // The tag has served to locate this view, so it is cleared and not read again.
        this.mRootLayout.setTag(null);
        this.moreTxt = (TextView) bindings[19];
        this.rateTxt = (CustomTextView) bindings[8];
        this.recyclerView = (RecyclerView) bindings[22];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.rewardHintTxt = (TextView) bindings[16];
        this.rewardLayout = (RelativeLayout) bindings[14];
        this.rewardTxt = (CustomTextView) bindings[15];
        this.scrollView = (CustomerNestedScrollView) bindings[5];
        this.shareImg = (ImageView) bindings[9];
        this.statusBarView = (View) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleTxt = (TextView) bindings[20];

        this.bottomTxt = (TextView) bindings[3];
        this.viewDivider = (View) bindings[12];
        this.viewDivider2 = (View) bindings[21];
        setRootTag(root);
        // Queues the first binding pass; it comes last so that every field is assigned before any
        // pass can run.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by 0x2, the bit that
            // stands for a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags, so this check
        // never sees a half-done clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Only variable id 52 is accepted; any other id returns false to tell the caller this
        // binding has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (52 == variableId) {
            setActivity((com.dalvorio.sdjandroid.ui.AddtionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind.
     */
    public void setActivity(@Nullable com.dalvorio.sdjandroid.ui.AddtionActivity Activity) {

        this.mActivity = Activity;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so every field id falls
        // to the default and reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags in one locked step, so a change flagged after
        // this point needs a pass of its own. The snapshot is not used to update any view.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
