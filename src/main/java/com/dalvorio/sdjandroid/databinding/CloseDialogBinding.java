/*
 * Gives typed access to a dialog layout's title text and close button. The layout has no bound
 * variables, so no view is ever written. It keeps the dirty-flag cycle so that pending-binding
 * checks and rebind scheduling still work: invalidateAll sets bit 0, hasPendingBindings reports
 * it, and executeBindings only clears it.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;

public class CloseDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        // Both views are found by id and take slots 1 and 2, behind the root in slot 0.
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    private final android.widget.LinearLayout root;

    public CloseDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleText = (android.widget.TextView) bindings[1];
        this.closeButton = (android.widget.ImageView) bindings[2];
        this.root = (android.widget.LinearLayout) bindings[0];
        // Only the root's layout tag is cleared; the views mapped by id keep their tags unchanged.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; once set, it keeps hasPendingBindings true until the
                // scheduled pass clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled, yet stores nothing and schedules no rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; there are no view updates to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
