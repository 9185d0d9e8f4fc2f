/*
 * Connects a walking screen's layout to two response objects, a StepBankRsp and a WorkerCountRsp.
 * The constructor maps 64 views from the inflated layout into fields, including four included row
 * bindings. Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits, works out text, "--" placeholders and visibility flags from
 * whichever inputs changed, and pushes them to the views through binding adapter helpers.
 * invalidateAll forces both input paths to run and also applies fixed labels and link routes, and
 * the four row bindings are invalidated, checked and executed together with this one.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.common.widget.RiseText;
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView;
import com.dalvorio.sdjandroid.module.card.data.BalanceInfo;
import com.dalvorio.sdjandroid.module.card.data.BankInfo;
import com.dalvorio.sdjandroid.module.card.data.StepBankRsp;
import com.dalvorio.sdjandroid.module.card.data.StepsSpeed;
import com.dalvorio.sdjandroid.module.card.data.WalkInfo;
import com.dalvorio.sdjandroid.module.card.data.WorkerCountRsp;
import com.dalvorio.sdjandroid.module.card.widget.SmartTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class WalkFragmentBinding extends ViewDataBinding {
    /**
     * Filled once in the static block. mapBindings uses it to place the four included rows inside
     * their container slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding slots 42 to 63 for views that carry no binding tag. It is built
     * once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held until the next executeBindings pass. It is the source of most of the screen's text,
     * visibility, enabled state and link routes.
     */
    @Nullable
    private StepBankRsp stepBankRsp;
    /**
     * Only tvWorkerCount and tvRestStatus read values from this response.
     */
    @Nullable
    private WorkerCountRsp workerCountRsp;
    // bit 1: stepBankRsp, bit 2: workerCountRsp, bit 4: constant bindings
    private long dirtyFlags = -1L;
    /**
     * Public views that come from slots 42 to 63 are never written by executeBindings. They are
     * exposed so the owning screen can drive them itself; the tagged public views such as the
     * animations and the countdown are both exposed and bound.
     */
    @NonNull
    public final LottieAnimationView animCoinDown;
    @NonNull
    public final LottieAnimationView animCoinUp;
    @NonNull
    public final LottieAnimationView animWalk;
    @NonNull
    public final LottieAnimationView animTop;
    @NonNull
    public final LottieAnimationView animBottom;
    @NonNull
    public final CountdownView countdownCd;
    @NonNull
    public final FrameLayout flyPeacemaker;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView ivStepCoin;
    @NonNull
    public final RecyclerView rvWorkers;
    @NonNull
    public final LinearLayout llCurSteps;
    @NonNull
    public final LinearLayout llFriends;
    @NonNull
    public final LinearLayout llLeader;
    @NonNull
    public final LinearLayout llBank;
    @NonNull
    public final LinearLayout llStepNum;
    @NonNull
    public final LinearLayout llStoreStep;
    /**
     * The private views below are written only by executeBindings, so outside code reaches them
     * only through the two response setters.
     */
    @NonNull
    private final LinearLayout llCoinBox;
    /**
     * The binding of each included row is kept here. The row's hour value and unit are passed in
     * whenever step bank data is bound, and its label is passed in only on a full invalidate.
     */
    @Nullable
    private final InfoRowBinding stepCurrent;
    @Nullable
    private final InfoRowBinding stepFriends;
    @Nullable
    private final InfoRowBinding stepLeader;
    @Nullable
    private final InfoRowBinding stepBank;
    @NonNull
    private final ImageView imgSpeedTag;
    @NonNull
    private final TextView tvStepHint;
    @NonNull
    private final TextView tvStepCount;
    @NonNull
    private final LinearLayout llFullTip;
    @NonNull
    private final TextView tvOverStep;
    @NonNull
    private final ImageView imgSpeedIcon;
    @NonNull
    private final TextView tvSpeedHint;
    @NonNull
    private final TextView tvCurValue;
    @NonNull
    private final TextView tvTips;
    @NonNull
    private final TextView tvViewMore;
    @NonNull
    private final TextView tvWorkerCount;
    @NonNull
    private final TextView tvRestStatus;
    @NonNull
    private final TextView tvRuleLink;
    @NonNull
    private final TextView tvFollowerTxt1;
    @NonNull
    private final TextView tvFollowerTxt2;
    @NonNull
    private final ImageView imgLeader;
    @NonNull
    private final ImageView imgSaveLost;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlVolume;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout llCoinBox2;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmountTxt;
    @NonNull
    public final RiseText riseText;
    @NonNull
    public final TextView tvBalanceLink;
    @NonNull
    public final TextView btnBank;
    @NonNull
    public final TextView tvFriendsSec;
    @NonNull
    public final TextView tvLeaderSec;
    @NonNull
    public final TextView tvCurSec;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final ImageView imgFlag;
    @NonNull
    public final TextView tvCurStepTip;
    @NonNull
    public final TextView tvBankSec;
    @NonNull
    public final SmartTextView stepCountText;
    @NonNull
    public final TextView tvStepTxt;
    @NonNull
    public final LinearLayout llStoreStepParent;
    @NonNull
    public final LinearLayout llWake;
    @NonNull
    public final ImageView imgViewLeft;
    @NonNull
    public final ImageView imgViewRight;
    @NonNull
    public final HorizontalScrollView scrollViewHorizontal;
    @NonNull
    public final FrameLayout titleBar;

    public WalkFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The third argument is the number of observable fields this binding tracks. Zero is
        // consistent with onFieldChange always returning false.
        super(bindingComponent, view, 0);
        // mapBindings fills 64 slots. Slots 0 to 41 are views tagged in the layout, slots 38 to 41
        // are the four included rows, and slots 42 to 63 come from sViewsWithIds. Every index cast
        // below must match the static block.
        Object[] os = mapBindings(bindingComponent, view, 64, sIncludes, sViewsWithIds);
        this.animCoinDown = (LottieAnimationView) os[56];
        this.animCoinUp = (LottieAnimationView) os[55];
        this.animWalk = (LottieAnimationView) os[1];
        // Clearing the tag that mapBindings used to find this view frees the tag slot once the
        // field holds the view. Views found by id in slots 42 and up were never tagged, so they
        // are not cleared.
        this.animWalk.setTag(null);
        this.animTop = (LottieAnimationView) os[3];
        this.animTop.setTag(null);
        this.animBottom = (LottieAnimationView) os[2];
        this.animBottom.setTag(null);
        this.countdownCd = (CountdownView) os[10];
        this.countdownCd.setTag(null);
        this.flyPeacemaker = (FrameLayout) os[48];
        this.imgIcon = (ImageView) os[62];
        this.ivStepCoin = (ImageView) os[51];
        this.rvWorkers = (RecyclerView) os[59];
        this.llCurSteps = (LinearLayout) os[15];
        this.llCurSteps.setTag(null);
        this.llFriends = (LinearLayout) os[13];
        this.llFriends.setTag(null);
        this.llLeader = (LinearLayout) os[14];
        this.llLeader.setTag(null);
        this.llBank = (LinearLayout) os[12];
        this.llBank.setTag(null);
        this.llStepNum = (LinearLayout) os[52];
        this.llStoreStep = (LinearLayout) os[50];
        this.llCoinBox = (LinearLayout) os[0];
        this.llCoinBox.setTag(null);
        this.stepCurrent = (InfoRowBinding) os[38];
        // Registering each row as a contained binding links it to this binding, so a lifecycle
        // owner or binding component set later also reaches it.
        setContainedBinding(this.stepCurrent);
        this.stepFriends = (InfoRowBinding) os[39];
        setContainedBinding(this.stepFriends);
        this.stepLeader = (InfoRowBinding) os[40];
        setContainedBinding(this.stepLeader);
        this.stepBank = (InfoRowBinding) os[41];
        setContainedBinding(this.stepBank);
        this.imgSpeedTag = (ImageView) os[16];
        this.imgSpeedTag.setTag(null);
        this.tvStepHint = (TextView) os[17];
        this.tvStepHint.setTag(null);
        this.tvStepCount = (TextView) os[19];
        this.tvStepCount.setTag(null);
        this.llFullTip = (LinearLayout) os[20];
        this.llFullTip.setTag(null);
        this.tvOverStep = (TextView) os[21];
        this.tvOverStep.setTag(null);
        this.imgSpeedIcon = (ImageView) os[22];
        this.imgSpeedIcon.setTag(null);
        this.tvSpeedHint = (TextView) os[23];
        this.tvSpeedHint.setTag(null);
        this.tvCurValue = (TextView) os[25];
        this.tvCurValue.setTag(null);
        this.tvTips = (TextView) os[33];
        this.tvTips.setTag(null);
        this.tvViewMore = (TextView) os[34];
        this.tvViewMore.setTag(null);
        this.tvWorkerCount = (TextView) os[35];
        this.tvWorkerCount.setTag(null);
        this.tvRestStatus = (TextView) os[36];
        this.tvRestStatus.setTag(null);
        this.tvRuleLink = (TextView) os[37];
        this.tvRuleLink.setTag(null);
        this.tvFollowerTxt1 = (TextView) os[5];
        this.tvFollowerTxt1.setTag(null);
        this.tvFollowerTxt2 = (TextView) os[6];
        this.tvFollowerTxt2.setTag(null);
        this.imgLeader = (ImageView) os[7];
        this.imgLeader.setTag(null);
        this.imgSaveLost = (ImageView) os[8];
        this.imgSaveLost.setTag(null);
        this.tvSpeed = (TextView) os[9];
        this.tvSpeed.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) os[43];
        this.rlVolume = (RelativeLayout) os[49];
        this.scrollView = (NestedScrollView) os[44];
        this.divider = (View) os[42];
        this.llCoinBox2 = (LinearLayout) os[61];
        this.tvAmount = (TextView) os[32];
        this.tvAmount.setTag(null);
        this.tvAmountTxt = (TextView) os[57];
        this.riseText = (RiseText) os[24];
        this.riseText.setTag(null);
        this.tvBalanceLink = (TextView) os[31];
        this.tvBalanceLink.setTag(null);
        this.btnBank = (TextView) os[26];
        this.btnBank.setTag(null);
        this.tvFriendsSec = (TextView) os[28];
        this.tvFriendsSec.setTag(null);
        this.tvLeaderSec = (TextView) os[29];
        this.tvLeaderSec.setTag(null);
        this.tvCurSec = (TextView) os[27];
        this.tvCurSec.setTag(null);
        this.tvShare = (TextView) os[58];
        this.imgFlag = (ImageView) os[11];
        this.imgFlag.setTag(null);
        this.tvCurStepTip = (TextView) os[4];
        this.tvCurStepTip.setTag(null);
        this.tvBankSec = (TextView) os[30];
        this.tvBankSec.setTag(null);
        this.stepCountText = (SmartTextView) os[18];
        this.stepCountText.setTag(null);
        this.tvStepTxt = (TextView) os[53];
        this.llStoreStepParent = (LinearLayout) os[54];
        this.llWake = (LinearLayout) os[60];
        this.imgViewLeft = (ImageView) os[46];
        this.imgViewRight = (ImageView) os[47];
        this.scrollViewHorizontal = (HorizontalScrollView) os[45];
        this.titleBar = (FrameLayout) os[63];
        // Links the root view to this binding so that the binding can be found again from the
        // view.
        setRootTag(view);
        // Sets only the constant bit, which both masks in executeBindings match. The first pass
        // therefore binds both responses (null at this point) and the fixed labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing it drops bits 1 and 2. This loses nothing, because 4
            // already selects both the step bank path (mask 5) and the worker path (mask 6).
            this.dirtyFlags = 4L;
        }
        // Each row is invalidated as well, so that its own bindings also rerun when
        // executeBindingsOn reaches it.
        this.stepCurrent.invalidateAll();
        this.stepFriends.invalidateAll();
        this.stepLeader.invalidateAll();
        this.stepBank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the setters and executeBindings use on dirtyFlags. Without it,
        // this check could read a value that is half updated.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A row with pending work counts as pending for the whole screen, even when this binding's
        // own bits are clear.
        if (this.stepCurrent.hasPendingBindings()) {
            return true;
        }
        if (this.stepFriends.hasPendingBindings()) {
            return true;
        }
        if (this.stepLeader.hasPendingBindings()) {
            return true;
        }
        return this.stepBank.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 30: stepBankRsp, 21: workerCountRsp
        if (30 == variableId) {
            setStepBankRsp((StepBankRsp) value);
        } else if (21 != variableId) {
            // Any id other than 30 or 21 returns false and leaves every field untouched. A
            // matching id whose value has the wrong type throws a ClassCastException from the
            // cast.
            return false;
        } else {
            setWorkerCountRsp((WorkerCountRsp) value);
        }
        return true;
    }

    public void setStepBankRsp(@Nullable StepBankRsp stepBankRsp) {
        // The field is written before the bit is set. Any pass that sees bit 1 therefore also
        // reads the new response.
        this.stepBankRsp = stepBankRsp;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies property-change listeners registered on this binding under id 30, the same id
        // that setVariable accepts.
        notifyPropertyChanged(30);
        // Only schedules a pass, so several setter calls before the next frame collapse into one
        // executeBindings run.
        super.requestRebind();
    }

    @Nullable
    public StepBankRsp getStepBankRsp() {
        return this.stepBankRsp;
    }

    public void setWorkerCountRsp(@Nullable WorkerCountRsp workerCountRsp) {
        this.workerCountRsp = workerCountRsp;
        synchronized (this) {
            // Bit 2 matches only the worker mask 6. Replacing this response alone leaves the step
            // bank views untouched.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public WorkerCountRsp getWorkerCountRsp() {
        return this.workerCountRsp;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a copy and clearing it under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read once, after the snapshot. Every view in this pass is then derived
        // from the same pair of objects, even if a setter replaces one while the pass runs.
        StepBankRsp stepBankRsp = this.stepBankRsp;
        WorkerCountRsp workerCountRsp = this.workerCountRsp;
        // Bit 1 (setStepBankRsp) or bit 4 (invalidateAll) selects this path. For example, flags of
        // 1 give 1 & 5 = 1, so the path runs, while 1 & 6 = 0, so the worker path is skipped.
        long stepBankFlags = dirtyFlags & 5L;
        // All of these are assigned on every branch. When the step bank path is skipped, the
        // defaults in the else branch are never pushed to views, because the matching push block
        // is skipped too.
        String stepNumberVol;
        String moreLink;
        String leaderHourUnit;
        boolean walkStatusNotOne;
        String amount;
        String friendsHourUnit;
        boolean followerTxtNull;
        String leaderSec;
        String curSec;
        String bankSec;
        boolean friendsSecNull;
        boolean leaderSecNull;
        boolean curSecNull;
        boolean bankSecNull;
        boolean amountNull;
        boolean stepNumberVolNull;
        boolean curValueNull;
        String viewMore;
        String bankHour;
        String curStepNumber;
        String tips;
        String friendsHour;
        boolean walkStatusZero;
        boolean walkStatusNotZero;
        boolean walkStatusNotTwo;
        String curHour;
        String curHourUnit;
        boolean full;
        String ruleLink;
        String bankCurStepNumber;
        String bankHourUnit;
        String overStep;
        boolean bankStepNonZero;
        String leaderHour;
        long speedUpCdMillis;
        boolean isLeader;
        String followerTxt;
        String curValue;
        boolean notSpeed;
        String friendsSec;
        boolean noVideoNeeded;
        boolean walkStepNonZero;
        if (stepBankFlags != 0L) {
            WalkInfo walkInfo;
            BankInfo bankInfo;
            int walkStatus;
            StepsSpeed stepsSpeed;
            BalanceInfo balance;
            int leaderFlag;
            boolean speed;
            int depNeedVideo;
            // With a null stepBankRsp, every value takes a default. walkStatus 0 gives animWalk
            // visible (0 != 2), animTop hidden, animBottom and imgFlag visible, and tvCurStepTip
            // shown. speed false shows the countdown and tvSpeed. depNeedVideo 0 shows both
            // speed icons, and the countdown gets 0 ms.
            if (stepBankRsp != null) {
                leaderFlag = stepBankRsp.is_leader();
                viewMore = stepBankRsp.getView_more();
                tips = stepBankRsp.getTips();
                speedUpCdMillis = stepBankRsp.getSpeed_up_cd_millis();
                stepsSpeed = stepBankRsp.getSteps_speed();
                ruleLink = stepBankRsp.getRule_link();
                balance = stepBankRsp.getBalance();
                walkStatus = stepBankRsp.getWalk_status();
                speed = stepBankRsp.isSpeed();
                depNeedVideo = stepBankRsp.getDep_need_video();
                followerTxt = stepBankRsp.getFollower_txt();
                walkInfo = stepBankRsp.getWalk_info();
                moreLink = stepBankRsp.getMore_link();
                bankInfo = stepBankRsp.getBank_info();
            } else {
                speedUpCdMillis = 0L;
                walkInfo = null;
                bankInfo = null;
                walkStatus = 0;
                stepsSpeed = null;
                balance = null;
                leaderFlag = 0;
                viewMore = null;
                tips = null;
                ruleLink = null;
                speed = false;
                depNeedVideo = 0;
                followerTxt = null;
                moreLink = null;
            }
            // Only a leaderFlag of exactly 1 shows imgLeader. With walkStatus 1, animWalk and
            // animTop get true (1 != 2 and 1 != 0), while animBottom and imgFlag get false and
            // tvCurStepTip is not shown. With walkStatus 2, animWalk gets false and the other
            // three get true.
            isLeader = leaderFlag == 1;
            walkStatusZero = walkStatus == 0;
            walkStatusNotTwo = walkStatus != 2;
            walkStatusNotOne = walkStatus != 1;
            walkStatusNotZero = walkStatus != 0;
            notSpeed = !speed;
            // Any nonzero depNeedVideo, for example 2, gives false here. This hides both
            // imgSpeedTag and imgSpeedIcon.
            noVideoNeeded = depNeedVideo == 0;
            followerTxtNull = followerTxt == null;
            if (stepBankFlags != 0L) {
                if (followerTxtNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // A missing steps_speed makes all twelve speed strings null. The hour and unit values
            // are passed to the rows as null, while the four per-second values are later shown as
            // "--".
            if (stepsSpeed != null) {
                friendsSec = stepsSpeed.getFriends_sec();
                friendsHour = stepsSpeed.getFriends_hour();
                curHour = stepsSpeed.getCur_hour();
                curHourUnit = stepsSpeed.getCur_hour_unit();
                bankHourUnit = stepsSpeed.getBank_hour_unit();
                leaderHour = stepsSpeed.getLeader_hour();
                leaderSec = stepsSpeed.getLeader_sec();
                curSec = stepsSpeed.getCur_sec();
                bankSec = stepsSpeed.getBank_sec();
                leaderHourUnit = stepsSpeed.getLeader_hour_unit();
                friendsHourUnit = stepsSpeed.getFriends_hour_unit();
                bankHour = stepsSpeed.getBank_hour();
            } else {
                bankHour = null;
                friendsSec = null;
                friendsHour = null;
                curHour = null;
                curHourUnit = null;
                bankHourUnit = null;
                leaderHour = null;
                leaderSec = null;
                curSec = null;
                bankSec = null;
                leaderHourUnit = null;
                friendsHourUnit = null;
            }
            if (balance != null) {
                amount = balance.getAmount();
            } else {
                amount = null;
            }
            boolean walkStepZero;
            // A missing walk_info counts as a nonzero step (walkStepNonZero true) and as not full,
            // so llFullTip is not shown.
            if (walkInfo != null) {
                walkStepZero = walkInfo.is_step_zero();
                curStepNumber = walkInfo.getCur_step_number();
                full = walkInfo.isFull();
                overStep = walkInfo.getOver_step();
                stepNumberVol = walkInfo.getStep_number_vol();
            } else {
                stepNumberVol = null;
                walkStepZero = false;
                curStepNumber = null;
                full = false;
                overStep = null;
            }
            boolean bankStepZero;
            // A missing bank_info also counts as nonzero, so btnBank stays enabled even when
            // stepBankRsp itself is null.
            if (bankInfo != null) {
                curValue = bankInfo.getCur_value();
                bankCurStepNumber = bankInfo.getCur_step_number();
                bankStepZero = bankInfo.is_step_zero();
            } else {
                bankStepZero = false;
                curValue = null;
                bankCurStepNumber = null;
            }
            // These null tests decide which values are replaced by the "--" placeholder when the
            // texts are built below.
            friendsSecNull = friendsSec == null;
            leaderSecNull = leaderSec == null;
            curSecNull = curSec == null;
            bankSecNull = bankSec == null;
            amountNull = amount == null;
            walkStepNonZero = !walkStepZero;
            stepNumberVolNull = stepNumberVol == null;
            curValueNull = curValue == null;
            bankStepNonZero = !bankStepZero;
            if ((dirtyFlags & 5L) != 0L) {
                if (friendsSecNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (leaderSecNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (curSecNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (bankSecNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (amountNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (stepNumberVolNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (curValueNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            stepNumberVol = null;
            moreLink = null;
            leaderHourUnit = null;
            walkStatusNotOne = false;
            friendsSec = null;
            amount = null;
            friendsHourUnit = null;
            followerTxt = null;
            followerTxtNull = false;
            leaderSec = null;
            curSec = null;
            bankSec = null;
            curValue = null;
            friendsSecNull = false;
            leaderSecNull = false;
            curSecNull = false;
            bankSecNull = false;
            amountNull = false;
            stepNumberVolNull = false;
            curValueNull = false;
            viewMore = null;
            bankHour = null;
            curStepNumber = null;
            tips = null;
            friendsHour = null;
            walkStatusZero = false;
            walkStatusNotZero = false;
            notSpeed = false;
            walkStatusNotTwo = false;
            curHour = null;
            curHourUnit = null;
            walkStepNonZero = false;
            full = false;
            ruleLink = null;
            noVideoNeeded = false;
            bankCurStepNumber = null;
            bankHourUnit = null;
            overStep = null;
            bankStepNonZero = false;
            leaderHour = null;
            speedUpCdMillis = 0L;
            isLeader = false;
        }
        // Bit 2 (setWorkerCountRsp) or bit 4 (invalidateAll) selects the worker path.
        long workerFlags = dirtyFlags & 6L;
        boolean workerCountNull;
        String workerCount;
        boolean restCountNull;
        String restText;
        String restCount;
        if (workerFlags != 0L) {
            boolean hasRest;
            // A null response gives hasRest false and null counts. tvRestStatus then gets the
            // second fixed label, and both counts show as "--".
            if (workerCountRsp != null) {
                hasRest = workerCountRsp.hasRest();
                workerCount = workerCountRsp.getWorker_count();
                restCount = workerCountRsp.getRest_count();
            } else {
                restCount = null;
                hasRest = false;
                workerCount = null;
            }
            if (workerFlags != 0L) {
                if (hasRest) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // The rest status text is one of two fixed labels, picked only by hasRest.
            restText = hasRest ? "去唤醒" : "查看全部";
            workerCountNull = workerCount == null;
            restCountNull = restCount == null;
            if ((dirtyFlags & 6L) != 0L) {
                if (workerCountNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (restCountNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            restCount = null;
            workerCountNull = false;
            workerCount = null;
            restCountNull = false;
            restText = null;
        }
        // This mask selects the same bits as stepBankFlags. The bits OR-ed in above all lie above
        // 4, so this block runs exactly when the step bank path ran.
        long textFlags = 5L & dirtyFlags;
        String stepCapacityText;
        String leaderSecText;
        String bankSecText;
        String curSecText;
        if (textFlags != 0L) {
            // Each null text from the response becomes "--". Some values are overwritten in place
            // and some are copied into new locals, but the result on screen is the same.
            if (followerTxtNull) {
                followerTxt = "--";
            }
            if (amountNull) {
                amount = "--";
            }
            if (stepNumberVolNull) {
                stepNumberVol = "--";
            }
            if (curValueNull) {
                curValue = "--";
            }
            curSecText = curSecNull ? "--" : curSec;
            if (friendsSecNull) {
                friendsSec = "--";
            }
            bankSecText = bankSecNull ? "--" : bankSec;
            leaderSecText = leaderSecNull ? "--" : leaderSec;
            // The capacity text is a fixed prefix, then the volume, then a fixed suffix. A volume
            // of "5000" sits between the two, and a null volume puts "--" there instead.
            String capacityPrefix = "行走容量" + stepNumberVol;
            stepCapacityText = capacityPrefix + "步";
        } else {
            stepCapacityText = null;
            leaderSecText = null;
            followerTxt = null;
            curValue = null;
            curSecText = null;
            friendsSec = null;
            amount = null;
            bankSecText = null;
        }
        long workerTextFlags = dirtyFlags & 6L;
        String workerText;
        if (workerTextFlags != 0L) {
            // For example, workerCount "3" and a null restCount format the shared string resource
            // with five arguments: a label, "3", a joining text, "--" and a closing text.
            String restCountText = restCountNull ? "--" : restCount;
            String workerCountText = workerCountNull ? "--" : workerCount;
            // The formatted result is later passed to setHtml rather than setText, so markup in
            // the resource string takes effect.
            workerText = this.tvWorkerCount.getResources()
                    .getString(R.string.two_num_orange, "好友", workerCountText,
                    "人在走路，", restCountText, "人在休息~");
        } else {
            workerText = null;
        }
        if (textFlags != 0L) {
            ViewBindingAdapter.setVisible(this.animWalk, Boolean.valueOf(walkStatusNotTwo));
            ViewBindingAdapter.setVisible(this.animTop, Boolean.valueOf(walkStatusNotZero));
            ViewBindingAdapter.setVisible(this.animBottom, Boolean.valueOf(walkStatusNotOne));
            // tvSpeed is also given notSpeed, so the countdown and tvSpeed are always shown or
            // hidden together.
            ViewBindingAdapter.setVisible(this.countdownCd, Boolean.valueOf(notSpeed));
            // Receives the remaining milliseconds from the response, or 0 when stepBankRsp is
            // null.
            BindingAdapters.setCountdown(this.countdownCd, Long.valueOf(speedUpCdMillis), Boolean.valueOf(true), 1);
            // Each row gets its hourly value in the third slot and its unit in the first. The
            // label in the second slot is set only in the constant block below.
            this.stepCurrent.setThirdText(curHour);
            this.stepCurrent.setFirstText(curHourUnit);
            this.stepFriends.setThirdText(friendsHour);
            this.stepFriends.setFirstText(friendsHourUnit);
            this.stepLeader.setThirdText(leaderHour);
            this.stepLeader.setFirstText(leaderHourUnit);
            this.stepBank.setThirdText(bankHour);
            this.stepBank.setFirstText(bankHourUnit);
            ViewBindingAdapter.setVisible(this.imgSpeedTag, Boolean.valueOf(noVideoNeeded));
            // tvStepHint and tvSpeedHint receive the same walkStepNonZero flag, so their colour
            // changes together.
            TextBindingAdapters.setValueColor(this.tvStepHint, walkStepNonZero);
            TextViewBindingAdapter.setText(this.tvStepCount, stepCapacityText);
            ViewBindingAdapter.setShown(this.llFullTip, Boolean.valueOf(full));
            TextViewBindingAdapter.setText(this.tvOverStep, overStep);
            ViewBindingAdapter.setVisible(this.imgSpeedIcon, Boolean.valueOf(noVideoNeeded));
            TextBindingAdapters.setValueColor(this.tvSpeedHint, walkStepNonZero);
            TextViewBindingAdapter.setText(this.tvCurValue, curValue);
            TextViewBindingAdapter.setText(this.tvTips, tips);
            TextViewBindingAdapter.setText(this.tvViewMore, viewMore);
            // moreLink and ruleLink are passed as they are. A null link, or a null stepBankRsp,
            // still reaches adatperLinkRouter.
            ViewAdapter.adatperLinkRouter((View) this.tvViewMore, moreLink);
            ViewAdapter.adatperLinkRouter((View) this.tvRuleLink, ruleLink);
            // The same follower text, "--" when missing, is shown in two separate views.
            TextViewBindingAdapter.setText(this.tvFollowerTxt1, followerTxt);
            TextViewBindingAdapter.setText(this.tvFollowerTxt2, followerTxt);
            ViewBindingAdapter.setVisible(this.imgLeader, Boolean.valueOf(isLeader));
            ViewBindingAdapter.setVisible(this.tvSpeed, Boolean.valueOf(notSpeed));
            TextViewBindingAdapter.setText(this.tvAmount, amount);
            // The bank step number is not replaced by "--" and may reach setRiseTo as null.
            BindingAdapters.setRiseTo(this.riseText, bankCurStepNumber);
            // The button is disabled only when bank_info is present and reports a zero step.
            this.btnBank.setEnabled(bankStepNonZero);
            TextViewBindingAdapter.setText(this.tvFriendsSec, friendsSec);
            TextViewBindingAdapter.setText(this.tvLeaderSec, leaderSecText);
            TextViewBindingAdapter.setText(this.tvCurSec, curSecText);
            ViewBindingAdapter.setVisible(this.imgFlag, Boolean.valueOf(walkStatusNotOne));
            ViewBindingAdapter.setShown(this.tvCurStepTip, Boolean.valueOf(walkStatusZero));
            TextViewBindingAdapter.setText(this.tvBankSec, bankSecText);
            // The current step number is passed to updateValue as it is, and is null when
            // walk_info is missing.
            this.stepCountText.updateValue(curStepNumber);
        }
        // Only invalidateAll sets bit 4. The row labels and the two fixed routes are therefore
        // applied once per full invalidate, not on each response update.
        if ((dirtyFlags & 4L) != 0L) {
            this.stepCurrent.setSecondText("个人速度/小时");
            this.stepFriends.setSecondText("好友加成/小时");
            this.stepLeader.setSecondText("领跑加成/小时");
            this.stepBank.setSecondText("步数银行/小时");
            ViewAdapter.adatperLinkRouter(this.imgSaveLost, "/step/saveLostMembers");
            ViewAdapter.adatperLinkRouter((View) this.tvBalanceLink, "/app/BalanceActivity");
        }
        // These two views depend only on the worker response, so they are redrawn only when bit 2
        // or bit 4 was set.
        if (workerTextFlags != 0L) {
            ViewAdapter.setHtml(this.tvWorkerCount, workerText);
            TextViewBindingAdapter.setText(this.tvRestStatus, restText);
        }
        // Runs each row's pending bindings after its values were passed in above. The rows then
        // show the new text in this same pass rather than one frame later.
        executeBindingsOn(this.stepCurrent);
        executeBindingsOn(this.stepFriends);
        executeBindingsOn(this.stepLeader);
        executeBindingsOn(this.stepBank);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    static {
        // Defines the 64 binding slots. Each included row is placed inside the container at slots
        // 12 to 15, and the row's own binding goes into slots 38 to 41.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(64);
        // setIncludes takes the container slot, the tag name of the included layout, the slot for
        // the row's binding and the layout resource. Each call is keyed by its container, so the
        // order of the four calls does not matter.
        sIncludes = layouts;
        layouts.setIncludes(15, new String[]{"layout_step_num"}, new int[]{41}, new int[]{R.layout.layout_step_num});
        sIncludes.setIncludes(12, new String[]{"layout_step_num"}, new int[]{38}, new int[]{R.layout.layout_step_num});
        sIncludes.setIncludes(14, new String[]{"layout_step_num"}, new int[]{40}, new int[]{R.layout.layout_step_num});
        sIncludes.setIncludes(13, new String[]{"layout_step_num"}, new int[]{39}, new int[]{R.layout.layout_step_num});
        // Views that are found only by id, not by layout tag, are mapped to slots 42 to 63. These
        // slots must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the index that the constructor casts for each view. For
        // example, slot 43 is read back as the SmartRefreshLayout refreshLayout.
        sViewsWithIds.put(R.id.www, 42);
        sViewsWithIds.put(R.id.refreshLayout, 43);
        sViewsWithIds.put(R.id.scroll, 44);
        sViewsWithIds.put(R.id.view_scroll, 45);
        sViewsWithIds.put(R.id.view_image, 46);
        sViewsWithIds.put(R.id.view_image2, 47);
        sViewsWithIds.put(R.id.fly_peacemaker, 48);
        sViewsWithIds.put(R.id.rl_volume, 49);
        sViewsWithIds.put(R.id.lyt_store_step, 50);
        sViewsWithIds.put(R.id.iv_step_coin, 51);
        sViewsWithIds.put(R.id.lyt_step_num, 52);
        sViewsWithIds.put(R.id.tv_step_txt, 53);
        sViewsWithIds.put(R.id.tv_store_step, 54);
        sViewsWithIds.put(R.id.anim_coin_up, 55);
        sViewsWithIds.put(R.id.anim_coin_down, 56);
        sViewsWithIds.put(R.id.tv_amount_txt, 57);
        sViewsWithIds.put(R.id.tv_share, 58);
        sViewsWithIds.put(R.id.rv_workers, 59);
        sViewsWithIds.put(R.id.tv_wake, 60);
        sViewsWithIds.put(R.id.ll_coin_box2, 61);
        // The numeric id is used as written. Its slot, 62, is the one the constructor reads into
        // imgIcon.
        sViewsWithIds.put(2131362536, 62);
        sViewsWithIds.put(R.id.title_bar, 63);
    }
}
