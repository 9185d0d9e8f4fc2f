/*
 * Binds a recharge layout whose only data-bound work is a fixed route string applied to the
 * recharge entry view. There are no variables: setVariable stores nothing, and the single dirty
 * bit 0x1 is set only by invalidateAll, which the constructor calls. executeBindings therefore
 * calls ViewAdapter.adatperLinkRouter once per invalidation, passing it the entry view and the
 * route.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class RechargeBinding3 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-only views take slots 2 to 8; slot 1 is the tagged entry view and slot 0 the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.total_money, 2);
        sViewsWithIds.put(R.id.recharge_ll, 3);
        sViewsWithIds.put(R.id.pay_icon, 4);
        sViewsWithIds.put(R.id.pay_name, 5);
        sViewsWithIds.put(R.id.pay_tips, 6);
        sViewsWithIds.put(R.id.useable, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }

    // views
    @NonNull

    public final TextView confirm;
    @NonNull

    public final LinearLayout rechargeEntry;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull

    public final ImageView payIcon;
    @NonNull

    public final TextView payName;
    @NonNull

    public final TextView payTips;
    @NonNull

    public final LinearLayout rechargeLayout;
    @NonNull

    public final CustomTextView totalMoney;
    @NonNull

    public final TextView useable;

    /**
     * 0x1 is the only bit used, so after the first pass mDirtyFlags stays 0 until invalidateAll is
     * called again.
     */
    private long mDirtyFlags = -1;

    public RechargeBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.confirm = (TextView) bindings[8];
        // Besides the root, rechargeEntry is the only bound view, so only these two have their
        // tags cleared.
        this.rechargeEntry = (LinearLayout) bindings[1];
        this.rechargeEntry.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payIcon = (ImageView) bindings[4];
        this.payName = (TextView) bindings[5];
        this.payTips = (TextView) bindings[6];
        this.rechargeLayout = (LinearLayout) bindings[3];
        this.totalMoney = (CustomTextView) bindings[2];
        this.useable = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The router is applied only on passes that follow invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewAdapter.adatperLinkRouter(this.rechargeEntry, "/app/RechargeActivity");
        }
    }
}
