/*
 * Binds an InviteListResp onto a fixed set of views that mapBindings finds once in the
 * constructor. setInviteList stores the response, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later snapshots and clears the bits under the
 * object's lock, reads the response fields, and pushes text, view flags and a countdown duration
 * to the views. Bit 0x2 also sets the background of llLoseUserUse, which depends on no variable.
 * mDirtyFlags is the only state that the setters and the binding pass share.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView;
import com.dalvorio.sdjandroid.module.step.data.InviteListResp;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class InviteBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(2131362632, 12);
    }
    // views
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rvRecords;
    @NonNull
    public final FrameLayout flBuyHint;
    @NonNull
    private final LinearLayout llWrapper;
    @NonNull
    private final TextView tvLoseUserDesc;
    @NonNull
    private final LinearLayout llLoseUserUse;
    @NonNull
    private final TextView tvLoseUserUse1;
    @NonNull
    private final TextView tvLoseUserUse2;
    @NonNull
    private final TextView tvPlatRemain;
    @NonNull
    private final LinearLayout llBuyButton;
    @NonNull
    private final CountdownView countdownView;
    @NonNull
    private final TextView tvResetDesc;
    @NonNull
    public final CenteredTitleBar titleBar;
    // variables
    @Nullable
    private InviteListResp inviteList;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public InviteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 13 slots, enough for every index used below up to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.tvTitle = (TextView) bindings[6];
        // Clears the tag mapBindings used to locate this view; views found by id, such as
        // rvRecords and titleBar, keep theirs.
        this.tvTitle.setTag(null);
        this.rvRecords = (RecyclerView) bindings[12];
        this.flBuyHint = (FrameLayout) bindings[5];
        this.flBuyHint.setTag(null);
        this.llWrapper = (LinearLayout) bindings[0];
        this.llWrapper.setTag(null);
        this.tvLoseUserDesc = (TextView) bindings[1];
        this.tvLoseUserDesc.setTag(null);
        this.llLoseUserUse = (LinearLayout) bindings[10];
        this.llLoseUserUse.setTag(null);
        this.tvLoseUserUse1 = (TextView) bindings[2];
        this.tvLoseUserUse1.setTag(null);
        this.tvLoseUserUse2 = (TextView) bindings[3];
        this.tvLoseUserUse2.setTag(null);
        this.tvPlatRemain = (TextView) bindings[4];
        this.tvPlatRemain.setTag(null);
        this.llBuyButton = (LinearLayout) bindings[7];
        this.llBuyButton.setTag(null);
        this.countdownView = (CountdownView) bindings[8];
        this.countdownView.setTag(null);
        this.tvResetDesc = (TextView) bindings[9];
        this.tvResetDesc.setTag(null);
        this.titleBar = (CenteredTitleBar) bindings[11];
        setRootTag(root);
        // Schedules the first pass, so the views show the empty-response values, such as "--" for
        // the remaining count, before any response is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; executeBindings tests it alone for the static
                // background and inside mask 0x3 for the data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 63 is recognised; any other id returns false and changes nothing.
        if (63 == variableId) {
            setInviteList((InviteListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInviteList(@Nullable InviteListResp InviteList) {
        // Null is accepted; the next pass then binds the defaults traced in executeBindings.
        this.inviteList = InviteList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 63 that setVariable accepts.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // sets fresh bits and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String platRemainLoseUserNum = null;
        boolean buyStateIsOne = false;
        boolean buyStateIsZero = false;
        java.lang.String loseUserUseDesc1 = null;
        java.lang.String loseUserUseDesc2 = null;
        java.lang.String resetDesc = null;
        java.lang.String whatIsLoseUserDesc = null;
        long resetRemainMillis = 0;
        boolean platRemainLoseUserNumIsNull = false;

        InviteListResp inviteList = this.inviteList;

        // Mask 0x3 matches after setInviteList (0x1) or invalidateAll (0x2). With a null response
        // the locals keep their defaults: buyState 0 makes buyStateIsZero true, the strings stay
        // null and resetRemainMillis is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            int buyState = 0;
            long resetRemainSeconds = 0;
            if (inviteList != null) {
                whatIsLoseUserDesc = inviteList.getWhatIsLoseUserDesc();
                platRemainLoseUserNum = inviteList.getPlatRemainLoseUserNum();
                buyState = inviteList.getBuyState();
                resetDesc = inviteList.getResetDesc();
                resetRemainSeconds = inviteList.getResetRemainSeconds();
                loseUserUseDesc1 = inviteList.getLoseUserUseDesc1();
                loseUserUseDesc2 = inviteList.getLoseUserUseDesc2();
            }
            platRemainLoseUserNumIsNull = (platRemainLoseUserNum) == (null);
            buyStateIsOne = (buyState) == (1);
            // Only 0 and 1 switch anything; a buyState of 2 leaves both flags false.
            buyStateIsZero = (buyState) == (0);
            // the countdown works in milliseconds
            resetRemainMillis = resetRemainSeconds * 1000;
        if((dirtyFlags & 0x3L) != 0) {
            if(platRemainLoseUserNumIsNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // A missing count shows as "--", and a present one such as "12" is shown unchanged.
        platRemainLoseUserNum = ((platRemainLoseUserNumIsNull) ? ("--") : (platRemainLoseUserNum));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // buyState 0 feeds tvTitle's gone flag and the countdown's flag, while buyState 1
            // feeds flBuyHint's enabled state and llBuyButton's gone flag.
            ViewBindingAdapter.setGone(this.tvTitle, buyStateIsZero);
            ViewBindingAdapter.setEnabledState(this.flBuyHint, buyStateIsOne);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoseUserDesc, whatIsLoseUserDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoseUserUse1, loseUserUseDesc1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoseUserUse2, loseUserUseDesc2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatRemain, platRemainLoseUserNum);
            ViewBindingAdapter.setGone(this.llBuyButton, buyStateIsOne);
            // Gets the duration in milliseconds (90 seconds arrives as 90000), together with the
            // buyState-0 flag and a constant 1.
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCountdown(this.countdownView, resetRemainMillis, buyStateIsZero, 1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvResetDesc, resetDesc);
        }
        // Runs only on a full invalidation, because the color and shape values depend on no
        // variable; a later setInviteList, which sets bit 0x1 alone, skips this call.
        if ((dirtyFlags & 0x2L) != 0) {
            // Resolves R.color.white through this view on each full pass.
            Integer color = getColorFromResource(this.llLoseUserUse, R.color.white);
            Integer noInteger = null;
            Float noFloat = null;
            Drawable noDrawable = null;
            // only the first block of values is set; the other five blocks stay empty
            Drawables.setViewBackground(this.llLoseUserUse,
                0, color, 0, noInteger, 0f, 0f, 10f, 0f, 0f, 0f, 0f, noInteger, noInteger, noInteger,
                0, 0, noFloat, noFloat, 0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                0, noInteger, 0, noInteger, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noInteger, noInteger, noInteger,
                0, 0, noFloat, noFloat, 0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                0, noInteger, 0, noInteger, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noInteger, noInteger, noInteger,
                0, 0, noFloat, noFloat, 0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                0, noInteger, 0, noInteger, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noInteger, noInteger, noInteger,
                0, 0, noFloat, noFloat, 0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                0, noInteger, 0, noInteger, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noInteger, noInteger, noInteger,
                0, 0, noFloat, noFloat, 0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                0, noInteger, 0, noInteger, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noInteger, noInteger, noInteger,
                0, 0, noFloat, noFloat, 0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
        }
    }
}
