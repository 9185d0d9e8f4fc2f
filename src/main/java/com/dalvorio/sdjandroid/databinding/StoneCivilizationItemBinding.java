/*
 * Renders a StoneCivilizationItemInfo into a list row whose visible sections depend on the item's
 * integer state. executeBindings reads the item once and derives booleans from state. It uses them
 * to toggle the visibility of many views, and fills text, two images and a countdown. Bit 1 of
 * mDirtyFlags marks a new item and bit 2 a full rebind. Bit 2 alone also paints the background of
 * llBackground, which does not depend on the item. The two views in slots 19 and 20 are located by
 * id only and exposed for callers; nothing here binds them.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.common.widget.RndCornerProgressBar;
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView;
import com.dalvorio.sdjandroid.module.earth.data.StoneCivilizationItemInfo;

import tech.linjiang.android.drawable.Drawables;

public class StoneCivilizationItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private StoneCivilizationItemInfo stoneItem;
    /**
     * Pending-change bits: 1 means stoneItem changed and 2 means full rebind. The start value -1
     * counts as pending until the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout llStoneInfo;
    @NonNull
    public final LinearLayout llUnlockTips;
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final LottieAnimationView lottieStone;
    @NonNull
    public final RndCornerProgressBar progressCulture;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView ivStoneIcon;
    @NonNull
    private final TextView tvStateThree;
    @NonNull
    private final ImageView ivSpendIcon;
    @NonNull
    private final TextView tvKtring;
    @NonNull
    private final TextView tvStateTwo;
    @NonNull
    private final TextView tvStateExpired;
    @NonNull
    private final LinearLayout llStateOne;
    @NonNull
    private final TextView tvStateName;
    @NonNull
    private final LinearLayout llBackground;
    @NonNull
    private final View viewDividerTop;
    @NonNull
    private final View viewDividerBottom;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvPer;
    @NonNull
    private final FrameLayout flRestTime;
    @NonNull
    private final TextView tvExpireDesc;

    public StoneCivilizationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots: 0 to 18 are found through binding tags and 19 and 20 through the ids in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.llStoneInfo = (LinearLayout)bindings[14];
        this.llStoneInfo.setTag(null);
        this.llUnlockTips = (LinearLayout)bindings[11];
        this.llUnlockTips.setTag(null);
        this.countdownView = (CountdownView)bindings[9];
        this.countdownView.setTag(null);
        // The views in slots 19 and 20 are found by id rather than by binding tag, so no tag is
        // cleared for them and executeBindings never writes to them.
        this.lottieStone = (LottieAnimationView)bindings[20];
        this.progressCulture = (RndCornerProgressBar)bindings[19];
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.ivStoneIcon = (ImageView)bindings[1];
        this.ivStoneIcon.setTag(null);
        this.tvStateThree = (TextView)bindings[10];
        this.tvStateThree.setTag(null);
        this.ivSpendIcon = (ImageView)bindings[12];
        this.ivSpendIcon.setTag(null);
        this.tvKtring = (TextView)bindings[13];
        this.tvKtring.setTag(null);
        this.tvStateTwo = (TextView)bindings[15];
        this.tvStateTwo.setTag(null);
        this.tvStateExpired = (TextView)bindings[16];
        this.tvStateExpired.setTag(null);
        this.llStateOne = (LinearLayout)bindings[17];
        this.llStateOne.setTag(null);
        this.tvStateName = (TextView)bindings[18];
        this.tvStateName.setTag(null);
        this.llBackground = (LinearLayout)bindings[2];
        this.llBackground.setTag(null);
        this.viewDividerTop = (View)bindings[3];
        this.viewDividerTop.setTag(null);
        this.viewDividerBottom = (View)bindings[4];
        this.viewDividerBottom.setTag(null);
        this.tvTitle = (TextView)bindings[5];
        this.tvTitle.setTag(null);
        this.tvPer = (TextView)bindings[6];
        this.tvPer.setTag(null);
        this.flRestTime = (FrameLayout)bindings[7];
        this.flRestTime.setTag(null);
        this.tvExpireDesc = (TextView)bindings[8];
        this.tvExpireDesc.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 satisfies both masks used in executeBindings (3 and 2), so this redraws the
            // item views and the background.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 63 is accepted; any other id reports false.
        if (63 == variableId) {
            this.setStoneItem((StoneCivilizationItemInfo)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setStoneItem(@Nullable StoneCivilizationItemInfo StoneItem) {
        this.stoneItem = StoneItem;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of this binding, then schedules a bind rather than running it now.
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the item object are not observed; only setStoneItem triggers a
        // refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StoneCivilizationItemInfo StoneItem = this.stoneItem;
        boolean stateGreater2;
        boolean isStateOne;
        long stateExpire;
        boolean isStateZero;
        boolean isStateThree;
        boolean isStateTwo;
        boolean stateGreater0;
        String per;
        String spendIcon;
        String title;
        String stateName;
        int state;
        long expireTime;
        String expireDesc;
        String ktring;
        String icon;
        // Mask 3 means the item changed or a full rebind is pending.
        if ((dirtyFlags & 3L) != 0L) {
            if (StoneItem != null) {
                per = StoneItem.getPer();
                spendIcon = StoneItem.getSpendIcon();
                title = StoneItem.getTitle();
                stateName = StoneItem.getStateName();
                state = StoneItem.getState();
                expireTime = StoneItem.getExpireTime();
                expireDesc = StoneItem.getExpireDesc();
                ktring = StoneItem.getKtring();
                icon = StoneItem.getIcon();
            } else {
                expireTime = 0L;
                state = 0;
                per = null;
                spendIcon = null;
                title = null;
                stateName = null;
                icon = null;
                expireDesc = null;
                ktring = null;
            }

            // Example with state 2: stateGreater0, stateGreater2 and isStateTwo are true. So
            // llStoneInfo, tvStateTwo, the top divider and the rest-time frame show, while the
            // unlock tips, tvStateThree, tvStateExpired and llStateOne hide. A state of 4 sets
            // only the two comparison flags, so just llStoneInfo and the top divider show.
            stateGreater0 = state > 0;
            stateGreater2 = state >= 2;
            isStateOne = state == 1;
            isStateZero = state == 0;
            isStateThree = state == 3;
            isStateTwo = state == 2;
            // Scaled by 1000 before it reaches the countdown, so an expire time of 90 becomes
            // 90000.
            stateExpire = expireTime * 1000L;
            if ((dirtyFlags & 3L) != 0L) {
                if (isStateOne) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            // Defaults for when neither bit 1 nor bit 2 is set; the blocks below test the same
            // mask, so these values are never pushed to views.
            stateGreater0 = false;
            stateGreater2 = false;
            isStateOne = false;
            isStateZero = false;
            isStateThree = false;
            isStateTwo = false;
            stateExpire = 0L;
            per = null;
            spendIcon = null;
            title = null;
            stateName = null;
            expireDesc = null;
            ktring = null;
            icon = null;
        }

        long bindFlags = dirtyFlags & 3L;
        boolean showRestTime = false;
        if (bindFlags != 0L) {
            // The rest-time frame shows for state 1 or state 2 and stays hidden for every other
            // state.
            showRestTime = isStateOne ? true : isStateTwo;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapter.setVisible(this.llStoneInfo, Boolean.valueOf(stateGreater2));
            ViewBindingAdapter.setVisible(this.llUnlockTips, Boolean.valueOf(isStateZero));
            // The countdown gets the scaled expire time on every item bind, so a null item passes
            // 0.
            BindingAdapters.setCountdown(this.countdownView, stateExpire, true, 1);
            ImageBindingAdapters.loadCornerImage(this.ivStoneIcon, icon, 0.0F, null, null);
            ViewBindingAdapter.setVisible(this.tvStateThree, Boolean.valueOf(isStateThree));
            ImageBindingAdapters.loadCornerImage(this.ivSpendIcon, spendIcon, 0.0F, null, null);
            TextViewBindingAdapter.setText(this.tvKtring, ktring);
            ViewBindingAdapter.setVisible(this.tvStateTwo, Boolean.valueOf(isStateTwo));
            // The same stateName feeds three text views. Visibility decides which one is seen:
            // tvStateTwo for state 2, tvStateExpired for state 3, and tvStateName inside
            // llStateOne for state 1.
            TextViewBindingAdapter.setText(this.tvStateTwo, stateName);
            ViewBindingAdapter.setVisible(this.tvStateExpired, Boolean.valueOf(isStateThree));
            TextViewBindingAdapter.setText(this.tvStateExpired, stateName);
            ViewBindingAdapter.setVisible(this.llStateOne, Boolean.valueOf(isStateOne));
            TextViewBindingAdapter.setText(this.tvStateName, stateName);
            ViewBindingAdapter.setVisible(this.viewDividerTop, Boolean.valueOf(stateGreater0));
            ViewBindingAdapter.setVisible(this.viewDividerBottom, Boolean.valueOf(isStateZero));
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvPer, per);
            ViewBindingAdapter.setVisible(this.flRestTime, Boolean.valueOf(showRestTime));
            TextViewBindingAdapter.setText(this.tvExpireDesc, expireDesc);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Runs only under mask 2, that is on the first bind and after invalidateAll, never
            // after setStoneItem alone. The colour is looked up from resources through
            // llBackground.
            Drawables.setViewBackground(this.llBackground,
                    0, Integer.valueOf(getColorFromResource(this.llBackground, R.color.color_261D12)), 0, null, 0.0F, 0.0F, 7.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null,
                    0, null, 0, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null,
                    0, null, 0, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null,
                    0, null, 0, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null,
                    0, null, 0, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null,
                    0, null, 0, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null);
        }

    }

    static {
        // Registers the two id-only views at slots 19 and 20 so mapBindings places them in the
        // array read by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_stone_culture_progress, 19);
        sViewsWithIds.put(R.id.lottie_stone, 20);
    }
}
