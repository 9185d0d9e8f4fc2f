/*
 * Binds a friends-list item and a click listener to a row with an avatar, a nickname, two status
 * labels and a wake button. The two setters, or setVariable with ids 63 and 97, store their value,
 * set bit 0x1 or 0x2 in mDirtyFlags and request a rebind. executeBindings then derives booleans
 * from is_wake, type and work_status and hands them to view adapters. The listener is attached
 * only when its own bit or the refresh bit 0x4 is set. So changing the item never reattaches the
 * listener, and changing the listener never reloads the avatar or texts.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

public class FriendsItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @android.support.annotation.NonNull
    public final android.widget.TextView statusText;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    public final android.widget.TextView wakeButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView workTypeText;
    @android.support.annotation.Nullable
    private com.dalvorio.sdjandroid.module.card.data.FriendsItem mFriendItem;
    @android.support.annotation.Nullable
    private android.view.View.OnClickListener mClickListener;

    public FriendsItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects six views; slot 5 is the wake button and slot 4 the work-type label, so the
        // fields below are not filled in slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.wakeButton = (android.widget.TextView) bindings[5];
        this.wakeButton.setTag(null);
        this.workTypeText = (android.widget.TextView) bindings[4];
        this.workTypeText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which lies in both masks 0x5 and 0x6, so the
                // next pass rebinds every view and also the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 63 goes to the item and id 97 to the listener; every other id returns false.
        if (63 == variableId) {
            setFriendItem((com.dalvorio.sdjandroid.module.card.data.FriendsItem) variable);
        }
        else if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that bits set by a setter during the bind
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int friendItemWorkStatus = 0;
        int friendItemType = 0;
        java.lang.String friendItemNickname = null;
        java.lang.String wakeTextWakeOKWakeWait = null;
        int friendItemIsWake = 0;
        boolean WakeStatusTypeEnable = false;
        boolean friendItemTypeEq1 = false;
        boolean workStatusType2 = false;
        boolean wakeButtonEnabled = false;
        java.lang.String friendItemWorkStatusTxt = null;
        com.dalvorio.sdjandroid.module.card.data.FriendsItem friendItem = mFriendItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean workStatusType9 = false;
        java.lang.String friendItemAvatar = null;
        boolean friendItemTypeEq0 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves is_wake, type and work_status at 0, so the checks below treat
                // it like an item whose values are all 0.
                if (friendItem != null) {
                    // read friendItem.is_wake
                    friendItemIsWake = friendItem.is_wake();
                    // read friendItem.nickname
                    friendItemNickname = friendItem.getNickname();
                    // read friendItem.type
                    friendItemType = friendItem.getType();
                    // read friendItem.avatar
                    friendItemAvatar = friendItem.getAvatar();
                    // read friendItem.work_status
                    friendItemWorkStatus = friendItem.getWork_status();
                    // read friendItem.work_status_txt
                    friendItemWorkStatusTxt = friendItem.getWork_status_txt();
                }


                // read friendItem.is_wake != 1
                wakeButtonEnabled = (friendItemIsWake != 1);
                // read friendItem.is_wake == 1
                WakeStatusTypeEnable = (friendItemIsWake == 1);
                // read (friendItem.is_wake) == (1) ? ("已发送通知") : ("唤醒TA")
                wakeTextWakeOKWakeWait = (WakeStatusTypeEnable) ? ("已发送通知") : ("唤醒TA");
                // read friendItem.type == 1
                friendItemTypeEq1 = (friendItemType == 1);
                // read friendItem.type == 0
                friendItemTypeEq0 = (friendItemType == 0);
                // read friendItem.work_status == 9
                workStatusType9 = (friendItemWorkStatus == 9);
                // read friendItem.work_status == 2
                workStatusType2 = (friendItemWorkStatus == 2);
                if((dirtyFlags & 0x5L) != 0) {
                    if(WakeStatusTypeEnable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar goes through the circle-avatar adapter; a null item means a null URL is
            // passed.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCircleAvatarDefault(this.mboundView1, friendItemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, friendItemNickname);
            // statusText and workTypeText receive the same work_status_txt; they differ only in
            // the setGone and colour calls that follow.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, friendItemWorkStatusTxt);
            // Example: type 0 sends true here and false for workTypeText below; type 1 reverses
            // this; any other type sends false to both.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.statusText, friendItemTypeEq0);
            // work_status 2 passes true here, while work_status 9 passes true to
            // setOrangeTextColor for workTypeText instead; any other status passes false to both.
            com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters.setTextColorByEnable(this.statusText, workStatusType2);
            // Example: is_wake 1 disables the button and selects the first text literal; is_wake 0
            // or any other value keeps it enabled with the second literal.
            this.wakeButton.setEnabled(wakeButtonEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wakeButton, wakeTextWakeOKWakeWait);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.workTypeText, friendItemWorkStatusTxt);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.workTypeText, friendItemTypeEq1);
            com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters.setOrangeTextColor(this.workTypeText, workStatusType9);
        }
        // Only bit 0x2 or the refresh bit 0x4 reach this block, so setting a new item leaves the
        // listener as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.wakeButton.setOnClickListener(clickListener);
        }
    }

    public void setFriendItem(@android.support.annotation.Nullable com.dalvorio.sdjandroid.module.card.data.FriendsItem FriendItem) {

        // Assigned outside the lock; only the dirty bit is synchronized.
        mFriendItem = FriendItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear id 63, the same id that setVariable routes here.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so this rebinds the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): friendItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): friendItem.is_wake == 1 is false
        flag 4 (0x10L): friendItem.is_wake == 1 is true
    flag mapping end*/
}
