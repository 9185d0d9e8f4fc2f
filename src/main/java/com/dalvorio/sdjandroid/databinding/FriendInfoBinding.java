/*
 * Binds one FriendInfo onto a friend row: avatar, status block, work-status text, invite action
 * text, circular progress bar and step-increment text. setFriendInfo, or setVariable with id 63,
 * stores the object, sets bit 0x1 in dirtyFlags and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the object's lock, derives display
 * values from role, work_status and incr_step, and pushes them through binding adapters. The 0x2
 * bit alone also sets the progress bar's duration, so that happens only on a full invalidation
 * such as the one the constructor triggers.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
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
import com.dalvorio.sdjandroid.module.card.data.FriendInfo;
import com.dalvorio.sdjandroid.module.card.widget.CircleProgressBar;

public class FriendInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // fly_worker has an id but no bound expression, so it is only placed into slot 7 of the
        // bindings array. Unlike the other views, its tag is not cleared in the constructor.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.fly_worker, 7);
    }

    @NonNull
    public final FrameLayout flyWorker;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final LinearLayout layoutCardStatus;
    @NonNull
    private final TextView tvWorkStatus;
    @NonNull
    private final TextView tvInviteAction;
    @Nullable
    private FriendInfo friendInfo;
    @NonNull
    public final CircleProgressBar progressBar;
    @NonNull
    public final TextView tvIncrStep;
    /**
     * Bit 0x1 means friendInfo changed and bit 0x2 means a full rebind. Bits 0x4 to 0x200 are set
     * only on the local copy inside executeBindings, to record which branch of each conditional
     * was taken. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public FriendInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills 8 slots: tagged views go to their binding
        // index, and fly_worker goes to slot 7 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flyWorker = (FrameLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings matched on, so the view's
        // tag is free for other use afterwards.
        this.rootLayout.setTag(null);
        this.avatar = (ImageView) bindings[2];
        this.avatar.setTag(null);
        this.layoutCardStatus = (LinearLayout) bindings[4];
        this.layoutCardStatus.setTag(null);
        this.tvWorkStatus = (TextView) bindings[5];
        this.tvWorkStatus.setTag(null);
        this.tvInviteAction = (TextView) bindings[6];
        this.tvInviteAction.setTag(null);
        this.progressBar = (CircleProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.tvIncrStep = (TextView) bindings[1];
        this.tvIncrStep.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are populated even if setFriendInfo is never
        // called; in that case every derived value comes from a null friendInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping any pending 0x1 bit. Bit 0x2 alone already
            // satisfies every check against 0x3, so nothing is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set; only executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 63 returns false, which tells the caller this layout has no such
        // variable.
        if (63 == variableId) {
            setFriendInfo((FriendInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFriendInfo(@Nullable FriendInfo FriendInfo) {
        this.friendInfo = FriendInfo;
        synchronized (this) {
            // The lock keeps this OR from racing with executeBindings, which reads and zeroes the
            // flags under the same lock.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 63 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits and schedules another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.module.card.data.FriendInfo friendInfo = this.friendInfo;
        boolean friendInfoWorkStatusInt4 = false;
        boolean friendInfoIncrStepNull = false;
        int friendInfoWorkStatus = 0;
        boolean friendInfoRoleInt4 = false;
        boolean friendInfoRoleNotInt4 = false;
        java.lang.String incrStepText = null;
        java.lang.String friendInfoWorkStatusTxt = null;
        java.lang.String friendInfoAvatar = null;

        // Runs when friendInfo changed or on a full rebind. With a null friendInfo the getters are
        // skipped, so role and work_status stay 0 and incr_step stays null. That gives role != 4,
        // work_status != 4, and "--" for the increment text.
        if ((dirtyFlags & 0x3L) != 0) {
            int friendInfoRole = 0;
            java.lang.String friendInfoIncrStep = null;
            if (friendInfo != null) {
                // read FriendInfo.incr_step
                friendInfoIncrStep = friendInfo.getIncr_step();
                // read FriendInfo.avatar
                friendInfoAvatar = friendInfo.getAvatar();
                // read FriendInfo.role
                friendInfoRole = friendInfo.getRole();
                // read FriendInfo.work_status
                friendInfoWorkStatus = friendInfo.getWork_status();
                // read FriendInfo.work_status_txt
                friendInfoWorkStatusTxt = friendInfo.getWork_status_txt();
            }

            // read ("+") + (FriendInfo.incr_step)
            incrStepText = "+" + friendInfoIncrStep;
            // read FriendInfo.role != 4
            friendInfoRoleNotInt4 = friendInfoRole != 4;
            // read FriendInfo.role == 4
            friendInfoRoleInt4 = friendInfoRole == 4;
            // read FriendInfo.work_status == 4
            friendInfoWorkStatusInt4 = friendInfoWorkStatus == 4;

            // mark which branches of the conditional expressions are evaluated
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x10 (role is not 4) is what later allows friendInfo.getName() to be read
                // for the invite text.
                if (friendInfoRoleInt4) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (friendInfoWorkStatusInt4) {
                    // Bit 0x4 (work_status is not 4) gates the work_status == 9 test that follows.
                    dirtyFlags = dirtyFlags | 0x8L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x100L;
                }
            }
            // read FriendInfo.incr_step == null
            friendInfoIncrStepNull = friendInfoIncrStep == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x80 and 0x40 record whether incr_step was null; the text substitution
                // below reads the boolean directly.
                if (friendInfoIncrStepNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // read FriendInfo.work_status == 9
        boolean friendInfoWorkStatusInt9 = (dirtyFlags & 0x4L) != 0 && friendInfoWorkStatus == 9;
        // The work_status == 9 test runs only when bit 0x4 says the status was not 4. This value,
        // true when either work_status or role is 4, is what setGone receives for the status
        // block.
        boolean roleOrWorkStatusInt4;
        if ((dirtyFlags & 0x3L) != 0) {
            if (friendInfoIncrStepNull) {
                // This replaces the "+"-prefixed text built earlier. For example, incr_step "120"
                // shows "+120", while a null incr_step shows "--".
                incrStepText = "--";
            }
            roleOrWorkStatusInt4 = friendInfoWorkStatusInt4 ? true : friendInfoRoleInt4;
        } else {
            roleOrWorkStatusInt4 = false;
            // These defaults are never applied, because the view-update block is guarded by the
            // same 0x3 test.
            incrStepText = null;
        }
        // read FriendInfo.name
        java.lang.String friendInfoName = (dirtyFlags & 0x10L) != 0 && friendInfo != null ? friendInfo.getName() : null;
        // progressShown is true when work_status is 4 or 9. For status 4 the ternary
        // short-circuits to true; for status 9 bit 0x4 is set, so the 9 test yields true; for
        // status 0 both tests are false.
        boolean progressShown;
        java.lang.String inviteActionText;
        if ((dirtyFlags & 0x3L) != 0) {
            // When role is 4 a fixed literal is shown. The name was read only under bit 0x10 (role
            // not 4), so it is null exactly when it is not used.
            inviteActionText = friendInfoRoleInt4 ? "\u9080\u8bf7" : friendInfoName;
            progressShown = friendInfoWorkStatusInt4 ? true : friendInfoWorkStatusInt9;
        } else {
            progressShown = false;
            inviteActionText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view update runs together on a friendInfo change or a full rebind. setGone
            // receives the role == 4 flag for the avatar, and the invite action is enabled only
            // when role is not 4.
            ImageBindingAdapters.loadCircleAvatarDefault(this.avatar, friendInfoAvatar);
            ViewBindingAdapter.setGone(this.avatar, Boolean.valueOf(friendInfoRoleInt4));
            ViewBindingAdapter.setGone(this.layoutCardStatus, Boolean.valueOf(roleOrWorkStatusInt4));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkStatus, friendInfoWorkStatusTxt);
            this.tvInviteAction.setEnabled(friendInfoRoleNotInt4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteAction, inviteActionText);
            // Autoplay and visibility of the progress bar are both driven by the same
            // progressShown flag.
            BindingAdapters.setAutoPlay(this.progressBar, Boolean.valueOf(progressShown));
            ViewBindingAdapter.setVisible(this.progressBar, Boolean.valueOf(progressShown));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncrStep, incrStepText);
        }
        // Tested against 0x2 alone, so the 2000 duration is applied on full invalidations only,
        // not when setFriendInfo runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.progressBar.setDuration(2000);
        }
    }
    /* flag mapping
        flag 0 (0x1L): friendInfo
        flag 1 (0x2L): null
        flag mapping end*/
}
