/*
 * Binds one ProceedsItemBean.ListData row onto eight views taken from the root by mapBindings:
 * nickname, avatar, profit text, the rank number and the rank badges. Setting the item, or
 * invalidating, changes mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those flags. When the item bit or the initial bit is set, it derives
 * every view value from item.serial and the item's strings. Serials 1, 2 and 3 choose which badge
 * or layout shows, and serials above 3 show the plain count text instead.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.sdd.ProceedsItemBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;

public class ProceedsItemBinding2 extends ViewDataBinding  {

    /**
     * Both are null because the layout has no include tags and no views looked up by id, so
     * mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout firstRankLayout;
    @NonNull
    private final LinearLayout firstRankInfo;
    @NonNull
    private final ImageView secondBadge;
    @NonNull
    private final ImageView thirdBadge;
    @NonNull
    private final CustomTextView countText;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final CustomTextView profitText;
    // variables
    @Nullable
    private ProceedsItemBean.ListData item;
    // 0x1: item, 0x2: initial binding
    private long mDirtyFlags = -1L;

    /**
     * Indices 0 to 7 of the mapped array must match the order in which the layout tags its views.
     * Each tag is cleared once the view is captured, and the closing invalidateAll schedules the
     * first full bind.
     */
    public ProceedsItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 8 slots has to cover the highest index read below, which is 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.firstRankLayout = (RelativeLayout) bindings[0];
        this.firstRankLayout.setTag(null);
        this.firstRankInfo = (LinearLayout) bindings[1];
        this.firstRankInfo.setTag(null);
        this.secondBadge = (ImageView) bindings[2];
        this.secondBadge.setTag(null);
        this.thirdBadge = (ImageView) bindings[3];
        this.thirdBadge.setTag(null);
        this.countText = (CustomTextView) bindings[4];
        this.countText.setTag(null);
        this.avatarView = (ImageView) bindings[5];
        this.avatarView.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.profitText = (CustomTextView) bindings[7];
        this.profitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so it replaces a pending item bit with the initial
                // bit 0x2. executeBindings treats both bits alike through the 0x3 mask, so nothing
                // is lost.
                mDirtyFlags = 0x2L;
        }
        // This only schedules executeBindings; no view is touched during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a bind is still owed, including the -1 set at field
            // initialisation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 maps to the item, and any other id returns false so the caller knows this
        // binding ignored it. A value of another type for id 63 throws ClassCastException.
        if (63 == variableId) {
            setItem((ProceedsItemBean.ListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ProceedsItemBean.ListData item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 63 before the rebind is queued.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter racing with this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNickname = null;
        java.lang.String firstContent = null;
        java.lang.String avatarView = null;
        boolean isTwoPost = false;
        boolean isOnePost = false;
        boolean isPostMoreThanThree = false;
        boolean isThreePost = false;
        // A local copy keeps one item for the whole pass even if setItem runs meanwhile.
        com.dalvorio.sdjandroid.sdd.ProceedsItemBean.ListData item = this.item;
        int firstRankInfo = 0;
        java.lang.String countText = null;
        int countVisibility = 0;
        int secondBadge = 0;
        int thirdBadge = 0;
        int serial = 0;

        // The mask 0x3 covers the item bit and the initial bit, and either one forces every value
        // to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and serial stays 0. The row then shows no
                // badge, a visible first-rank layout and a hidden count, and its profit text
                // begins with the literal word null, because string concatenation turns a null
                // into that word.
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.nickname;
                    // read item.avatar_url
                    avatarView = item.avatar_url;
                    // read item.total_profit
                    firstContent = item.total_profit;
                    // read item.serial
                    serial = item.serial;
                }


                firstContent = firstContent + "... 闪电";

                // This is the rank number as text, so serial 12 gives "12". The view is only made
                // visible when serial exceeds 3.
                countText = "" + serial;

                // These four tests split serial into rank 1, rank 2, rank 3 and above 3. A serial
                // of 0 or below matches none of them.
                isTwoPost = serial == 2;
                isOnePost = serial == 1;
                isPostMoreThanThree = serial > 3;
                isThreePost = serial == 3;


                if((dirtyFlags & 0x3L) != 0) {
                    if(isTwoPost) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isOnePost) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isPostMoreThanThree) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isThreePost) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read isTwoPost ? true : false
            secondBadge = isTwoPost ? android.view.View.VISIBLE : android.view.View.GONE;
            // read isOnePost ? true : false
            firstRankInfo = isOnePost ? android.view.View.GONE : android.view.View.VISIBLE;
            // read isPostMoreThanThree ? true : false
            countVisibility = isPostMoreThanThree ? android.view.View.VISIBLE : android.view.View.GONE;
            // read isThreePost ? true : false
            thirdBadge = isThreePost ? android.view.View.VISIBLE : android.view.View.GONE;



        }
        if ((dirtyFlags & 0x3L) != 0) {



            // The outer layout and the info block share one value: hidden for rank 1, visible for
            // every other serial. For example, serial 2 gives badge two VISIBLE, badge three GONE,
            // count GONE and both layouts VISIBLE.
            this.firstRankLayout.setVisibility(firstRankInfo);
            this.firstRankInfo.setVisibility(firstRankInfo);
            this.secondBadge.setVisibility(secondBadge);
            this.thirdBadge.setVisibility(thirdBadge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countText);
            this.countText.setVisibility(countVisibility);
            // The avatar URL goes to ImageBindingAdapter.loadImage unchanged, null included.
            ImageBindingAdapter.loadImage(this.avatarView, avatarView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profitText, firstContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super call passes 0, so there is never
        // a field change to react to.
        return false;
    }
}
