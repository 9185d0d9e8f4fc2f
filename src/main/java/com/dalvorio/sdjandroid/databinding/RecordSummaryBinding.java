/*
 * Holds references to a summary row's date, title, number and jiText views without binding any
 * data to them. All four are found by resource id through sViewsWithIds, so callers set their
 * contents directly through the public fields. The dirty-flag methods still follow the usual
 * cycle, but executeBindings only clears the flags and touches no view.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

public class RecordSummaryBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot its view takes in the constructor; for example, date_txt
        // goes to slot 1 and number_txt to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.date_txt, 1);
        sViewsWithIds.put(2131363329, 2);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.number_txt, 3);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.ji_txt, 4);
    }
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.TextView dateText;
    @android.support.annotation.NonNull
    public final android.widget.TextView jiText;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView numberText;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;

    public RecordSummaryBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dateText = (android.widget.TextView) bindings[1];
        // Id-mapped views carry no binding tag, so only the root's tag is cleared.
        this.jiText = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[3];
        this.titleText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single refresh bit; with no variables, there is nothing else to mark.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; after it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
