/*
 * Binds a leader page layout to two variables, a LeaderRsp response and a nullable Boolean leader
 * flag. It finds the views once in the constructor and then pushes derived text, visibility,
 * images and progress into them. Setters store a value, set a dirty bit under the instance lock
 * and request a rebind. executeBindings later takes and clears the bits, recomputes only the
 * groups whose bits are set, and writes them to the views. Bit 0x4 from invalidateAll forces both
 * groups plus the link setup that only a full rebind performs. The response is read through nested
 * rule, leader info and current leader objects, any of which may be null.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.module.card.data.CurLeaderInfo;
import com.dalvorio.sdjandroid.module.card.data.LeaderInfo;
import com.dalvorio.sdjandroid.module.card.data.LeaderRsp;
import com.dalvorio.sdjandroid.module.card.data.RuleInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import java.util.ArrayList;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

/**
 * Public fields are views callers may reach directly; the private ones are written only by
 * executeBindings.
 */
public class LeaderPageBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that take no binding expressions to slots 29 to 36 of the binding array,
     * after the bound views that fill slots 0 to 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: leaderRsp changed, bit 1: isLeader changed, bit 2: full rebind
    private long dirtyFlags = -1;
    /**
     * Last response given to setLeaderRsp; read only in executeBindings, where null yields empty
     * and placeholder values.
     */
    @Nullable
    private LeaderRsp leaderRsp;
    /**
     * Nullable leader flag; null is unboxed to false for the title and tips visibility but passed
     * as-is to the leader tag visibility.
     */
    @Nullable
    private Boolean isLeader;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    private final LinearLayout layoutHeader;
    @NonNull
    private final TextView tvBankSteps;
    @NonNull
    private final LinearLayout layoutFriends;
    @NonNull
    private final TextView tvFriendsNum;
    @NonNull
    private final TextView tvBankStepsValue;
    @NonNull
    private final TextView tvPaySteps;
    @NonNull
    private final FrameLayout frameLayoutTips;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final TextView tvFollowerNum;
    @NonNull
    private final TextView tvLeadSteps;
    @NonNull
    private final TextView tvTipsText;
    @NonNull
    private final TextView tvLeadStepsUnit;
    @NonNull
    private final LinearLayout layoutFollowers;
    @NonNull
    private final TextView tvBoleSteps;
    @NonNull
    private final TextView tvFollowerContent;
    @NonNull
    private final TextView tvFollowerTips;
    @NonNull
    private final ImageView imageAvatar;
    @NonNull
    private final LinearLayout layoutRank;
    @NonNull
    private final LinearLayout layoutLeaderTag;
    @NonNull
    private final TextView tvRuleTitle;
    @NonNull
    private final LinearLayout layoutFull;
    @NonNull
    private final TextView tvFriendsCount;
    @NonNull
    private final TextView tvFriendsTotal;
    @NonNull
    private final TextView tvCurBankSteps;
    @NonNull
    public final ProgressBar progressFriends;
    @NonNull
    public final ProgressBar progressSteps;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView tvLeaderTitle;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;

    static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.divider, 29);
      sViewsWithIds.put(R.id.refreshLayout, 30);
      sViewsWithIds.put(R.id.tv_tips1, 31);
      sViewsWithIds.put(R.id.tv_tips2, 32);
      // The tv_leader view ends up in the tvLeaderTitle field.
      sViewsWithIds.put(R.id.tv_leader, 33);
      sViewsWithIds.put(R.id.image1, 34);
      sViewsWithIds.put(R.id.tv_more, 35);
      sViewsWithIds.put(R.id.recyclerView, 36);
    }

    public LeaderPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding observes no local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Collects the view tree into 37 slots, bound views at 0 to 28 and id-only views at 29 to
        // 36; every cast below depends on those slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.image1 = (ImageView) bindings[34];
        this.image2 = (ImageView) bindings[22];
        // Bound views have their tag cleared once found; id-only views such as image1 and
        // recyclerView are left untouched.
        this.image2.setTag(null);
        this.image3 = (ImageView) bindings[23];
        this.image3.setTag(null);
        this.recyclerView = (RecyclerView) bindings[36];
        this.layoutHeader = (LinearLayout) bindings[0];
        this.layoutHeader.setTag(null);
        this.tvBankSteps = (TextView) bindings[10];
        this.tvBankSteps.setTag(null);
        this.layoutFriends = (LinearLayout) bindings[12];
        this.layoutFriends.setTag(null);
        this.tvFriendsNum = (TextView) bindings[13];
        this.tvFriendsNum.setTag(null);
        this.tvBankStepsValue = (TextView) bindings[14];
        this.tvBankStepsValue.setTag(null);
        this.tvPaySteps = (TextView) bindings[15];
        this.tvPaySteps.setTag(null);
        this.frameLayoutTips = (FrameLayout) bindings[16];
        this.frameLayoutTips.setTag(null);
        this.tvNickname = (TextView) bindings[17];
        this.tvNickname.setTag(null);
        this.tvFollowerNum = (TextView) bindings[18];
        this.tvFollowerNum.setTag(null);
        this.tvLeadSteps = (TextView) bindings[19];
        this.tvLeadSteps.setTag(null);
        this.tvTipsText = (TextView) bindings[2];
        this.tvTipsText.setTag(null);
        this.tvLeadStepsUnit = (TextView) bindings[20];
        this.tvLeadStepsUnit.setTag(null);
        this.layoutFollowers = (LinearLayout) bindings[21];
        this.layoutFollowers.setTag(null);
        this.tvBoleSteps = (TextView) bindings[24];
        this.tvBoleSteps.setTag(null);
        this.tvFollowerContent = (TextView) bindings[25];
        this.tvFollowerContent.setTag(null);
        this.tvFollowerTips = (TextView) bindings[26];
        this.tvFollowerTips.setTag(null);
        this.imageAvatar = (ImageView) bindings[27];
        this.imageAvatar.setTag(null);
        this.layoutRank = (LinearLayout) bindings[28];
        this.layoutRank.setTag(null);
        this.layoutLeaderTag = (LinearLayout) bindings[3];
        this.layoutLeaderTag.setTag(null);
        this.tvRuleTitle = (TextView) bindings[4];
        this.tvRuleTitle.setTag(null);
        this.layoutFull = (LinearLayout) bindings[5];
        this.layoutFull.setTag(null);
        this.tvFriendsCount = (TextView) bindings[6];
        this.tvFriendsCount.setTag(null);
        this.tvFriendsTotal = (TextView) bindings[7];
        this.tvFriendsTotal.setTag(null);
        this.tvCurBankSteps = (TextView) bindings[9];
        this.tvCurBankSteps.setTag(null);
        this.progressFriends = (ProgressBar) bindings[8];
        this.progressFriends.setTag(null);
        this.progressSteps = (ProgressBar) bindings[11];
        this.progressSteps.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[30];
        this.divider = (View) bindings[29];
        this.titleBar = (CenteredTitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.tvLeaderTitle = (TextView) bindings[33];
        this.tvMore = (TextView) bindings[35];
        this.tvTips1 = (TextView) bindings[31];
        this.tvTips2 = (TextView) bindings[32];
        // Tags the root with this binding; invalidateAll then sets the full-rebind bit so the
        // first pass fills every view and sets up the tips link.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bits; that loses
                // nothing because 0x4 is inside both group masks 0x5 and 0x6.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after any setter call or invalidateAll until executeBindings clears the flags; this
        // binding has no child bindings to consult.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 30 and 59 are accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException from the cast.
        if (30 == variableId) {
            setLeaderRsp((LeaderRsp) variable);
        }
        else if (59 == variableId) {
            setIsLeader((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaderRsp(@Nullable LeaderRsp leaderRsp) {
        // The field is written before the bit is set, so the pass the bit schedules reads the new
        // value.
        this.leaderRsp = leaderRsp;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with the same id setVariable uses, then schedules executeBindings; several
        // calls before it runs merge into one pass because they OR the same bit.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public LeaderRsp getLeaderRsp() {
        return leaderRsp;
    }
    public void setIsLeader(@Nullable Boolean isLeader) {
        // Same pattern as setLeaderRsp with bit 0x2 and id 59; only the title, tips and leader tag
        // views depend on it.
        this.isLeader = isLeader;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Gets its result in two stages: derive every displayed value from the two variables, then
     * write only the view groups whose bits are set, 0x5 for response-driven views, 0x6 for
     * leader-driven views and 0x4 alone for the tips link.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works from one pair even if a
        // setter replaces a field meanwhile.
        LeaderRsp leaderRspValue = leaderRsp;
        Boolean isLeaderValue = isLeader;
        // Nonzero when the response changed or a full rebind is pending.
        long leaderRspDirty = dirtyFlags & 0x5L;
        boolean showImage3 = false;
        int friendRate;
        boolean friendsNumMissing;
        boolean curBankStepsMissing;
        int followerCount;
        boolean bankStepsMissing;
        boolean curFriendsNumMissing;
        int stepRate;
        boolean noFollowers;
        boolean noRank;
        boolean notFull;
        boolean full;
        String followerTips;
        String ruleTitle;
        String paySteps;
        String avatar;
        String bankSteps;
        String curFriendsNum;
        String friendsNum;
        String curBankSteps;
        String friendsNumHtml;
        String bankStepsHtml;
        String boleSteps;
        String followerNum;
        String nickname;
        String followerContent;
        String leadStepsUnit;
        String leadSteps;
        boolean singleFollower;
        if (leaderRspDirty != 0L) {
            boolean hasRank;
            RuleInfo rule;
            CurLeaderInfo curLeader;
            LeaderInfo leaderInfo;
            // A null response leaves every nested object null, so the code below falls through to
            // defaults: no rank, not full, zero rates, null strings.
            if (leaderRspValue != null) {
                hasRank = leaderRspValue.getHasRank();
                rule = leaderRspValue.getRule();
                leaderInfo = leaderRspValue.getLeader_info();
                curLeader = leaderRspValue.getCur_leader();
            } else {
                hasRank = false;
                rule = null;
                curLeader = null;
                leaderInfo = null;
            }
            noRank = !hasRank;
            // A missing rule leaves the rule title null.
            ruleTitle = rule != null ? rule.getTitle() : null;
            if (leaderInfo != null) {
                full = leaderInfo.isFull();
                paySteps = leaderInfo.getPay_steps();
                friendRate = leaderInfo.getFriendRate();
                bankSteps = leaderInfo.getBank_steps();
                friendsNum = leaderInfo.getFriends_num();
                curBankSteps = leaderInfo.getCur_bank_steps();
                stepRate = leaderInfo.getStepRate();
                curFriendsNum = leaderInfo.getCur_friends_num();
            } else {
                full = false;
                friendRate = 0;
                stepRate = 0;
                bankSteps = null;
                curFriendsNum = null;
                paySteps = null;
                friendsNum = null;
                curBankSteps = null;
            }
            ArrayList<String> followerAvatars;
            if (curLeader != null) {
                followerAvatars = curLeader.getFollower_avatar();
                followerTips = curLeader.getFollower_tips();
                avatar = curLeader.getAvatar();
                boleSteps = curLeader.getBole_steps();
                followerNum = curLeader.getFollower_num();
                nickname = curLeader.getNickname();
                followerContent = curLeader.getFollower_content();
                leadStepsUnit = curLeader.getLead_steps_unit();
                leadSteps = curLeader.getLead_steps();
            } else {
                followerAvatars = null;
                leadSteps = null;
                followerTips = null;
                avatar = null;
                boleSteps = null;
                followerNum = null;
                nickname = null;
                followerContent = null;
                leadStepsUnit = null;
            }
            // notFull drives layoutFriends and full drives layoutFull, so after a response pass
            // exactly one of the two is visible.
            notFull = !full;
            bankStepsMissing = bankSteps == null;
            // Both strings come from the num_orange format resource with a label, the value and a
            // unit, and are rendered with setHtml below rather than setText.
            bankStepsHtml = tvBankStepsValue.getResources().getString(R.string.num_orange, "银行步数", bankSteps, "步");
            friendsNumHtml = tvFriendsNum.getResources().getString(R.string.num_orange, "好友人数", friendsNum, "人");
            friendsNumMissing = friendsNum == null;
            curBankStepsMissing = curBankSteps == null;
            curFriendsNumMissing = curFriendsNum == null;
            // The bits set from here on live only in this pass's local copy; of them, only 0x80 is
            // read again, to decide whether the two-follower check runs.
            if (leaderRspDirty != 0L) {
                if (bankStepsMissing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (friendsNumMissing) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (curBankStepsMissing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (curFriendsNumMissing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A null avatar list counts as zero followers.
            if (followerAvatars != null) {
                followerCount = followerAvatars.size();
            } else {
                followerCount = 0;
            }
            noFollowers = followerCount == 0;
            singleFollower = followerCount == 1;
            // 0x80 marks the not-single case; only then is the exact count compared with 2 at the
            // twoFollowers step.
            if ((dirtyFlags & 0x5L) != 0) {
                if (singleFollower) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            // When only the leader flag changed, these defaults are never written, because every
            // response-driven view sits behind the 0x5 check.
            friendRate = 0;
            friendsNumMissing = false;
            curBankStepsMissing = false;
            followerCount = 0;
            bankStepsMissing = false;
            curFriendsNumMissing = false;
            singleFollower = false;
            stepRate = 0;
            noFollowers = false;
            noRank = false;
            notFull = false;
            full = false;
            followerTips = null;
            ruleTitle = null;
            paySteps = null;
            avatar = null;
            bankSteps = null;
            curFriendsNum = null;
            friendsNum = null;
            curBankSteps = null;
            friendsNumHtml = null;
            bankStepsHtml = null;
            boleSteps = null;
            followerNum = null;
            nickname = null;
            followerContent = null;
            leadStepsUnit = null;
            leadSteps = null;
        }
        // Nonzero when the leader flag changed or a full rebind is pending.
        long isLeaderDirty = dirtyFlags & 0x6L;
        String title;
        boolean notLeader;
        if (isLeaderDirty != 0L) {
            // safeUnbox turns a null flag into false, so a null flag shows the non-leader title
            // and makes the tips visible.
            boolean leader = ViewDataBinding.safeUnbox(isLeaderValue);
            if (isLeaderDirty != 0L) {
                if (leader) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // One of two fixed title strings is chosen for the title bar.
            title = leader ? "我是领跑者" : "成为领跑者";
            notLeader = !leader;
        } else {
            notLeader = false;
            title = null;
        }
        long bindLeaderRsp = dirtyFlags & 0x5L;
        String curBankStepsText;
        String friendsTotalText;
        String curFriendsText;
        String bankStepsTotalText;
        if (bindLeaderRsp != 0L) {
            // missing values are shown as "--"
            curBankStepsText = curBankStepsMissing ? "--" : curBankSteps;
            curFriendsText = curFriendsNumMissing ? "--" : curFriendsNum;
            String bankStepsText = bankStepsMissing ? "--" : bankSteps;
            // Example: friendsNum "12" gives "/12" and a null friendsNum gives "/--"; the current
            // counts get no slash prefix.
            friendsTotalText = "/" + (friendsNumMissing ? "--" : friendsNum);
            bankStepsTotalText = "/" + bankStepsText;
        } else {
            curBankStepsText = null;
            friendsTotalText = null;
            curFriendsText = null;
            bankStepsTotalText = null;
        }
        boolean twoFollowers;
        // Example: two avatars make singleFollower false, so bit 0x80 is set and twoFollowers
        // becomes true; three avatars leave it false.
        if ((dirtyFlags & 0x80L) != 0L) {
            twoFollowers = followerCount == 2;
        } else {
            twoFollowers = false;
        }
        if (bindLeaderRsp != 0L) {
            // image3 shows for one or two followers and image2 only for exactly one; with zero or
            // three or more both stay hidden.
            showImage3 = singleFollower ? true : twoFollowers;
        }
        // Every response-driven view is rewritten on each response change or full rebind, even
        // when its value is unchanged.
        if (bindLeaderRsp != 0L) {
            ViewBindingAdapter.setVisible(this.image2, Boolean.valueOf(singleFollower));
            ViewBindingAdapter.setVisible(this.image3, Boolean.valueOf(showImage3));
            TextViewBindingAdapter.setText(this.tvBankSteps, bankStepsTotalText);
            ViewBindingAdapter.setVisible(this.layoutFriends, Boolean.valueOf(notFull));
            ViewAdapter.setHtml(this.tvFriendsNum, friendsNumHtml);
            ViewAdapter.setHtml(this.tvBankStepsValue, bankStepsHtml);
            TextViewBindingAdapter.setText(this.tvPaySteps, paySteps);
            TextViewBindingAdapter.setText(this.tvNickname, nickname);
            TextViewBindingAdapter.setText(this.tvFollowerNum, followerNum);
            TextViewBindingAdapter.setText(this.tvLeadSteps, leadSteps);
            TextViewBindingAdapter.setText(this.tvLeadStepsUnit, leadStepsUnit);
            // layoutFollowers becomes visible only when the avatar list is empty or null.
            ViewBindingAdapter.setVisible(this.layoutFollowers, Boolean.valueOf(noFollowers));
            TextViewBindingAdapter.setText(this.tvBoleSteps, boleSteps);
            TextViewBindingAdapter.setText(this.tvFollowerContent, followerContent);
            TextViewBindingAdapter.setText(this.tvFollowerTips, followerTips);
            // The avatar string, possibly null, is loaded as a circular image through the shared
            // image adapter.
            ImageBindingAdapters.loadCircleAvatarDefault(this.imageAvatar, avatar);
            // layoutRank shows when hasRank is false, including when the response is null.
            ViewBindingAdapter.setVisible(this.layoutRank, Boolean.valueOf(noRank));
            TextViewBindingAdapter.setText(this.tvRuleTitle, ruleTitle);
            ViewBindingAdapter.setVisible(this.layoutFull, Boolean.valueOf(full));
            TextViewBindingAdapter.setText(this.tvFriendsCount, curFriendsText);
            TextViewBindingAdapter.setText(this.tvFriendsTotal, friendsTotalText);
            TextViewBindingAdapter.setText(this.tvCurBankSteps, curBankStepsText);
            // Rates go straight to setProgress; with no leader info both bars drop to 0.
            this.progressFriends.setProgress(friendRate);
            this.progressSteps.setProgress(stepRate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The tips frame and text show for non-leaders; the leader tag takes the raw Boolean,
            // so how it treats null is up to ViewBindingAdapter.setVisible.
            ViewBindingAdapter.setVisible(this.frameLayoutTips, Boolean.valueOf(notLeader));
            ViewBindingAdapter.setVisible(this.tvTipsText, Boolean.valueOf(notLeader));
            ViewBindingAdapter.setVisible(this.layoutLeaderTag, isLeaderValue);
            this.titleBar.setTitle(title);
        }
        // Only a full rebind attaches the route to the tips text, so setter calls never redo it;
        // it runs from the constructor and from any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.adatperLinkRouter(this.tvTipsText, "/step/record");
        }
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
