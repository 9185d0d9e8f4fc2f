/*
 * Holds a MemberInternationalOtherItem for a layout whose one tracked view is a root LinearLayout,
 * and writes nothing from the item to that view. setItem only stores the field: it sets no dirty
 * bit, sends no change notification and requests no rebind. executeBindings just takes and clears,
 * under the lock, the flags left by invalidateAll.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.module.cmcc.data.MemberInternationalOtherItem;

public class MemberInternationalOtherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout containerLayout;

    // variables
    @Nullable
    private MemberInternationalOtherItem item;

    // others
    private long dirtyFlags = -1L;

    public MemberInternationalOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);

        setRootTag(root);
        // Bit 0x2 keeps hasPendingBindings true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 63 is the only accepted id; an object of another type under that id makes the cast
        // throw ClassCastException.
        if (63 == variableId) {
            setItem((MemberInternationalOtherItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MemberInternationalOtherItem item) {
        this.item = item;
    }

    @Override
    protected void executeBindings() {
        long dirtFlag = 0L;
        synchronized (this) {
            dirtFlag = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int fieldId) {
        return false;
    }
}
