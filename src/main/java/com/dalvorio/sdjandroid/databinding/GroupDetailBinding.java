/*
 * Binds the group-detail screen from two variables, an int shareType and a
 * GroupDetailInfoResp.DataBean, onto views resolved into forty slots in the constructor. Each
 * setter stores its value, ORs its dirty bit (0x1 or 0x2) under the object lock and requests a
 * rebind. executeBindings then snapshots and clears the bits and recomputes only the outputs whose
 * inputs changed. shareType decides which of stateLayout and shareCodeLayout is shown and whether
 * the avatar loads header_avatar or pict_url, while groupDetail supplies the texts, the share text
 * visibility and the share icon visibility.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.responbean.GroupDetailInfoResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.HollowView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class GroupDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final TextView copyText;
    @NonNull
    public final LinearLayout diahaoLayout;
    @NonNull
    public final RelativeLayout friendLayout;
    @NonNull
    public final LinearLayout stateLayout;
    @NonNull
    public final LinearLayout guideLayout;
    @NonNull
    public final HollowView headView;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final LinearLayout headSubLayout;
    @NonNull
    public final TextView knowText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView arrowImage1;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView lookMoreText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView inviteCodeText;
    @NonNull
    private final CustomTextView groupEggsText;
    @NonNull
    private final CustomTextView ownEggsText;
    @NonNull
    private final TextView groupPeopleText;
    @NonNull
    private final TextView ownRelationText;
    @NonNull
    private final TextView shopTitleText;
    @NonNull
    private final TextView headerStateText;
    @NonNull
    private final TextView headerNicknameText;
    @NonNull
    private final ImageView shareIcon;
    @NonNull
    public final LinearLayout myLayout;
    @NonNull
    public final TextView groupNameText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final LinearLayout shareCodeLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final LinearLayout teamLayout;
    @NonNull
    public final RelativeLayout teamMemberLayout;
    @Nullable
    public final View titleBarView;
    @NonNull
    public final View titleView;
    @NonNull
    public final TextView updateText;
    @NonNull
    public final TextView wechatText;

    /**
     * Held until the next executeBindings pass; when it is null, every text view is bound to null
     * and shareText is hidden.
     */
    @Nullable
    private GroupDetailInfoResp.DataBean groupDetail;
    /**
     * Compared against 1 and 2 in executeBindings; any other value, for example 0, hides both
     * stateLayout and shareCodeLayout.
     */
    @Nullable
    private int shareType;
    // 0x1: shareType changed, 0x2: groupDetail changed, 0x4: full rebind
    private long dirtyFlags = -1L;


    public GroupDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // mapBindings fills 40 slots. Slots 0 to 16 are the views that receive bound values and
        // have their tags cleared below, while slots 17 to 39 are reached by id through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent,
                view, 40, sIncludes, sViewsWithIds);
        this.contentImage = (ImageView) bindings[38];
        this.copyText = (TextView) bindings[23];
        this.diahaoLayout = (LinearLayout) bindings[21];
        this.friendLayout = (RelativeLayout) bindings[30];
        this.stateLayout = (LinearLayout) bindings[5];
        this.stateLayout.setTag(null);
        this.guideLayout = (LinearLayout) bindings[35];
        this.headView = (HollowView) bindings[37];
        this.avatarImage = (RoundImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.headLayout = (LinearLayout) bindings[28];
        this.headSubLayout = (LinearLayout) bindings[31];
        this.knowText = (TextView) bindings[39];
        this.arrowImage = (ImageView) bindings[29];
        this.arrowImage1 = (ImageView) bindings[32];
        this.divider = (View) bindings[25];
        this.lookMoreText = (TextView) bindings[34];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.inviteCodeText = (TextView) bindings[11];
        this.inviteCodeText.setTag(null);
        this.groupEggsText = (CustomTextView) bindings[12];
        this.groupEggsText.setTag(null);
        this.ownEggsText = (CustomTextView) bindings[13];
        this.ownEggsText.setTag(null);
        this.groupPeopleText = (TextView) bindings[14];
        this.groupPeopleText.setTag(null);
        this.ownRelationText = (TextView) bindings[15];
        this.ownRelationText.setTag(null);
        this.shopTitleText = (TextView) bindings[4];
        this.shopTitleText.setTag(null);
        this.headerStateText = (TextView) bindings[7];
        this.headerStateText.setTag(null);
        this.headerNicknameText = (TextView) bindings[8];
        this.headerNicknameText.setTag(null);
        this.shareIcon = (ImageView) bindings[9];
        this.shareIcon.setTag(null);
        this.myLayout = (LinearLayout) bindings[26];
        this.groupNameText = (TextView) bindings[6];
        this.groupNameText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[33];
        this.scrollView = (CustomerNestedScrollView) bindings[20];
        this.shareText = (TextView) bindings[16];
        this.shareText.setTag(null);
        this.shareCodeLayout = (LinearLayout) bindings[3];
        this.shareCodeLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[19];
        this.statusBarView = (View) bindings[18];
        this.teamLayout = (LinearLayout) bindings[24];
        this.teamMemberLayout = (RelativeLayout) bindings[27];
        this.titleBarView = (View) bindings[17];
        this.titleView = (View) bindings[36];
        this.updateText = (TextView) bindings[22];
        this.wechatText = (TextView) bindings[10];
        this.wechatText.setTag(null);
        setRootTag(view);
        // Starts with the full-rebind bit so that the first pass binds every view even before any
        // variable is set.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks 5 and 6 used in executeBindings, so a full rebind
            // refreshes the shareType outputs and the groupDetail outputs together.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id: 147 goes to setShareType, 30 goes to setGroupDetail, and any
        // other id returns false. A null value for id 147 throws NullPointerException when the
        // Integer is unboxed.
        if (147 == variableId) {
            setShareType((Integer) variable);
        } else if (30 == variableId) {
            setGroupDetail((GroupDetailInfoResp.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
        synchronized (this) {
            // The bit is set before requestRebind so that the scheduled pass sees shareType as
            // dirty.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public void setGroupDetail(@Nullable GroupDetailInfoResp.DataBean groupDetail) {
        this.groupDetail = groupDetail;
        synchronized (this) {
            // Bit 0x2 marks every text view, the share icon, shareText and the avatar image for
            // refresh.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setter running during this pass sets
            // its bit again and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both fields are copied to locals once, so the whole pass works from one consistent pair
        // of values.
        int shareType = this.shareType;
        GroupDetailInfoResp.DataBean groupDetail = this.groupDetail;
        int wechatMissing = 0;
        int isTypeOne;
        int shareCodeVisibility;
        int stateVisibility;
        // Mask 7 is any of the three bits and mask 5 is shareType or full rebind. This block also
        // runs when only groupDetail changed, because isTypeOne is still needed to choose the
        // avatar URL.
        if ((dirtyFlags & 7L) != 0L) {
            long typeDirty = dirtyFlags & 5L;
            if (typeDirty != 0L) {
                int isTypeTwo;
                if (shareType == 2) {
                    isTypeTwo = 1;
                } else {
                    isTypeTwo = 0;
                }
                if (typeDirty != 0L) {
                    if (isTypeTwo != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Only shareType 2 shows the share code layout (8 is View.GONE and 0 is
                // View.VISIBLE). When typeDirty is zero the value stays 0 but is never applied,
                // because the setVisibility calls are guarded by the same mask.
                if (isTypeTwo == 0) {
                    shareCodeVisibility = 8;
                } else {
                    shareCodeVisibility = 0;
                }
            } else {
                shareCodeVisibility = 0;
            }
            // shareType is read from the field even when only groupDetail changed, so a
            // groupDetail update still picks the right image source.
            if (shareType == 1) {
                isTypeOne = 1;
            } else {
                isTypeOne = 0;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isTypeOne != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                // Bit 0x100 means the avatar comes from header_avatar and 0x80 means it comes from
                // pict_url; both bits are read again when headerAvatar and pictUrl are built
                // below.
                if (isTypeOne != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // stateLayout is visible only for shareType 1. For example, shareType 2 gives
            // stateVisibility 8 and shareCodeVisibility 0, and shareType 1 gives the reverse.
            stateVisibility = (dirtyFlags & 5L) != 0L && isTypeOne == 0 ? 8 : 0;
        } else {
            isTypeOne = 0;
            shareCodeVisibility = 0;
            stateVisibility = 0;
        }
        // Mask 6 is groupDetail or full rebind.
        long detailDirty = dirtyFlags & 6L;
        boolean headerUrlFlag;
        int shareTextVisibility;
        String inviteCodeLabel;
        String groupEggs;
        String groupPeople;
        String ownRelation;
        String ownEggs;
        String headerWx;
        String groupName;
        String headerState;
        String headerNickname;
        String shopTitle;
        if (detailDirty != 0L) {
            int isShare;
            String groupCode;
            String headerUrl;
            // A null groupDetail leaves every text null and isShare 0, which hides shareText.
            if (groupDetail != null) {
                headerUrl = groupDetail.header_url;
                ownRelation = groupDetail.own_relation;
                isShare = groupDetail.is_share;
                ownEggs = groupDetail.own_eggs;
                groupEggs = groupDetail.group_eggs;
                groupName = groupDetail.group_name;
                shopTitle = groupDetail.shop_title;
                headerNickname = groupDetail.header_nickname;
                headerWx = groupDetail.header_wx;
                groupPeople = groupDetail.group_people;
                groupCode = groupDetail.group_code;
                headerState = groupDetail.header_state;
            } else {
                isShare = 0;
                groupCode = null;
                groupName = null;
                headerUrl = null;
                ownRelation = null;
                ownEggs = null;
                shopTitle = null;
                headerState = null;
                groupEggs = null;
                headerNickname = null;
                headerWx = null;
                groupPeople = null;
            }
            // The result of StringUtils.check on header_url decides, through
            // ViewBindingAdapter.setVisible, whether shareIcon is shown.
            headerUrlFlag = StringUtils.check(headerUrl);
            int headerWxMissing = 1;
            int shared;
            if (isShare == 1) {
                shared = 1;
            } else {
                shared = 0;
            }
            // A null header_wx is recorded so the label below can append an empty string instead
            // of the text null.
            if (headerWx != null) {
                headerWxMissing = 0;
            }
            // The group code is appended to a fixed prefix; with a null groupCode, Java string
            // concatenation appends the text null.
            inviteCodeLabel = "\u6211\u7684\u9080\u8bf7\u7801: " + groupCode;
            if (detailDirty != 0L) {
                if (shared != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (headerWxMissing != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // Only is_share equal to 1 shows shareText; any other value, including the 0 used for
            // a null groupDetail, sets it to View.GONE.
            if (shared == 0) {
                shareTextVisibility = 8;
            } else {
                shareTextVisibility = 0;
            }
            wechatMissing = headerWxMissing;
        } else {
            headerUrlFlag = false;
            shareTextVisibility = 0;
            inviteCodeLabel = null;
            groupEggs = null;
            groupPeople = null;
            ownRelation = null;
            headerState = null;
            headerNickname = null;
            ownEggs = null;
            shopTitle = null;
            headerWx = null;
            groupName = null;
        }
        long textDirty = dirtyFlags & 6L;
        String wechatLabel;
        if (textDirty != 0L) {
            // Built only when the texts are dirty. For example, header_wx "abc" gives the prefix
            // followed by abc, and a null header_wx gives the prefix alone.
            wechatLabel = "\u5fae\u4fe1\u53f7\uff1a" + (wechatMissing != 0 ? "" : headerWx);
        } else {
            wechatLabel = null;
        }
        String pictUrl;
        String headerAvatar;
        // Each URL is read only when its selector bit was set above and groupDetail is non-null;
        // the other URL stays null.
        if ((dirtyFlags & 0x180L) != 0L) {
            headerAvatar = (dirtyFlags & 0x100L) != 0L && groupDetail != null ? groupDetail.header_avatar : null;
            pictUrl = (dirtyFlags & 0x80L) != 0L && groupDetail != null ? groupDetail.pict_url : null;
        } else {
            pictUrl = null;
            headerAvatar = null;
        }
        long imageDirty = dirtyFlags & 7L;
        // Picks header_avatar for shareType 1 and pict_url otherwise. For example, shareType 1
        // with a non-null groupDetail loads header_avatar into avatarImage, while a null
        // groupDetail loads a null URL.
        String imageUrl = imageDirty != 0L ? isTypeOne != 0 ? headerAvatar : pictUrl : null;
        // Visibility is applied only when shareType or a full rebind is dirty, so a
        // groupDetail-only update leaves both layouts as they were.
        if ((dirtyFlags & 5L) != 0L) {
            this.stateLayout.setVisibility(stateVisibility);
            this.shareCodeLayout.setVisibility(shareCodeVisibility);
        }
        // The image reloads whenever any bit is set, since the chosen URL depends on both
        // variables.
        if (imageDirty != 0L) {
            ImageBindingAdapter.loadImage(this.avatarImage, imageUrl);
        }
        // All text views, the share icon and shareText are refreshed together whenever groupDetail
        // changed or a full rebind is pending.
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.inviteCodeText, inviteCodeLabel);
            TextViewBindingAdapter.setText(this.groupEggsText, groupEggs);
            TextViewBindingAdapter.setText(this.ownEggsText, ownEggs);
            TextViewBindingAdapter.setText(this.groupPeopleText, groupPeople);
            TextViewBindingAdapter.setText(this.ownRelationText, ownRelation);
            TextViewBindingAdapter.setText(this.shopTitleText, shopTitle);
            TextViewBindingAdapter.setText(this.headerStateText, headerState);
            TextViewBindingAdapter.setText(this.headerNicknameText, headerNickname);
            ViewBindingAdapter.setVisible(this.shareIcon, Boolean.valueOf(headerUrlFlag));
            TextViewBindingAdapter.setText(this.groupNameText, groupName);
            this.shareText.setVisibility(shareTextVisibility);
            TextViewBindingAdapter.setText(this.wechatText, wechatLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    static {
        // Maps layout ids to slots 17 to 39 so mapBindings can place those views; none of these
        // views receives a bound value in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.status_bar_view, 18);
        sViewsWithIds.put(R.id.smartrefreshlayout, 19);
        sViewsWithIds.put(com.dobibtm.btmandroid.core.R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.diahao_lin, 21);
        sViewsWithIds.put(R.id.updata_txt, 22);
        sViewsWithIds.put(R.id.copy_txt, 23);
        sViewsWithIds.put(R.id.team_lin, 24);
        sViewsWithIds.put(R.id.lin, 25);
        sViewsWithIds.put(R.id.my_lin, 26);
        sViewsWithIds.put(R.id.team_member_lin, 27);
        sViewsWithIds.put(R.id.head_lin, 28);
        sViewsWithIds.put(R.id.jiantou_img, 29);
        sViewsWithIds.put(R.id.friend_re, 30);
        sViewsWithIds.put(R.id.head_lin1, 31);
        sViewsWithIds.put(R.id.jiantou_img1, 32);
        sViewsWithIds.put(R.id.recy, 33);
        sViewsWithIds.put(R.id.look_more_txt, 34);
        sViewsWithIds.put(R.id.guide_lin, 35);
        sViewsWithIds.put(R.id.title_view, 36);
        sViewsWithIds.put(R.id.head, 37);
        sViewsWithIds.put(R.id.content, 38);
        sViewsWithIds.put(R.id.iknow_txt, 39);
    }

}
