/*
 * Connects the recharge screen's inflated layout to Java fields and fills one pay-method row from
 * a PayChannelBean.DataBean.MethodBean. A static inflate or bind call builds the object, and its
 * constructor maps the view tree into an array and pulls each view out of it. setItem, or
 * setVariable with the item id, marks the item dirty and asks for a rebind. The data binding
 * runtime later calls executeBindings, which copies the item's icon, name and description into
 * three views. mDirtyFlags, guarded by synchronized (this), carries the pending work between these
 * calls.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ImageAdapter;
import com.dalvorio.sdjandroid.model.responbean.PayChannelBean;
import com.dalvorio.sdjandroid.ui.RechargeActivity;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityRechargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs to slots 4 through 11 of the array built by mapBindings. Slots 0 to 3 are
     * the root, payIcon, payName and payTips, which are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.withdrawdeposit_lin, 6);
        sViewsWithIds.put(R.id.ask_img, 7);
        sViewsWithIds.put(R.id.rmb_txt, 8);
        sViewsWithIds.put(R.id.mony_edt, 9);
        sViewsWithIds.put(R.id.recharge_ll, 10);
        sViewsWithIds.put(R.id.confirmwithdraw_txt, 11);
    }

    @NonNull
    public final ImageView askImg;
    @NonNull
    public final TextView confirmwithdrawTxt;
    @Nullable
    private PayChannelBean.DataBean.MethodBean mItem;
    @Nullable
    private RechargeActivity mHandlers;
    /**
     * Bit 1 marks the item as changed and bit 4 means invalidate everything. Starting at -1 sets
     * every bit, so the binding counts as pending until the constructor's invalidateAll replaces
     * the value with 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText monyEdt;
    @NonNull
    public final ImageView payIcon;
    @NonNull
    public final TextView payName;
    @NonNull
    public final TextView payTips;
    @NonNull
    public final LinearLayout rechargeLl;
    @NonNull
    public final CustomTextView rmbTxt;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final LinearLayout withdrawdepositLin;

    public ActivityRechargeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Walks root once and returns 12 slots, indices 0 to 11. Each field below is read from the
        // slot whose index matches either this class's ID table or the view's binding tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.askImg = (ImageView) bindings[7];
        this.confirmwithdrawTxt = (TextView) bindings[11];
        // Views found by binding tag have that tag cleared once read, so the tag does not stay on
        // the live view.
        this.mboundView0 = (LinearLayout) bindings[0];
        (this.mboundView0).setTag(null);
        this.monyEdt = (EditText) bindings[9];
        this.payIcon = (ImageView) bindings[1];
        (this.payIcon).setTag(null);
        this.payName = (TextView) bindings[2];
        (this.payName).setTag(null);
        this.payTips = (TextView) bindings[3];
        (this.payTips).setTag(null);
        this.rechargeLl = (LinearLayout) bindings[10];
        this.rmbTxt = (CustomTextView) bindings[8];
        this.statusView = (View) bindings[4];
        this.toolbar = (CenteredTitleBar) bindings[5];
        this.withdrawdepositLin = (LinearLayout) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later. invalidateAll then schedules the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. Any other view, including
        // one whose tag is null, raises a RuntimeException instead of having wrong slots read from
        // it.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Bit 4 alone is enough because
            // executeBindings tests mask 5, which includes it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Ids 20 and 19 match the ids this class reports through notifyPropertyChanged. Any other
        // id leaves both fields untouched and returns false.
        if (20 == variableId) {
            this.setItem((PayChannelBean.DataBean.MethodBean) variable);
        } else if (19 == variableId) {
            this.setHandlers((RechargeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable final PayChannelBean.DataBean.MethodBean item) {
        // The field is written before the dirty bit is set, and both happen before requestRebind,
        // so the pending pass reads the new item.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public PayChannelBean.DataBean.MethodBean getItem() {
        return this.mItem;
    }

    public void setHandlers(@Nullable final RechargeActivity handlers) {
        // Only stores the activity. No dirty bit is set, nothing is rebound, and executeBindings
        // never reads mHandlers.
        this.mHandlers = handlers;
    }

    @Nullable
    public RechargeActivity getHandlers() {
        return this.mHandlers;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setItem that arrives while views are
            // being updated sets a fresh bit and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String payNameItemPayTypeName = null;
        String payTipsItemDesc = null;
        String payIconItemIcon = null;
        final PayChannelBean.DataBean.MethodBean item = this.mItem;
        // Mask 5 is bit 1 (item) plus bit 4 (invalidate all). For example, after invalidateAll the
        // flags are 4, and 4 & 5 = 4, so all three views refresh even if mItem never changed.
        final long itemDirty = dirtyFlags & 5L;
        // With a null item the three strings stay null, and the next block still passes those
        // nulls to the three views rather than skipping them.
        if (itemDirty != 0L && item != null) {
            payNameItemPayTypeName = item.pay_type_name;
            payTipsItemDesc = item.desc;
            payIconItemIcon = item.icon;
        }
        if (itemDirty != 0L) {
            ImageAdapter.adapt(this.payIcon, payIconItemIcon);
            TextViewBindingAdapter.setText(this.payName, payNameItemPayTypeName);
            TextViewBindingAdapter.setText(this.payTips, payTipsItemDesc);
        }
    }
}
