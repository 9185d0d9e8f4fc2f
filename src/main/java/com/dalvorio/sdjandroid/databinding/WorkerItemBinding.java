/*
 * Binds a WorkerItem card to nine views, deriving visibility, labels and progress state from the
 * worker's role and work status, plus an optional click listener on the inner frame. Setters store
 * a variable, OR a dirty bit (0x1 item, 0x2 listener; invalidateAll uses 0x4), notify and request
 * a rebind. executeBindings snapshots and clears the bits under the lock, computes role and status
 * flags over several steps, then writes item-driven views when mask 0x5 matches and the listener
 * when mask 0x6 matches.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.card.data.WorkerItem;
import com.dalvorio.sdjandroid.module.card.widget.CircleProgressBar;

public class WorkerItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CircleProgressBar progressBar;
    @NonNull
    public final TextView incrementView;

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final TextView drawNumView;
    @NonNull
    private final TextView workStatusView;
    @NonNull
    private final TextView actionView;

    // variables
    @Nullable
    private WorkerItem workerItem;
    @Nullable
    private View.OnClickListener clickListener;

    // others
    private long dirtyFlags = -1L;

    public WorkerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Array indexes do not follow field order: 0 is the container, 1 the increment text, 2 the
        // frame, 3 the avatar, 4 the progress bar, 5 the status layout, and 6 to 8 the draw count,
        // status text and action text.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        frameLayout = (FrameLayout) bindings[2];
        frameLayout.setTag(null);

        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);

        avatarView = (ImageView) bindings[3];
        avatarView.setTag(null);

        statusLayout = (LinearLayout) bindings[5];
        statusLayout.setTag(null);

        drawNumView = (TextView) bindings[6];
        drawNumView.setTag(null);

        workStatusView = (TextView) bindings[7];
        workStatusView.setTag(null);

        actionView = (TextView) bindings[8];
        actionView.setTag(null);

        progressBar = (CircleProgressBar) bindings[4];
        progressBar.setTag(null);

        incrementView = (TextView) bindings[1];
        incrementView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 63 routes to the WorkerItem and 97 to the click listener; any other id returns false.
        if (63 == variableId) {
            setWorkerItem((WorkerItem) variable);
        } else if (97 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWorkerItem(@Nullable WorkerItem workerItem) {
        this.workerItem = workerItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtFlag = 0L;
        synchronized (this) {
            dirtFlag = dirtyFlags;
            dirtyFlags = 0;
        }

        String mIncrStep = null;
        String mAvatar = null;
        String mName = null;
        String mDrawNum = null;
        String mWorkStatusTxt = null;
        String incrementText = null;
        String actionText = null;
        int mRole = 0;
        int mWorkStatus = 0;
        boolean roleInvite = false;
        boolean actionEnabled = false;
        boolean workStatus2 = false;
        boolean workStatus4 = false;
        boolean incrementTextNull = false;
        boolean workStatus1Or2 = false;
        boolean workStatus4Or9 = false;
        boolean workStatus4OrInvite = false;
        boolean workStatus2Or4Or9 = false;

        WorkerItem workerItem = this.workerItem;
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtFlag & 0x5L) != 0) {
            if (workerItem != null) {
                mIncrStep = workerItem.getIncr_step();
                mAvatar = workerItem.getAvatar();
                mRole = workerItem.getRole();
                mWorkStatus = workerItem.getWork_status();
                mDrawNum = workerItem.getDraw_num();
                mWorkStatusTxt = workerItem.getWork_status_txt();
            }
            // Example: an increment step of "3" becomes the text "+3".
            incrementText = "+" + mIncrStep;
            // Role 4 disables the action view, passes true to setGone for the avatar, counts
            // toward the status-layout check and replaces the action text with a fixed label;
            // every other role enables the action view and uses the worker's name.
            actionEnabled = mRole != 4;
            roleInvite = mRole == 4;
            workStatus4 = mWorkStatus == 4;
            workStatus2 = mWorkStatus == 2;

            // the flag bits below decide which lazily evaluated values are needed
            if (roleInvite) {
                dirtFlag |= 0x100L;
            } else {
                dirtFlag |= 0x80L;
            }
            if (workStatus4) {
                dirtFlag |= 0x10L | 0x1000L;
            } else {
                dirtFlag |= 0x8L | 0x800L;
            }
            if (workStatus2) {
                dirtFlag |= 0x4000L;
            } else {
                dirtFlag |= 0x2000L;
            }
            incrementTextNull = incrementText == null;
            if (incrementTextNull) {
                dirtFlag |= 0x400L;
            } else {
                dirtFlag |= 0x200L;
            }
        }

        // Bit 0x2000 is set only when status is not 2, and bit 0x8 only when status is not 4, so
        // these catch status 1 and status 9; status 2 and 4 are folded in below, making
        // workStatus1Or2 true for 1 or 2 and workStatus4Or9 true for 4 or 9.
        workStatus1Or2 = (dirtFlag & 0x2000L) != 0 && mWorkStatus == 1;
        workStatus4Or9 = (dirtFlag & 0x8L) != 0 && mWorkStatus == 9;

        if ((dirtFlag & 0x5L) != 0) {
            if (incrementTextNull) {
                incrementText = "--";
            }
            // The status layout gets true for setGone when status is 4 or role is 4; status 1 with
            // role 4, for example, still gives true.
            workStatus4OrInvite = workStatus4 ? true : roleInvite;
        }

        // The name is read only when bit 0x80 was set, which happens for any role other than 4, so
        // an invite row never calls getName.
        mName = (dirtFlag & 0x80L) != 0 && workerItem != null ? workerItem.getName() : null;

        if ((dirtFlag & 0x5L) != 0) {
            if (workStatus4) {
                workStatus4Or9 = true;
            }
            actionText = roleInvite ? "邀请" : mName;
            if (workStatus2) {
                workStatus1Or2 = true;
            }
            if (workStatus4Or9) {
                dirtFlag |= 0x40L;
            } else {
                dirtFlag |= 0x20L;
            }
        } else {
            // On a listener-only pass these stay false, and no item-driven view is written in that
            // case.
            workStatus1Or2 = false;
            workStatus4Or9 = false;
        }

        if ((dirtFlag & 0x5L) != 0) {
            // Example: status 9 makes workStatus4Or9 true, so this is true and the progress bar
            // gets true for both auto-play and visibility; status 1 gives false for both.
            workStatus2Or4Or9 = workStatus2 || workStatus4Or9;
        }

        if ((dirtFlag & 0x6L) != 0) {
            // Runs only for bit 0x2 or 0x4, so a new WorkerItem alone does not re-attach the
            // listener.
            frameLayout.setOnClickListener(clickListener);
        }
        if ((dirtFlag & 0x5L) != 0) {
            ImageBindingAdapters.loadCircleAvatarDefault(this.avatarView, mAvatar);
            ViewBindingAdapter.setGone(this.avatarView, roleInvite);
            ViewBindingAdapter.setGone(this.statusLayout, workStatus4OrInvite);
            TextViewBindingAdapter.setText(drawNumView, mDrawNum);
            // The draw count gets true for setGone when status is 1 or 2, and false for any other
            // status.
            ViewBindingAdapter.setGone(drawNumView, workStatus1Or2);
            TextViewBindingAdapter.setText(workStatusView, mWorkStatusTxt);
            this.actionView.setEnabled(actionEnabled);
            TextViewBindingAdapter.setText(actionView, actionText);
            BindingAdapters.setAutoPlay(this.progressBar, workStatus2Or4Or9);
            ViewBindingAdapter.setVisible(this.progressBar, workStatus2Or4Or9);
            TextViewBindingAdapter.setText(incrementView, incrementText);
        }
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int fieldId) {
        return false;
    }
}
