/*
 * Binds one LookedItem and one click listener to fourteen views in a card layout. The setters
 * record which input changed as bits in dirtyFlags and then request a rebind. executeBindings
 * later takes and clears those bits, works out display strings and visibility from the item's two
 * comment states, and writes them into the views. The listener is attached to two views. The first
 * pass after construction also applies fixed backgrounds and hides two views. Every read and write
 * of dirtyFlags is synchronized on this, so a setter call made during a pass still leaves its bit
 * for the next pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.circle.data.LookedItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class LookedItemBinding extends ViewDataBinding {
    /**
     * No included sub-layouts and no id-only views are declared, so mapBindings finds every view
     * by its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // bit 1: lookedItem, bit 2: clickListener, bit 4: initial bind
    private long dirtyFlags = -1L;
    /**
     * Read only in executeBindings; null is allowed and turns every derived text into null, or
     * into the literal "null" where it is concatenated.
     */
    @Nullable
    private LookedItem lookedItem;
    @Nullable
    private View.OnClickListener clickListener;
    /**
     * Receives only the fixed white background applied in the initial-bind block.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView rewardIcon;
    @NonNull
    private final TextView pubTypeText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView descText;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView rewardText;
    @NonNull
    public final TextView commentState;
    @NonNull
    public final TextView copyWxText;
    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final TextView rewardHintText;

    public LookedItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 14 tagged views into an array indexed by tag number, and each field casts
        // its slot and clears the tag. Each index must match the layout's numbering, for example
        // commentState at 12 and rewardIcon at 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.commentState = (TextView) bindings[12];
        this.commentState.setTag(null);
        this.statusIcon = (ImageView) bindings[9];
        this.statusIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rewardIcon = (ImageView) bindings[13];
        this.rewardIcon.setTag(null);
        this.pubTypeText = (TextView) bindings[2];
        this.pubTypeText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.descText = (TextView) bindings[4];
        this.descText.setTag(null);
        this.avatarView = (CircleImageView) bindings[5];
        this.avatarView.setTag(null);
        this.nicknameText = (TextView) bindings[6];
        this.nicknameText.setTag(null);
        this.rewardText = (TextView) bindings[8];
        this.rewardText.setTag(null);
        this.copyWxText = (TextView) bindings[7];
        this.copyWxText.setTag(null);
        this.payAmountText = (TextView) bindings[10];
        this.payAmountText.setTag(null);
        this.rewardHintText = (TextView) bindings[11];
        this.rewardHintText.setTag(null);
        setRootTag(root);
        // Setting the flags to 4 here makes the first pass bind the item views, the listeners and
        // the one-time backgrounds together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setLookedItem((LookedItem) variable);
        } else if (97 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is written before the bit is set, so the pass this triggers sees the new item.
     * Several setter calls before a pass only OR their bits together and are handled by one
     * rebind.
     */
    public void setLookedItem(@Nullable LookedItem lookedItem) {
        this.lookedItem = lookedItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Bit 2 alone only reaches the listener block (mask 6), so changing the listener reformats no
     * text.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LookedItem lookedItem = this.lookedItem;
        View.OnClickListener clickListener = this.clickListener;
        // Mask 5 means the item changed or a full bind is pending. Only then are the item-derived
        // values computed; otherwise they stay null or false and the item views are not written.
        long itemDirty = dirtyFlags & 5;
        int commentStateMarginTop = 0;
        int commentPub;
        boolean lookNotCommented;
        String nickname;
        String rewardHint;
        String desc;
        String time;
        String payAmountStr;
        String avatar;
        String shouldRewardStr;
        String copyWxStr;
        String pubTypeDesc;
        boolean pubNotCommented;
        if (itemDirty != 0) {
            int commentLook;
            String lookerShouldReward;
            String lookPayAmount;
            String wxNum;
            String lookerReward;
            // A null item gives 0 for both comment states, so both not-commented flags become
            // true, and every string input is null.
            if (lookedItem != null) {
                commentLook = lookedItem.getCommentLook();
                nickname = lookedItem.getNickname();
                wxNum = lookedItem.getWxNum();
                desc = lookedItem.getDesc();
                time = lookedItem.getTime();
                commentPub = lookedItem.getCommentPub();
                avatar = lookedItem.getAvatar();
                lookerShouldReward = lookedItem.getLookerShouldReward();
                lookerReward = lookedItem.getLookerReward();
                pubTypeDesc = lookedItem.getPubTypeDesc();
                lookPayAmount = lookedItem.getLookPayAmount();
            } else {
                commentLook = 0;
                commentPub = 0;
                lookerShouldReward = null;
                lookPayAmount = null;
                nickname = null;
                wxNum = null;
                desc = null;
                time = null;
                avatar = null;
                lookerReward = null;
                pubTypeDesc = null;
            }
            // A comment state of 0 counts as not commented; any other value counts as commented.
            lookNotCommented = commentLook == 0;
            copyWxStr = this.copyWxText.getResources().getString(R.string.copy_wx, wxNum);
            pubNotCommented = commentPub == 0;
            // Concatenation turns a null amount into "null", so a missing item shows the fixed
            // prefix, then "null", then the unit suffix added below; the payment prefix behaves
            // the same.
            String shouldRewardPrefix = "对方给你好评后奖励" + lookerShouldReward;
            rewardHint = this.rewardHintText.getResources().getString(R.string.circle_reward, lookerReward);
            String payAmountPrefix = "付款:" + lookPayAmount;
            // These local bits (256/128 and 16/8) record which branch was taken; only bit 8 is
            // read later, to decide whether the commented label is computed.
            if (itemDirty != 0) {
                if (lookNotCommented) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (pubNotCommented) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Example: commentLook 0 gives a top margin of 16; any other value gives 15.
            commentStateMarginTop = lookNotCommented ? 16 : 15;
            shouldRewardStr = shouldRewardPrefix + "元";
            payAmountStr = payAmountPrefix + "元";
        } else {
            commentPub = 0;
            lookNotCommented = false;
            pubNotCommented = false;
            nickname = null;
            rewardHint = null;
            desc = null;
            time = null;
            payAmountStr = null;
            avatar = null;
            shouldRewardStr = null;
            copyWxStr = null;
            pubTypeDesc = null;
        }
        // bit 8 is set above when the publisher has already commented
        long commentedDirty = dirtyFlags & 8;
        String commentStateText;
        if (commentedDirty != 0) {
            // commentPub 1 selects the first label; any other nonzero value, such as 2, gets the
            // second label.
            boolean goodComment = commentPub == 1;
            if (commentedDirty != 0) {
                if (goodComment) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            commentStateText = goodComment ? "已好评" : "已差评";
        } else {
            commentStateText = null;
        }
        // When the publisher has not commented, bit 8 was never set, so commentStateText is still
        // null and is replaced here by a third fixed label. Otherwise the commented label from
        // above is kept.
        long bindDirty = dirtyFlags & 5;
        if (bindDirty != 0) {
            if (pubNotCommented) {
                commentStateText = "评价TA";
            }
        } else {
            commentStateText = null;
        }
        if (bindDirty != 0) {
            // commentState is enabled only while commentPub is 0, and rewardIcon is hidden while
            // commentLook is 0.
            ViewBindingAdapter.setMarginTop(this.commentState, commentStateMarginTop);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentState, commentStateText);
            ViewBindingAdapter.setEnabledState(this.commentState, pubNotCommented);
            ViewBindingAdapter.setGone(this.rewardIcon, Boolean.valueOf(lookNotCommented));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pubTypeText, pubTypeDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, desc);
            // avatar is passed unchanged and is null for a missing item; the remaining arguments
            // are fixed.
            ImageBindingAdapters.loadCornerImage(this.avatarView, avatar, 0.0f,
                    (RoundedCornersTransformation.CornerType) null, (Integer) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, shouldRewardStr);
            // Unlike the other texts, copyWxText and rewardHintText go through setHtml, with
            // strings from resource templates filled with wxNum and lookerReward.
            ViewAdapter.setHtml(this.copyWxText, copyWxStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountText, payAmountStr);
            ViewAdapter.setHtml(this.rewardHintText, rewardHint);
        }
        // Mask 6 covers a listener change or a full bind. commentState and copyWxText receive the
        // same listener, so the handler must tell them apart by the clicked view.
        if ((dirtyFlags & 6) != 0) {
            this.commentState.setOnClickListener(clickListener);
            this.copyWxText.setOnClickListener(clickListener);
        }
        // static background drawables, applied only on the initial bind
        if ((dirtyFlags & 4) != 0) {
            // statusIcon and rewardText are hidden only in this one-time block, and no later pass
            // in this class changes their visibility, although rewardText's text is still
            // rewritten on each item change.
            ViewBindingAdapter.setGone(this.statusIcon, Boolean.valueOf(true));
            Integer whiteColor = getColorFromResource(this.mboundView1, R.color.white);
            Integer nullInt = null;
            Float nullFloat = null;
            Drawable nullDrawable = null;
            // The only values here that are not zero or null are the white color and one 10.0f in
            // the first argument group; the six later groups and the seven trailing drawables are
            // all zero or null.
            Drawables.setViewBackground(this.mboundView1,
                    0, whiteColor, 0, nullInt, 0.0f, 0.0f, 10.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
            ViewBindingAdapter.setGone(this.rewardText, Boolean.valueOf(true));
            // Same argument layout as above, with two resource colors, 8.0f and 6 in the first
            // group; the colors are looked up again on each full bind.
            Drawables.setViewBackground(this.rewardText,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, Integer.valueOf(getColorFromResource(this.rewardText, R.color.color566)), nullInt, Integer.valueOf(getColorFromResource(this.rewardText, R.color.cffc62d)), 6, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0f, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
        }
    }
}
