/*
 * Binds one RankingInfo onto a ranking row: rank number, avatar, nickname and step count.
 * setRankingInfo, or setVariable with id 63, stores the object, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the
 * object's lock, reads the four string getters when either bit is set, and applies them through
 * the avatar loader and text adapters. No derived values are computed; each getter maps directly
 * onto one view.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.module.card.data.RankingInfo;

public class RankingItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView avatar;
    @Nullable
    private RankingInfo rankingInfo;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final TextView tvStepNum;
    @NonNull
    public final TextView tvNumber;
    /**
     * Bit 0x1 is rankingInfo and bit 0x2 is a full rebind. The initial -1 is replaced with 0x2 by
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public RankingItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, rank number 1, avatar 2, nickname 3, step count 4. The views are
        // matched by binding tag, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (ImageView) bindings[2];
        this.avatar.setTag(null);
        this.tvNickname = (TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvStepNum = (TextView) bindings[4];
        this.tvStepNum.setTag(null);
        this.tvNumber = (TextView) bindings[1];
        // Clearing the binding tag on each view frees it for other uses once mapping is done.
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row is filled even before setRankingInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x2 alone satisfies every 0x3 check, so a pending 0x1
            // bit is not needed.
            dirtyFlags = 0x2L;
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
        // Only id 63 is accepted; any other id returns false.
        if (63 == variableId) {
            setRankingInfo((RankingInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRankingInfo(@Nullable RankingInfo RankingInfo) {
        this.rankingInfo = RankingInfo;
        synchronized (this) {
            // The lock pairs with the copy-and-clear in executeBindings, so this bit is seen by
            // either the current pass or the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // After zeroing, a setter call during this pass sets fresh bits and schedules another
            // pass.
            this.dirtyFlags = 0;
        }
        java.lang.String rankingInfoNickname = null;
        java.lang.String rankingInfoStepNum = null;
        java.lang.String rankingInfoNumber = null;
        java.lang.String rankingInfoAvatar = null;
        com.dalvorio.sdjandroid.module.card.data.RankingInfo rankingInfo = this.rankingInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            // When rankingInfo is null, all four strings stay null and are passed as null to the
            // adapters, including the avatar loader.
            if (rankingInfo != null) {
                // read rankingInfo.nickname
                rankingInfoNickname = rankingInfo.getNickname();
                // read rankingInfo.step_num
                rankingInfoStepNum = rankingInfo.getStep_num();
                // read rankingInfo.avatar
                rankingInfoAvatar = rankingInfo.getAvatar();
                // read rankingInfo.number
                rankingInfoNumber = rankingInfo.getNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four updates run together whenever the item changed or a full rebind was
            // requested.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCircleAvatarDefault(this.avatar, rankingInfoAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, rankingInfoNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepNum, rankingInfoStepNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, rankingInfoNumber);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rankingInfo
        flag 1 (0x2L): null
        flag mapping end*/
}
