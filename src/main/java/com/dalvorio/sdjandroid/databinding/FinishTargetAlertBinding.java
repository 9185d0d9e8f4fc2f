/*
 * Fills the eight text views of an alert layout from one FinishTargetAlertInfo object, and makes
 * its confirm and close buttons public. setAlertInfo stores the object, sets dirty bit 0x1 and
 * schedules a rebind. invalidateAll sets bit 0x2 instead. executeBindings reads every string
 * getter in one pass and writes all eight views whenever either bit is set, so there is no
 * per-field update. A null info leaves the six directly copied strings null.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.earth.data.FinishTargetAlertInfo;

public class FinishTargetAlertBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two buttons are found by id into slots 9 and 10. Slots 0 to 8 come from layout tags,
        // and the constructor clears those tags after mapping.
        sViewsWithIds.put(R.id.btn_confirm, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
    }

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final TextView tipsView;
    @NonNull
    private final TextView unitView;
    @NonNull
    private final TextView nextTargetView;
    @NonNull
    private final TextView multiplierView;
    @NonNull
    private final TextView nextTargetMultiView;
    @Nullable
    private FinishTargetAlertInfo alertInfo;

    private long mDirtyFlags = -1L;

    public FinishTargetAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        this.closeButton = (ImageView) bindings[10];
        this.confirmButton = (TextView) bindings[9];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        this.tipsView = (TextView) bindings[4];
        this.tipsView.setTag(null);
        this.unitView = (TextView) bindings[5];
        this.unitView.setTag(null);
        this.nextTargetView = (TextView) bindings[6];
        this.nextTargetView.setTag(null);
        this.multiplierView = (TextView) bindings[7];
        this.multiplierView.setTag(null);
        this.nextTargetMultiView = (TextView) bindings[8];
        this.nextTargetMultiView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. Bit 0x2 alone satisfies the 0x3 mask, so a full
            // rebind covers any pending info change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 63 is the id that setAlertInfo reports through notifyPropertyChanged. Any other id
        // returns false, so the caller can tell this layout has no such variable.
        if (63 == variableId) {
            setAlertInfo((FinishTargetAlertInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the reference is watched. This binding registers no listener on the object
     * (onFieldChange always returns false), so changes made inside it show only after another
     * setAlertInfo call or invalidateAll.
     */
    public void setAlertInfo(@Nullable FinishTargetAlertInfo alertInfo) {
        this.alertInfo = alertInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter called during binding then
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinishTargetAlertInfo alertInfo = this.alertInfo;
        String alertInfoNextTargetTitle = null;
        String nextTargetAmount = null;
        String alertInfoNextTargetMulti = null;
        String alertInfoTitle = null;
        String alertInfoNextTargetMultiTitle = null;
        String alertInfoTips = null;
        String alertInfoSub_title = null;
        String alertInfoAmount = null;
        String nextTargetMultiplier = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (alertInfo != null) {
                alertInfoNextTargetTitle = alertInfo.getNextTargetTitle();
                nextTargetAmount = alertInfo.getNextTargetAmount();
                alertInfoNextTargetMulti = alertInfo.getNextTargetMulti();
                alertInfoTitle = alertInfo.getTitle();
                alertInfoNextTargetMultiTitle = alertInfo.getNextTargetMultiTitle();
                alertInfoTips = alertInfo.getTips();
                alertInfoSub_title = alertInfo.getSub_title();
                alertInfoAmount = alertInfo.getAmount();
            }
            // Two strings are derived here. unitView gets the next target amount with a fixed
            // suffix character, and multiplierView gets the next target multiple with another. For
            // example, a getNextTargetAmount of "50" gives "50" followed by the suffix.
            nextTargetAmount += "元";
            nextTargetMultiplier = alertInfoNextTargetMulti + "倍";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view is written from the locals computed above. getNextTargetMulti feeds only
            // multiplierView, while getNextTargetMultiTitle goes unchanged to nextTargetMultiView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, alertInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, alertInfoSub_title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, alertInfoAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, alertInfoTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, nextTargetAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextTargetView, alertInfoNextTargetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.multiplierView, nextTargetMultiplier);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextTargetMultiView, alertInfoNextTargetMultiTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
