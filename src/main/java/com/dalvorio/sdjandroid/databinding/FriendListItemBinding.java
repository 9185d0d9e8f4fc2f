/*
 * Fills one friend row: avatar, nickname, time, certification markers, and count rows derived from
 * the friend's wonder data, plus a click listener on the whole row. Each setter sets its own dirty
 * bit (0x1 friend, 0x2 listener) and requests a rebind; invalidateAll sets 0x4, which both masks
 * in executeBindings include. executeBindings snapshots the flags under the lock. It reruns the
 * data block when 0x1 or 0x4 is set and the listener block when 0x2 or 0x4 is set, so changing
 * only the listener leaves the texts and images alone.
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

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.earth.data.EarthMyFriendsListInfo;
import com.dalvorio.sdjandroid.module.earth.data.EarthMyFriendsWonder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FriendListItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // extraContainer is matched by resource id into slot 12 because no expression refers to
        // it. This is why mapBindings is given 13 slots and why that view keeps its tag.
        sViewsWithIds.put(R.id.extra_container, 12);
    }
    // views
    @NonNull
    public final LinearLayout extraContainer;
    @NonNull
    public final ImageView uncertifiedBadge;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final LinearLayout advNumRow;
    @NonNull
    private final TextView advNumText;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final LinearLayout wonderNumRow;
    @NonNull
    private final TextView wonderNumText;
    @NonNull
    private final LinearLayout bonusRow;
    @NonNull
    private final TextView wonderProgressText;
    @NonNull
    private final TextView uncertifiedText;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView timeText;
    // variables
    @Nullable
    private EarthMyFriendsListInfo friendInfo;
    @Nullable
    private View.OnClickListener clickListener;

    public FriendListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Of the 13 slots, 0 is the row layout, 1 to 11 are the views the expressions use, and 12
        // is the id-matched container.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.uncertifiedBadge = (ImageView) bindings[2];
        this.uncertifiedBadge.setTag(null);
        this.extraContainer = (LinearLayout) bindings[12];
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.advNumRow = (LinearLayout) bindings[8];
        this.advNumRow.setTag(null);
        this.advNumText = (TextView) bindings[9];
        this.advNumText.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.wonderNumRow = (LinearLayout) bindings[6];
        this.wonderNumRow.setTag(null);
        this.wonderNumText = (TextView) bindings[7];
        this.wonderNumText.setTag(null);
        this.bonusRow = (LinearLayout) bindings[10];
        this.bonusRow.setTag(null);
        this.wonderProgressText = (TextView) bindings[11];
        this.wonderProgressText.setTag(null);
        this.uncertifiedText = (TextView) bindings[3];
        this.uncertifiedText.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls in both the 0x5 and 0x6 masks, so the
                // first pass binds data and listener together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones, so this is true before the constructor's invalidateAll
     * narrows it to 0x4, and it stays true until executeBindings zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 63 and 97 are the ids that setFriendInfo and setClickListener pass to
            // notifyPropertyChanged; any other id returns false.
            if (63 == variableId) {

                setFriendInfo((EarthMyFriendsListInfo) variable);
            }
            else if (97 == variableId) {

                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setFriendInfo(@Nullable EarthMyFriendsListInfo FriendInfo) {
        this.friendInfo = FriendInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass hits just the 0x6 block and reattaches the
            // listener without reloading the avatar or texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        EarthMyFriendsListInfo friendInfo = this.friendInfo;
        View.OnClickListener clickListener = this.clickListener;

        EarthMyFriendsWonder friendInfoGetWonder = null;
        int wonderNumAdvNum = 0;
        int wonderNumWonderNum = 0;
        String wonderNumWonderProgress = null;
        java.lang.String stringValueOfWonderNumWonderNum1 = null;
        java.lang.String stringValueOfWonderNumAdvNum = null;
        String friendInfoGetTime = null;
        String friendInfoGetAvatar = null;
        int friendInfoIsCertified = 0;
        String friendInfoGetNickname = null;
        boolean wonderNumWonderNumInNegativeZero = false;
        boolean wonderNumAdvNumInZero = false;
        boolean bindingAdapterValuexorBoolean = false;
        boolean bindingAdapterWonderNumRowBoolean = false;
        boolean friendInfoIsCertifiedZero = false;
        boolean wonderNumAdvNumzero = false;

        if ((dirtyFlags & 0x5L) != 0) {
            if (friendInfo != null) {
                friendInfoGetWonder = friendInfo.getWonder();
                friendInfoGetNickname = friendInfo.getNickname();
                friendInfoGetTime = friendInfo.getTime();
                friendInfoIsCertified = friendInfo.isCertified();
                friendInfoGetAvatar = friendInfo.getAvatar();
            }
            // A null friendInfo or a null wonder leaves both counts at 0 and the progress text
            // null, which lands in the both-zero case below.
            if (friendInfoGetWonder != null) {
                wonderNumWonderProgress = friendInfoGetWonder.getWonderProgress();
                wonderNumAdvNum = friendInfoGetWonder.getWonderAdvNum();
                wonderNumWonderNum = friendInfoGetWonder.getWonderNum();
            }
            // Worked example: wonderNum 3 and advNum 2 give wonderNumRow and advNumRow a true flag
            // with texts "x3" and "x2", and bonusRow false. With both at 0, the two count rows get
            // false and bonusRow gets true. An advNum of -1 gives advNumRow false and also keeps
            // bonusRow false, since that flag needs advNum to be exactly 0.
            wonderNumWonderNumInNegativeZero = (wonderNumWonderNum) <= (0);
            wonderNumAdvNumInZero = (wonderNumAdvNum) > (0);
            bindingAdapterValuexorBoolean = !wonderNumWonderNumInNegativeZero;
            // Only an isCertified value of exactly 0 yields true. That one flag drives both
            // uncertifiedBadge and uncertifiedText, so any other value, negative included, gives
            // both false.
            friendInfoIsCertifiedZero = (friendInfoIsCertified) == (0);
            wonderNumAdvNumzero = (wonderNumAdvNum) == (0);
            // The texts are built even when their rows get false, so a zero count still yields
            // "x0".
            stringValueOfWonderNumWonderNum1 = ((("x") + (wonderNumWonderNum)));
            stringValueOfWonderNumAdvNum = ((("x") + (wonderNumAdvNum)));
            // shown only when both counts are zero
            bindingAdapterWonderNumRowBoolean = ((wonderNumWonderNum) == (0)) && (wonderNumAdvNumzero);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // bind value to view
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.uncertifiedBadge, friendInfoIsCertifiedZero);
            // The avatar is handed to loadCornerImage with 6f on every data pass, including a full
            // refresh with no friendInfo, when the URL is null.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.avatarImage, friendInfoGetAvatar, 6f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.bonusRow, bindingAdapterWonderNumRowBoolean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wonderProgressText, wonderNumWonderProgress);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.uncertifiedText, friendInfoIsCertifiedZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, friendInfoGetNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, friendInfoGetTime);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.wonderNumRow, bindingAdapterValuexorBoolean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wonderNumText, stringValueOfWonderNumWonderNum1);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.advNumRow, wonderNumAdvNumInZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.advNumText, stringValueOfWonderNumAdvNum);
        }
        // This block reruns on a listener change or a full refresh. A new friendInfo alone never
        // touches the listener, so the row keeps whatever listener was set before.
        if ((dirtyFlags & 0x6L) != 0) {
            // bind value to view
            this.itemLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friendInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
