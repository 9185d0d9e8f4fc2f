/*
 * Captures the views of an order-result screen for direct use: a title area, a divider view and
 * two text actions. No data is bound, so the dirty-flag cycle only clears its one bit and writes
 * nothing to the views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class OrderResultBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are found by these ids; slot 0 is the root, found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_re, 1);
        sViewsWithIds.put(2131363239, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.look_order_txt, 4);
        sViewsWithIds.put(R.id.return_txt, 5);
    }
    // views
    @NonNull
    public final TextView lookOrderTxt;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView returnTxt;
    @NonNull
    public final View topDivider;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final CenteredTitleBar titleBar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills six slots, and only the root tag is cleared. invalidateAll then queues one
     * binding pass that writes nothing.
     */
    public OrderResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lookOrderTxt = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.returnTxt = (TextView) bindings[5];
        this.topDivider = (View) bindings[2];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleBar = (CenteredTitleBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing a value; the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags so hasPendingBindings turns false; there are no views to update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // flag mapping
        // flag 0 (0x1L): null
}
