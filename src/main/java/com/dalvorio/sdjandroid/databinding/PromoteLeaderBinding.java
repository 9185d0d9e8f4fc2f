/*
 * Shows a PromoteLeaderRsp in a layout, with its title in titleView and its follower number in
 * followerView, while the confirm view is exposed for callers. setLeaderInfo stores the object,
 * marks bit 0 and requests a rebind. executeBindings rewrites both texts whenever bit 0 or the
 * full-rebind bit 1 is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.PromoteLeaderRsp;

public class PromoteLeaderBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The confirm view is found by id into slot 3. Slots 0 to 2 are tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView followerView;
    @NonNull
    public final android.widget.TextView confirmView;
    @NonNull
    private final android.widget.TextView titleView;
    // variables
    @Nullable
    private PromoteLeaderRsp leaderInfo;

    public PromoteLeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirmView = (android.widget.TextView) bindings[3];
        this.followerView = (android.widget.TextView) bindings[2];
        this.followerView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // bit 0: leaderInfo, bit 1: rebind everything
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 30 is the only variable; any other id returns false.
        switch(variableId) {
            case 30: {
                setLeaderInfo((PromoteLeaderRsp) variable);
                return true;
            }
        }
        return false;
    }

    public void setLeaderInfo(@Nullable PromoteLeaderRsp leaderInfo) {
        this.leaderInfo = leaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock means a setLeaderInfo call
            // during binding leaves bit 0 set for another pass.
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.module.card.data.PromoteLeaderRsp leaderInfo = this.leaderInfo;
        java.lang.String leaderInfoTitle = null;
        java.lang.String leaderInfoFollower_num = null;

        // Mask 0x3 matches either bit, so a full rebind and a new leaderInfo take the same path.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null leaderInfo both strings stay null, and both text views are set to
                // null rather than left with old text.
                if(leaderInfo != null) {
                    leaderInfoTitle = leaderInfo.getTitle();
                    leaderInfoFollower_num = leaderInfo.getFollower_num();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a response with title A and follower_num 12 writes 12 to followerView and A
            // to titleView in one pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followerView, leaderInfoFollower_num);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, leaderInfoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
