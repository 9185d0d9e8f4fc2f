/*
 * Fills a user post detail screen from a nullable UserPubDetailRsp: profile texts with a "--"
 * fallback for null, an avatar image, a type label with a fixed background, and a contact section
 * whose visibility and label depend on hasLooked and isSelf. setUserPubDetail sets bit 0x1 and
 * invalidateAll sets 0x2, each followed by requestRebind. executeBindings snapshots and clears the
 * bits under the lock and reads every field once. It then records each null check and boolean
 * outcome as one bit of a pair, and those bits decide which derived strings get built. Views
 * reached only through sViewsWithIds are exposed but never written.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.dobibtm.btmandroid.core.R;
import com.dalvorio.sdjandroid.module.circle.data.UserPubDetailRsp;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class UserPubDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 16 to 19 come from these ids. Slot 0 is the root and slots 1 to 15 are tagged
        // views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.arrow_image, 18);
        sViewsWithIds.put(R.id.bottom_text, 19);
    }
    @NonNull
    public final TextView wechatLabel;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RelativeLayout contactsLayout;
    @NonNull
    private final LinearLayout profileLayout;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final TextView copyWechatText;
    @NonNull
    private final LinearLayout lockedLayout;
    @NonNull
    private final Space spacer;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView beLookCountText;
    @NonNull
    private final TextView praiseRatioText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final ImageView lockImage;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView contactsRuleText;
    @NonNull
    public final TextView pubTypeText;
    @NonNull
    public final TextView pubWxNumText;
    /**
     * Copied into a local at the start of each executeBindings pass, so every read in one pass
     * uses the same object.
     */
    @Nullable
    private UserPubDetailRsp userPubDetail;
    /**
     * 0x1 marks a new detail and 0x2 a full invalidation. Within a pass, pairs record outcomes:
     * 0x4/0x8 desc, 0x40/0x80 beLookCount, 0x100/0x200 time, 0x400/0x800 pubTypeDesc,
     * 0x4000/0x8000 nickname and 0x10000/0x20000 praiseRatio, with the higher bit meaning null.
     * 0x1000/0x2000 mean looked and not yet looked, and 0x10/0x20 mean not self and self.
     */
    private long mDirtyFlags = -1L;

    public UserPubDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 20 slots cover indices 0 to 19. Tagged views have their tags cleared below; the
        // id-mapped views at 16 to 19 do not.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.wechatLabel = (TextView) bindings[11];
        this.wechatLabel.setTag(null);
        this.arrowImage = (ImageView) bindings[18];
        this.contactsLayout = (RelativeLayout) bindings[9];
        this.contactsLayout.setTag(null);
        this.profileLayout = (LinearLayout) bindings[0];
        this.profileLayout.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.copyWechatText = (TextView) bindings[12];
        this.copyWechatText.setTag(null);
        this.lockedLayout = (LinearLayout) bindings[13];
        this.lockedLayout.setTag(null);
        this.spacer = (Space) bindings[15];
        this.spacer.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.beLookCountText = (TextView) bindings[3];
        this.beLookCountText.setTag(null);
        this.praiseRatioText = (TextView) bindings[4];
        this.praiseRatioText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.lockImage = (ImageView) bindings[8];
        this.lockImage.setTag(null);
        this.scrollView = (ScrollView) bindings[17];
        this.titleBar = (CenteredTitleBar) bindings[16];
        this.descText = (TextView) bindings[7];
        this.descText.setTag(null);
        this.bottomText = (TextView) bindings[19];
        this.contactsRuleText = (TextView) bindings[14];
        this.contactsRuleText.setTag(null);
        this.pubTypeText = (TextView) bindings[5];
        this.pubTypeText.setTag(null);
        this.pubWxNumText = (TextView) bindings[10];
        this.pubWxNumText.setTag(null);
        setRootTag(root);
        // Runs a first pass at once. Until a detail is set, this shows the "--" texts and the
        // not-yet-looked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment folds any pending 0x1 into 0x2. Bit 0x2 also enables the
                // background step at the end of executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter call or invalidation until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is handled. A value of another type makes the cast throw, and other ids
        // return false.
        if (30 == variableId) {
            setUserPubDetail((UserPubDetailRsp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserPubDetail(@Nullable UserPubDetailRsp UserPubDetail) {
        this.userPubDetail = UserPubDetail;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a detail set right after construction still gets the
            // background step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public UserPubDetailRsp getUserPubDetail() {
        return userPubDetail;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running after this point
            // schedules a fresh pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPubDetailLookerBePraiseRewardPLUSString = null;
        java.lang.String userPubDetailPraiseRatio = null;
        java.lang.String wxCopyStr = null;
        boolean userPubDetailHasLooked = false;
        boolean userPubDetailHasLookedInverse = false;
        java.lang.String userPubDetailTime = null;
        java.lang.String userPubDetailAvatar = null;
        java.lang.String userPubDetailBeLookCount = null;
        java.lang.String userPubDetailPubTypeDesc = null;
        com.dalvorio.sdjandroid.module.circle.data.UserPubDetailRsp userPubDetail = this.userPubDetail;
        java.lang.String userPubDetailDesc = null;
        java.lang.String userPubDetailPubWxNum = null;
        java.lang.String userPubDetailNickname = null;
        boolean userPubDetailNicknameEmpty = false;
        java.lang.String userPubDetailLookerBePraiseReward = null;
        boolean userPubDetailPraiseRatioEmpty = false;
        java.lang.String userPubDetailContactsRule = null;
        boolean userPubDetailIsSelf = false;
        boolean userPubDetailIsSelfInverse = false;
        boolean userPubDetailTimeEmpty = false;
        boolean userPubDetailBeLookCountEmpty = false;
        boolean userPubDetailPubTypeDescEmpty = false;
        boolean userPubDetailDescEmpty = false;

        // Runs when 0x1 or 0x2 is set. With userPubDetail null, every string stays null and both
        // booleans stay false, so the texts fall back to "--" and the contact section takes the
        // not-yet-looked state.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userPubDetail != null) {
                    // read userPubDetail.praiseRatio
                    userPubDetailPraiseRatio = userPubDetail.getPraiseRatio();
                    // read userPubDetail.hasLooked
                    userPubDetailHasLooked = userPubDetail.getHasLooked();
                    // read userPubDetail.time
                    userPubDetailTime = userPubDetail.getTime();
                    // read userPubDetail.avatar
                    userPubDetailAvatar = userPubDetail.getAvatar();
                    // read userPubDetail.isSelf
                    userPubDetailIsSelf = userPubDetail.isSelf();
                    // read userPubDetail.beLookCount
                    userPubDetailBeLookCount = userPubDetail.getBeLookCount();
                    // read userPubDetail.pubTypeDesc
                    userPubDetailPubTypeDesc = userPubDetail.getPubTypeDesc();
                    // read userPubDetail.lookerBePraiseReward
                    userPubDetailLookerBePraiseReward = userPubDetail.getLookerBePraiseReward();
                    // read userPubDetail.desc
                    userPubDetailDesc = userPubDetail.getDesc();
                    // read userPubDetail.pubWxNum
                    userPubDetailPubWxNum = userPubDetail.getPubWxNum();
                    // read userPubDetail.nickname
                    userPubDetailNickname = userPubDetail.getNickname();
                    // read userPubDetail.contactsRule
                    userPubDetailContactsRule = userPubDetail.getContactsRule();
                }
            if((dirtyFlags & 0x1000L) != 0) {
                if(userPubDetailIsSelf) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read userPubDetail.praiseRatio == null
                userPubDetailPraiseRatioEmpty = (userPubDetailPraiseRatio) == (null);
                // read !userPubDetail.hasLooked
                userPubDetailHasLookedInverse = !userPubDetailHasLooked;
                // read userPubDetail.time == null
                userPubDetailTimeEmpty = (userPubDetailTime) == (null);
                // read !userPubDetail.isSelf
                userPubDetailIsSelfInverse = !userPubDetailIsSelf;
                // read userPubDetail.beLookCount == null
                userPubDetailBeLookCountEmpty = (userPubDetailBeLookCount) == (null);
                // read userPubDetail.pubTypeDesc == null
                userPubDetailPubTypeDescEmpty = (userPubDetailPubTypeDesc) == (null);
                // Example: reward "5" becomes the prefix followed by "5" here, and the suffix is
                // added at the end of this block. A null reward is concatenated as the text
                // "null".
                userPubDetailLookerBePraiseRewardPLUSString = "\u5bf9\u65b9\u7ed9\u4f60\u597d\u8bc4\u540e\uff0c\u5956\u52b1\u73b0\u91d1" + (userPubDetailLookerBePraiseReward);
                // read userPubDetail.desc == null
                userPubDetailDescEmpty = (userPubDetailDesc) == (null);
                // read userPubDetail.nickname == null
                userPubDetailNicknameEmpty = (userPubDetailNickname) == (null);
            // Each check sets one bit of its pair, so later steps can tell which branch applied.
            if((dirtyFlags & 0x3L)!= 0) {
                if(userPubDetailPraiseRatioEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // For hasLooked, the pair decides which label text is built below: 0x2000 builds
            // payLookText and 0x1000 builds wxCopyStr.
            if((dirtyFlags & 0x3L)!= 0) {
                if(userPubDetailHasLookedInverse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L)!= 0) {
                if(userPubDetailTimeEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L)!= 0) {
                if(userPubDetailBeLookCountEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L)!= 0) {
                if(userPubDetailPubTypeDescEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L)!= 0) {
                if(userPubDetailDescEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L)!= 0) {
                if(userPubDetailNicknameEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // Finishes the reward string begun above, once all the branch bits are set.
                userPubDetailLookerBePraiseRewardPLUSString = userPubDetailLookerBePraiseRewardPLUSString + "\u5143";
        }

        java.lang.String javaLangStringDesc = null;
        java.lang.String userPubDetailBeLookCountEmptyCACHE = null;
        java.lang.String userPubDetailNicknameEmptyCACHE = null;
        java.lang.String userPubDetailHasLookedInverseFinalPayString = null;
        java.lang.String userPubDetailTimeEmptyCACHE = null;
        java.lang.String userPubDetailPubTypeDescEmptyCACHE = null;
        java.lang.String userPubDetailPraiseRatioEmptyCACHE = null;

        // Any null field here shows "--". pubWxNum and contactsRule get no fallback and reach
        // their views as read.
        if((dirtyFlags & 0x3L) != 0) {

                // read userPubDetail.desc == null ? "--" : userPubDetail.desc
                javaLangStringDesc = userPubDetailDescEmpty ? "--" : userPubDetailDesc;
                // read userPubDetail.beLookCount == null ? "--" : userPubDetail.beLookCount
                userPubDetailBeLookCountEmptyCACHE = userPubDetailBeLookCountEmpty ? "--" : userPubDetailBeLookCount;
                // read userPubDetail.time == null ? "--" : userPubDetail.time
                userPubDetailTimeEmptyCACHE = userPubDetailTimeEmpty ? "--" : userPubDetailTime;
                // read userPubDetail.pubTypeDesc == null ? "--" : userPubDetail.pubTypeDesc
                userPubDetailPubTypeDescEmptyCACHE = userPubDetailPubTypeDescEmpty ? "--" : userPubDetailPubTypeDesc;
                // read userPubDetail.nickname == null ? "--" : userPubDetail.nickname
                userPubDetailNicknameEmptyCACHE = userPubDetailNicknameEmpty ? "--" : userPubDetailNickname;
                // read userPubDetail.praiseRatio == null ? "--" : userPubDetail.praiseRatio
                userPubDetailPraiseRatioEmptyCACHE = userPubDetailPraiseRatioEmpty ? "--" : userPubDetailPraiseRatio;
        }
        // 0x1000 is flagged when the contact has already been looked at
        if((dirtyFlags & 0x1000L) != 0) {
                // The user's own detail gets the first text and anyone else the second. The label
                // is also disabled for self further down.
                wxCopyStr = userPubDetailIsSelf ? "\u6211\u7684\u5fae\u4fe1" : "\u590d\u5236\u5fae\u4fe1\u53f7";
        }
        java.lang.String payLookText = null;
        // 0x2000 is flagged when the contact has not been looked at yet
        if((dirtyFlags & 0x2000L) != 0) {
                // Puts lookNeedMoney between the two texts. When userPubDetail is null, the
                // conditional yields null and the string contains "null".
                payLookText = ("\u652f\u4ed8" + (userPubDetail != null ? userPubDetail.getLookNeedMoney() : null)) + "\u5143\u67e5\u770bTA\u5fae\u4fe1";
        }
        if((dirtyFlags & 0x3L) != 0) {
                // Not looked picks payLookText and looked picks wxCopyStr. The bit pairs above
                // ensure the chosen one was built in this pass; the other stays null.
                userPubDetailHasLookedInverseFinalPayString = userPubDetailHasLookedInverse ? payLookText : wxCopyStr;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.wechatLabel, userPubDetailHasLookedInverseFinalPayString);
            // The label is enabled only when isSelf is false.
            this.wechatLabel.setEnabled(userPubDetailIsSelfInverse);
            // contactsLayout and spacer get !hasLooked, while lockedLayout and lockImage get
            // hasLooked, so the two groups always receive opposite flags.
            ViewBindingAdapter.setVisible(this.contactsLayout, userPubDetailHasLookedInverse);
            // The avatar string is passed as read, null included, with radius 0f and a null corner
            // type and final argument.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.avatarImage, userPubDetailAvatar, 0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.copyWechatText, userPubDetailLookerBePraiseRewardPLUSString);
            ViewBindingAdapter.setVisible(this.lockedLayout, userPubDetailHasLooked);
            ViewBindingAdapter.setVisible(this.spacer, userPubDetailHasLookedInverse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userPubDetailNicknameEmptyCACHE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.beLookCountText, userPubDetailBeLookCountEmptyCACHE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseRatioText, userPubDetailPraiseRatioEmptyCACHE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, userPubDetailTimeEmptyCACHE);
            ViewBindingAdapter.setVisible(this.lockImage, userPubDetailHasLooked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, javaLangStringDesc);
            // contactsRule goes to adatperLinkRouter unchanged, including null.
            ViewAdapter.adatperLinkRouter((View) this.contactsRuleText, userPubDetailContactsRule);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pubTypeText, userPubDetailPubTypeDescEmptyCACHE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pubWxNumText, userPubDetailPubWxNum);
        }
        // This step uses only a color resource and no variable, so it runs on 0x2 alone: in the
        // constructor's first pass and after invalidateAll, but not after a plain
        // setUserPubDetail.
        if ((dirtyFlags & 0x2L) != 0) {
            // The color is resolved through pubTypeText's context.
            Integer color = getColorFromResource(this.pubTypeText, com.dalvorio.sdjandroid.R.color.orange_a_90);
            Integer noInt = null;
            Float noFloat = null;
            Drawable noDrawable = null;
            Drawables.setViewBackground(this.pubTypeText, 0, color, 0, noInt, 0.0F, 0.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt,
                    noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat,
                    noInt, noFloat, 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt,
                    noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat,
                    noInt, noFloat, 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt,
                    noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat,
                    noInt, noFloat, 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt,
                    noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat,
                    noInt, noFloat, 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt,
                    noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat,
                    noInt, noFloat, 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt,
                    noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat,
                    noInt, noFloat, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
