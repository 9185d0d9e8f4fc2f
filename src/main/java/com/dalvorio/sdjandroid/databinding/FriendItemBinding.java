/*
 * Binds one friend record to a row that holds an avatar image and two text views. A caller passes
 * the record through setFriend, or through setVariable with id 63. The setter sets a dirty bit and
 * asks for a rebind, and the later executeBindings pass reads nickname, avatar and create_time and
 * pushes them into the views. mDirtyFlags is the state shared between the setter and that pass:
 * bit 0x1 marks the friend and bit 0x2 marks a full refresh.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

public class FriendItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with only the refresh
     * bit before any bind runs.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView avatar;
    @android.support.annotation.NonNull
    public final android.widget.TextView createTimeText;
    @android.support.annotation.NonNull
    public final android.widget.TextView nicknameText;
    @android.support.annotation.Nullable
    private com.dalvorio.sdjandroid.model.responbean.FriendsResponseBean.DataBean.Friend mFriend;

    public FriendItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 tells the base class that this layout observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Collects the 4 views of the layout into an array indexed by binding position, with slot
        // 0 being the root RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
        // Clears the marker tag that mapBindings used to find this view.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[3];
        this.createTimeText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because the refresh bit 0x2 lies
                // inside the 0x3 mask and the next pass therefore rebinds every view whatever
                // other bits were pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the initial -1, counts as pending until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted; any other id returns false, so the caller learns that this
        // layout has no such variable.
        if (63 == variableId) {
            setFriend((com.dalvorio.sdjandroid.model.responbean.FriendsResponseBean.DataBean.Friend) variable);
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
            // Copying and clearing under the lock means a setter called during this pass sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendNickname = null;
        java.lang.String friendAvatar = null;
        java.lang.String timeStr = null;
        long friendCreateTime = 0;
        com.dalvorio.sdjandroid.model.responbean.FriendsResponseBean.DataBean.Friend friend = mFriend;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null friend the three locals stay null, null and 0.
                if (friend != null) {
                    // read friend.nickname
                    friendNickname = friend.nickname;
                    // read friend.avatar
                    friendAvatar = friend.avatar;
                    // read friend.create_time
                    friendCreateTime = friend.create_time;
                }


                // read StringUtils.formatTime(friend.create_time)
                timeStr = com.dalvorio.sdjandroid.common.util.StringUtils.formatTime(friendCreateTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and both texts are always set together: either bit 0x1 or bit 0x2 triggers
            // all three.
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.avatar, friendAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, friendNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, timeStr);
        }
    }

    public void setFriend(@android.support.annotation.Nullable com.dalvorio.sdjandroid.model.responbean.FriendsResponseBean.DataBean.Friend Friend) {

        // The field is written before the lock is taken; only the flag update is synchronized.
        mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 63; requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): friend
        flag 1 (0x2L): null
    flag mapping end*/
}
