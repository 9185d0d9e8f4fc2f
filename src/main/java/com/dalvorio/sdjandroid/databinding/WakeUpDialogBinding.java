/*
 * Shows a WakeUpRsp's title and message in two text views of a dialog frame and exposes the close
 * and confirm views found by id. setWakeUpRsp stores the response, sets dirty bit 1 and requests a
 * rebind; invalidateAll sets bit 2. executeBindings takes and clears the flags, reads both strings
 * only when the response is non-null, and writes them whenever either bit is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.WakeUpRsp;

public class WakeUpDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivClose;
    @Nullable
    private WakeUpRsp wakeUpRsp;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvMessage;
    @NonNull
    public final TextView tvConfirm;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public WakeUpDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the title and message found by tag at 1 and 2, and close and
        // confirm by id at 3 and 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        ivClose = (ImageView) bindings[3];
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        tvTitle = (TextView) bindings[1];
        tvTitle.setTag(null);
        tvMessage = (TextView) bindings[2];
        tvMessage.setTag(null);
        tvConfirm = (TextView) bindings[4];
        setRootTag(root);
        // Runs after all fields are assigned; it replaces the initial -1 with rebind bit 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Id 30 is the only variable here; the card-transfer bindings route the same id to
        // setCardResp, so a value that is not a WakeUpRsp throws ClassCastException.
        if (30 == variableId) {
            setWakeUpRsp((WakeUpRsp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWakeUpRsp(@Nullable WakeUpRsp wakeUpRsp) {
        // Assigned before the bit is set, so the scheduled pass sees the new response.
        this.wakeUpRsp = wakeUpRsp;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset share one lock, so a bit set during the pass waits for the
            // next one.
            mDirtyFlags = 0;
        }
        WakeUpRsp wakeUpRsp = this.wakeUpRsp;

        String wakeUpRspTitle = null;
        String wakeUpRspMessage = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null response leaves both strings null, and the two views are then set to null
            // rather than skipped.
            if (wakeUpRsp != null) {
                // read wakeUpRsp.title
                wakeUpRspTitle = wakeUpRsp.getTitle();
                // read wakeUpRsp.message
                wakeUpRspMessage = wakeUpRsp.getMessage();
            }
        }
        // Uses the same 0x3 mask as the read step, so a response change (0x1) and invalidateAll
        // (0x2) both rewrite the two views.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, wakeUpRspTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, wakeUpRspMessage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
