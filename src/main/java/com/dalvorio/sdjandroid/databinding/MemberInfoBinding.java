/*
 * Binds one MemberInfo object to the member page's views and recomputes the texts, visibility
 * flags, gradient backgrounds and avatar image that depend on it. The constructor pulls every view
 * out of the inflated layout into fields through mapBindings, then calls invalidateAll so the
 * first bind covers everything. setMemberInfo and invalidateAll only record bits in the shared
 * dirtyFlags field and ask for a rebind. executeBindings later consumes those bits and derives all
 * state-dependent values from getState, getHas_package and the nested InfoItem. Reads and writes
 * of dirtyFlags are synchronized on the binding, while the views are only touched inside
 * executeBindings.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.dobibtm.btmandroid.core.R;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.module.cmcc.data.InfoItem;
import com.dalvorio.sdjandroid.module.cmcc.data.MemberInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

/**
 * Binding for the member page. Most view fields are public for callers, while rootFrame,
 * tvPrivilege, tvLogistics and frameGold stay private and are only styled from executeBindings.
 */
public class MemberInfoBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null here and resolves every view from this one
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array, for views found by id rather than by a
     * binding tag. It is filled in the static block at the end of the class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work. Bit 1 means memberInfo was replaced and bit 2 means a full
     * invalidation. executeBindings reads and clears it while holding the lock on this.
     */
    private long dirtyFlags;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivBlack;
    @NonNull
    public final ImageView ivBadgeTop;
    @NonNull
    public final ImageView ivMember;
    @NonNull
    public final ImageView ivTagDone;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final FrameLayout frameLeft;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final FrameLayout frameRight;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView tvPrivilege;
    @NonNull
    private final TextView tvLogistics;
    @NonNull
    private final FrameLayout frameGold;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Space space;
    @NonNull
    public final Space space2;
    @NonNull
    public final FrameLayout frameAction;
    @NonNull
    public final TextView tvBadge;
    @NonNull
    public final TextView tvPackage;
    @NonNull
    public final TextView tvInviteCode;
    /**
     * Last value passed to setMemberInfo. Null is accepted and renders like state 0 with no
     * InfoItem, except that ivBadgeTop is shown.
     */
    @Nullable
    private MemberInfo memberInfo;

    /**
     * The 0 passed to super is the count of observable local fields. That is why onFieldChange
     * never has anything to handle.
     */
    public MemberInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Marks every bit dirty during construction. invalidateAll at the end of the constructor
        // then narrows this to bit 2.
        this.dirtyFlags = -1;
        // 24 is the number of view slots. Each index read below must be in range and must match
        // the slot given by the layout's binding tags or by sViewsWithIds (slots 15 to 23).
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.tvState = (TextView) bindings[9];
        // Clearing the tag removes the marker mapBindings used to locate this view. Views looked
        // up by id, such as ivCover in slot 23, are left without this call.
        this.tvState.setTag(null);
        this.ivCover = (ImageView) bindings[23];
        this.ivAvatar = (CircleImageView) bindings[3];
        this.ivAvatar.setTag(null);
        this.ivBlack = (ImageView) bindings[17];
        this.ivBadgeTop = (ImageView) bindings[11];
        this.ivBadgeTop.setTag(null);
        this.ivMember = (ImageView) bindings[19];
        this.ivTagDone = (ImageView) bindings[14];
        this.ivTagDone.setTag(null);
        this.layoutContent = (ConstraintLayout) bindings[2];
        this.layoutContent.setTag(null);
        this.frameLeft = (FrameLayout) bindings[15];
        this.layoutButtons = (LinearLayout) bindings[6];
        this.layoutButtons.setTag(null);
        this.frameRight = (FrameLayout) bindings[22];
        this.frameBottom = (FrameLayout) bindings[21];
        // Slot 0 is the layout root, which setRootTag below ties to this binding.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvPrivilege = (TextView) bindings[10];
        this.tvPrivilege.setTag(null);
        this.tvLogistics = (TextView) bindings[13];
        this.tvLogistics.setTag(null);
        this.frameGold = (FrameLayout) bindings[8];
        this.frameGold.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[16];
        this.space = (Space) bindings[18];
        this.space2 = (Space) bindings[20];
        this.frameAction = (FrameLayout) bindings[12];
        this.frameAction.setTag(null);
        this.tvBadge = (TextView) bindings[5];
        this.tvBadge.setTag(null);
        this.tvPackage = (TextView) bindings[7];
        this.tvPackage.setTag(null);
        this.tvInviteCode = (TextView) bindings[4];
        this.tvInviteCode.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Without it the views would keep their layout defaults until
        // setMemberInfo is called.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 2 alone. Because executeBindings masks with 3, bit 2 by
     * itself still recomputes every MemberInfo-derived value and also applies the fixed
     * backgrounds.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains unconsumed, for example just after setMemberInfo and
     * before the scheduled rebind has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 63 is the only variable id this binding accepts. Any other id returns false and changes
     * nothing, which tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        if (63 == variableId) {
            setMemberInfo((MemberInfo) variable);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Stores the object before setting bit 1, so a rebind already queued reads the new value.
     * requestRebind schedules executeBindings rather than running it inline, and null is a valid
     * argument.
     */
    public void setMemberInfo(@Nullable MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public MemberInfo getMemberInfo() {
        return this.memberInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock. A setter call made during this bind
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once, so every derived value in this pass comes from the same object
        // even if the setter replaces it in the meantime.
        MemberInfo memberInfo = this.memberInfo;
        // Nonzero when bit 1 or bit 2 is set. Every MemberInfo-derived view update below is gated
        // on this value.
        long memberInfoDirty = dirtyFlags & 3;
        int refreshEndColor;
        boolean notActivated;
        boolean noMemberInfo;
        String actionText;
        int actionEndColor;
        int refreshStartColor;
        boolean activated;
        int actionStartColor;
        boolean unPackage;
        String avatar;
        String inviteCodeText;
        if (memberInfoDirty != 0) {
            int state;
            InfoItem memberInfoItem;
            int hasPackage;
            // A null memberInfo falls back to state 0, hasPackage 0 and no InfoItem, so it takes
            // the same state branch as an explicit state of 0.
            if (memberInfo != null) {
                memberInfoItem = memberInfo.getMember_info();
                state = memberInfo.getState();
                hasPackage = memberInfo.getHas_package();
            } else {
                state = 0;
                memberInfoItem = null;
                hasPackage = 0;
            }
            noMemberInfo = memberInfo == null;
            if (memberInfoDirty != 0) {
                if (noMemberInfo) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            String invite_code;
            // A null InfoItem leaves avatar and invite_code null, and loadCornerImage then
            // receives a null avatar.
            if (memberInfoItem != null) {
                invite_code = memberInfoItem.getInvite_code();
                avatar = memberInfoItem.getAvatar();
            } else {
                invite_code = null;
                avatar = null;
            }
            // Derives three flags from one state value. State 0 sets notApplied and notActivated,
            // state 2 sets only activated, and any other value, for example 1, sets notActivated
            // without notApplied.
            boolean notApplied = state == 0;
            notActivated = state != 2;
            activated = state == 2;
            unPackage = hasPackage == 0;
            if ((dirtyFlags & 3) != 0) {
                if (notApplied) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (notActivated) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (activated) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 4096;
                }
            }
            // Java string concatenation turns a null invite_code into the text null after the
            // prefix.
            inviteCodeText = "邀请码:" + invite_code;
            // State 0 picks the first label and every other state picks the second. With state 2,
            // though, frameAction receives false from setShown below.
            actionText = notApplied ? "立即办理" : "激活会员";
            // notActivated selects between the gold and black color resources. For the activated
            // case the start color reads black_end and the end color reads black_start.
            actionEndColor = notActivated
                    ? getColorFromResource(frameAction, com.dalvorio.sdjandroid.R.color.gold_end)
                    : getColorFromResource(frameAction, com.dalvorio.sdjandroid.R.color.black_start);
            actionStartColor = notActivated
                    ? getColorFromResource(frameAction, com.dalvorio.sdjandroid.R.color.gold_start)
                    : getColorFromResource(frameAction, com.dalvorio.sdjandroid.R.color.black_end);
            // Starts from the activated value and overwrites it when not activated. State 2
            // therefore gives equal start and end colors, while every other state, and a null
            // memberInfo, gives the two other literals.
            refreshStartColor = -14540254;
            refreshEndColor = activated ? -14540254 : -2051466;
            if (!activated) {
                refreshStartColor = -139355;
            }
        } else {
            // Reached only when neither bit 1 nor bit 2 is set. These defaults never reach a view,
            // because every use sits inside the bindDirty check.
            refreshEndColor = 0;
            notActivated = false;
            noMemberInfo = false;
            actionText = null;
            actionEndColor = 0;
            refreshStartColor = 0;
            activated = false;
            actionStartColor = 0;
            unPackage = false;
            avatar = null;
            inviteCodeText = null;
        }
        long bindDirty = 3 & dirtyFlags;
        // With bits pending, ivBadgeTop gets true when there is no memberInfo and otherwise
        // follows activated. For example, null gives true, state 2 gives true and state 0 gives
        // false.
        boolean showBadgeTop = bindDirty != 0 ? noMemberInfo ? true : activated : false;
        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(this.tvState, actionText);
            // Passes only the avatar string. The remaining arguments are zero or null.
            ImageBindingAdapters.loadCornerImage(this.ivAvatar, avatar, 0.0F, (RoundedCornersTransformation.CornerType) null,
                    (Integer) null);
            ViewBindingAdapter.setVisible(this.ivBadgeTop, Boolean.valueOf(showBadgeTop));
            // ivTagDone, layoutContent and tvLogistics receive notActivated, while frameGold
            // receives its complement. One group is therefore passed true and the other false on
            // every bind.
            ViewBindingAdapter.setVisible(this.ivTagDone, Boolean.valueOf(notActivated));
            ViewBindingAdapter.setVisible(this.layoutContent, Boolean.valueOf(notActivated));
            ViewBindingAdapter.setVisible(this.tvLogistics, Boolean.valueOf(notActivated));
            ViewBindingAdapter.setVisible(this.frameGold, Boolean.valueOf(activated));
            // Typed null locals fill every optional boxed parameter of the setViewBackground
            // calls, leaving those attributes unset.
            Integer noInteger = null;
            Float noFloat = null;
            Drawable noDrawable = null;
            // Only the first of the seven attribute groups is set; the others keep their defaults.
            Drawables.setViewBackground(this.refreshLayout,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, Integer.valueOf(refreshStartColor), noInteger, Integer.valueOf(refreshEndColor), 6, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
            // frameAction is passed notActivated, and its background takes the two action colors
            // chosen above.
            ViewBindingAdapter.setShown(this.frameAction, Boolean.valueOf(notActivated));
            // Uses the same parameter positions as the refreshLayout call, differing only in the
            // start and end colors.
            Drawables.setViewBackground(this.frameAction,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, Integer.valueOf(actionStartColor), noInteger, Integer.valueOf(actionEndColor), 6, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
            // tvPackage is passed true only when getHas_package returned 0 or memberInfo was null.
            ViewBindingAdapter.setShown(this.tvPackage, Boolean.valueOf(unPackage));
            TextViewBindingAdapter.setText(this.tvInviteCode, inviteCodeText);
        }
        // This block depends on bit 2 alone. Its backgrounds and route use literals or color
        // resources and read no MemberInfo data, so they apply on invalidateAll, including during
        // construction, and are skipped when only setMemberInfo ran.
        if ((dirtyFlags & 2) != 0) {
            Integer noInteger = null;
            Float noFloat = null;
            Drawable noDrawable = null;
            // Fixed two-color background for layoutButtons, with one nonzero float in the first
            // group.
            Drawables.setViewBackground(this.layoutButtons,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, Integer.valueOf(-12303292), noInteger, Integer.valueOf(-14277082), 6, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
            // Fixed two-color background for tvPrivilege, with three float positions of the first
            // group set to 10.
            Drawables.setViewBackground(this.tvPrivilege,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 10.0F, 10.0F, Integer.valueOf(-24250), noInteger, Integer.valueOf(-47096), 6, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
            // Hands the fixed route string to ViewAdapter.adatperLinkRouter for tvLogistics, once
            // per full invalidation.
            ViewAdapter.adatperLinkRouter(this.tvLogistics, "/app/LogisticsActivity");
            // Unlike the other calls, this one fills the third and fourth parameters of the first
            // group and passes no start or end color.
            Drawables.setViewBackground(this.tvBadge,
                    0, noInteger, -2050175, Integer.valueOf(1), 0.0F, 0.0F, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
            // Resolves gold_start and gold_end from tvPackage's resources each time bit 2 is
            // processed. It uses the same float positions as tvPrivilege.
            Drawables.setViewBackground(this.tvPackage,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 10.0F, 10.0F,
                    Integer.valueOf(getColorFromResource(this.tvPackage, com.dalvorio.sdjandroid.R.color.gold_start)), noInteger,
                    Integer.valueOf(getColorFromResource(this.tvPackage, com.dalvorio.sdjandroid.R.color.gold_end)), 6, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    0, noInteger, 0, noInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInteger, noInteger, noInteger, 0, 0, noFloat, noFloat, 0.0F, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                    noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
        }
    }

    /**
     * Always returns false, since the binding registers no observable local fields (count 0 in the
     * constructor).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Each put pairs a view id with its slot in the bindings array. These slot numbers must
        // stay in step with the constructor's casts; for example, slot 23 is cast to ImageView for
        // ivCover.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362710, 15);
        // The scroll_view id comes from the imported core R class, while the other named ids use
        // the fully qualified app R class.
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.iv_black, 17);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.space, 18);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.iv_member, 19);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.space2, 20);
        // Some keys are numeric literals rather than R constants, and their slots (21, 22, 23 and
        // 15 above) map to frameBottom, frameRight, ivCover and frameLeft.
        sViewsWithIds.put(2131362754, 21);
        sViewsWithIds.put(2131362753, 22);
        sViewsWithIds.put(2131361993, 23);
    }

}
