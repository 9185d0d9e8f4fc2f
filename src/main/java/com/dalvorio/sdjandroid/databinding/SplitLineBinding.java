/*
 * Maps a RelativeLayout root, an inner LinearLayout with id lin and a divider view with id view.
 * There are no variables, so a rebind only clears the dirty flag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;

public class SplitLineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout linLayout;
    @NonNull
    private final RelativeLayout rootRelative;
    @NonNull
    public final View viewDivider;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin, 1);
        sViewsWithIds.put(R.id.view, 2);
    }

    public SplitLineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, lin at 1 and view at 2; only the root's tag is cleared
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        linLayout = (LinearLayout) bindings[1];
        rootRelative = (RelativeLayout) bindings[0];
        rootRelative.setTag(null);
        viewDivider = (View) bindings[2];
        setRootTag(root);
        // Called last, so the flag, initially -1, becomes the single rebind bit only after every
        // view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Returns true for every id even though no variables exist here.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The pass only zeroes the flag, ending pending bindings.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
