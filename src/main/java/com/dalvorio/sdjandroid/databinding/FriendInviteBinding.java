/*
 * Keeps the label of an action text in step with a count held as a nullable Integer.
 * setUnreadCount stores the count and sets bit 1 of a dirty mask, and invalidateAll sets bit 2.
 * executeBindings reads and clears the mask under a lock, then picks one of two fixed labels. The
 * recycler and refresh views are only exposed as fields for callers to configure.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView actionText;
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Bits: 1 means the count changed and 2 means a full rebind. The -1 start marks everything
     * pending until invalidateAll sets the mask to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    private Integer unreadCount;

    static {
        viewsWithIds.put(2131363061, 2);
        viewsWithIds.put(2131362632, 3);
    }

    public FriendInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 and 1 come from binding tags and slots 2 and 3 from viewsWithIds, giving 4
        // slots.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.recyclerView = (RecyclerView) bindings[3];
        this.bottomLayout = (LinearLayout) bindings[0];
        this.bottomLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.actionText = (TextView) bindings[1];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 134 is accepted. Any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (134 != variableId) {
            return false;
        }
        setUnreadCount((Integer) variable);
        return true;
    }

    public void setUnreadCount(@Nullable Integer unreadCount) {
        this.unreadCount = unreadCount;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String actionLabel = null;
        Integer unreadCount = this.unreadCount;
        long countDirty = dirtyFlags & 3;
        if (countDirty != 0) {
            // safeUnbox turns a null count into 0, so a missing count gets the same label as zero.
            // For example, 0 or null picks the first label and 5 picks the second.
            boolean noneUnread = safeUnbox(unreadCount) == 0;
            if (countDirty != 0) {
                if (noneUnread) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            actionLabel = noneUnread ? "邀请好友" : "一键全部唤醒";
        }
        // Uses the same mask 3 as the block above, so the label written is always the one just
        // chosen.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
