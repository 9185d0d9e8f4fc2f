/*
 * Binds a payment result screen to a PayResultHint and a success flag, choosing the labels, status
 * icon state and tip text by outcome. Each setter sets one dirty bit and requests a rebind.
 * executeBindings then derives which inputs changed and updates only the affected views, reading
 * just the tip that matches the outcome. The action button and title bar are exposed for callers;
 * the other views are filled here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.cmcc.data.PayResultHint;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class PayResultBinding2 extends ViewDataBinding {


    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final TextView footText;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final CenteredTitleBar titleBar;

    /**
     * Bits: 1 payResult, 2 success, 4 full invalidation. executeBindings also sets 128 for the
     * failure branch and 256 for the success branch on its local copy, to pick which tip to read.
     */
    private long dirtyFlags;
    @Nullable
    private PayResultHint payResult;
    /**
     * Defaults to false, so until setSuccess is called the screen shows the failure labels and the
     * failure tip.
     */
    @Nullable
    private boolean success;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is located by id, at slot 6; the views in slots 0 to 5 are found by
        // their tags.
        sViewsWithIds.put(R.id.title_bar, 6);
    }

    public PayResultBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        dirtyFlags = -1L;
        Object[] objs = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        actionButton = (TextView) objs[4];
        actionButton.setTag(null);
        rootLayout = (LinearLayout) objs[0];
        rootLayout.setTag(null);
        statusIcon = (ImageView) objs[1];
        statusIcon.setTag(null);
        statusText = (TextView) objs[2];
        statusText.setTag(null);
        tipText = (TextView) objs[3];
        tipText.setTag(null);
        footText = (TextView) objs[5];
        footText.setTag(null);
        titleBar = (CenteredTitleBar) objs[6];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setPayResult((PayResultHint) variable);
        } else if (61 == variableId) {
            setSuccess((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayResult(@Nullable PayResultHint payResult) {
        this.payResult = payResult;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setSuccess(boolean success) {
        this.success = success;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PayResultHint payResult = this.payResult;
        boolean success = this.success;
        String actionButtonTextBaseOnResult = null;
        String statusTextTextBaseOnResult = null;
        String payResultSucTips = null;
        String payResultFootContent = null;
        String payResultFailTips = null;
        String tipsTextBaseOnResult = null;

        // Mask 5 is payResult or full invalidation; the foot content depends on the hint alone.
        if ((dirtyFlags & 5L) != 0) {
            if (payResult != null) {
                payResultFootContent = payResult.getFoot_content();
            }
        }

        // Bits 8, 16, 32 and 64 mark the label branches and are not tested later; bits 128 and 256
        // select which tip is fetched below.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (success) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 7L) != 0) {
                if (success) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                // Both labels depend only on success, so they are recomputed under mask 6 (success
                // or full invalidation).
                actionButtonTextBaseOnResult = success ? "完成" : "退出";
                statusTextTextBaseOnResult = success ? "支付成功" : "支付失败";
            }
        }

        // Only the tip for the current outcome is read. Example: success true with a hint set
        // gives bit 256, so getSuc_tips is called and getFail_tips is not, and tipText shows the
        // success tip; with a null hint the tip is null.
        if ((dirtyFlags & 384L) != 0) {
            if ((dirtyFlags & 256L) != 0) {
                if (payResult != null) {
                    payResultSucTips = payResult.getSuc_tips();
                }
            }
            if ((dirtyFlags & 128L) != 0) {
                if (payResult != null) {
                    payResultFailTips = payResult.getFail_tips();
                }
            }
        }

        // Mask 7 because the tip depends on both inputs; changing only success re-reads the
        // matching tip from the current hint.
        if ((dirtyFlags & 7L) != 0) {
            tipsTextBaseOnResult = success ? payResultSucTips : payResultFailTips;
        }

        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonTextBaseOnResult);
            // The icon's selected state mirrors success.
            ViewBindingAdapter.setSelectedState(this.statusIcon, success);
            TextViewBindingAdapter.setText(this.statusText, statusTextTextBaseOnResult);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, tipsTextBaseOnResult);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.footText, payResultFootContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
