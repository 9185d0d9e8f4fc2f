/*
 * Binding for a balance screen that holds eight view references. Its only bind-time work is a
 * router link on rechargeButton. invalidateAll, called at the end of the constructor, sets flag 1
 * and asks for a rebind. executeBindings then clears the flags and applies the link when flag 1
 * was set. No setter here sets that flag, so the link is applied by invalidateAll passes.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class WalletBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView balanceTxt;
    @NonNull
    public final TextView logTxt;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView rechargeButton;
    @NonNull
    public final TextView rechargeTxt;
    @NonNull
    public final View spacerView;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView withdrawTxt;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public WalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots. Slot 0 is the root and slot 1 is rechargeButton, both found by tag. Slots 2
        // to 7 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.balanceTxt = (CustomTextView)bindings[5];
        this.logTxt = (TextView)bindings[4];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.rechargeButton = (TextView)bindings[1];
        // rechargeButton is found by tag, so the tag is cleared once it has been mapped.
        this.rechargeButton.setTag(null);
        this.rechargeTxt = (TextView)bindings[6];
        this.spacerView = (View)bindings[2];
        this.titleBar = (CenteredTitleBar)bindings[3];
        this.withdrawTxt = (TextView)bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses, and it marks a full rebind.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between a rebind request and the pass that clears the flags.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, because no variables are declared.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and cleared under the lock, so a request made during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Nonzero only after invalidateAll. Example: the constructor's call sets flags to 1, the
        // first pass sees initialBind 1 and attaches the route, and a later pass with no new
        // invalidation skips it.
        long initialBind = dirtyFlags & 1L;
        if (initialBind != 0L) {
            ViewAdapter.adatperLinkRouter(this.rechargeButton, "/app/RechargeActivity");
        }

    }

    static {
        // No includes. The id map starts at 2 because slots 0 and 1 are the tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer_view, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.log_txt, 4);
        sViewsWithIds.put(R.id.balance_txt, 5);
        sViewsWithIds.put(R.id.recharge_txt, 6);
        sViewsWithIds.put(R.id.withdraw_txt, 7);
    }
}
