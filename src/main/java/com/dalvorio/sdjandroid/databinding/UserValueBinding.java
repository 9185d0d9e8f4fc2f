/*
 * Exposes an avatar image and two text views, found by id inside a root LinearLayout, for callers
 * to fill directly. There are no variables: setVariable returns true for every id without storing
 * anything, and executeBindings only clears the dirty state. Nothing in this class writes to the
 * views after inflation.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;

public class UserValueBinding extends ViewDataBinding { @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView headImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView valueText;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1 to 3 of the four-slot array. Only the tagged root in slot 0 has
        // its tag cleared.
        sViewsWithIds.put(R.id.name_txt, 1);
        sViewsWithIds.put(R.id.value_txt, 2);
        sViewsWithIds.put(R.id.head_img, 3);
    }

    public UserValueBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headImage = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.valueText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single dirty bit, set so the constructor's first pass runs; hasPendingBindings stays
            // true until executeBindings clears it.
            mDirtyFlags = 0x1l;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so outside changes never mark this binding dirty.
        return false;
    }
}
