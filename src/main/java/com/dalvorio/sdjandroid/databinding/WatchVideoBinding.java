/*
 * Renders a layout whose only variable, hours, is formatted into a string shown through setHtml in
 * hoursView, while the close and watch views are exposed for callers. setHours stores the value,
 * marks bit 0 and requests a rebind. executeBindings rebuilds the text whenever bit 0 or the
 * full-rebind bit 1 is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class WatchVideoBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The close and watch views are found by id into slots 2 and 3. Slots 0 and 1 are tagged,
        // and the constructor clears their tags.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.btn_watch, 3);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView closeView;
    @NonNull
    public final android.widget.TextView watchView;
    @NonNull
    private final android.widget.TextView hoursView;
    // variables
    @Nullable
    private String hours;

    public WatchVideoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.closeView = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hoursView = (android.widget.TextView) bindings[1];
        this.hoursView.setTag(null);
        this.watchView = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    // bit 0: hours, bit 1: rebind everything
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Id 138 maps to hours; the default branch reports false for any other id without touching
        // state.
        boolean variableSet = true;
        switch (variableId) {
            case 138 :
                setHours((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHours(@Nullable String hours) {
        this.hours = hours;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setHours call during binding
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String hours = this.hours;
        java.lang.String hoursTvAndroidStringNumBigOrangeHours = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The num_big_orange resource takes three format arguments here: an empty first
                // argument, the hours value, and fixed text as the third.
                hoursTvAndroidStringNumBigOrangeHours = hoursView.getResources().getString(R.string.num_big_orange, "", hours, "小时");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both steps test the same mask 0x3, so formatting and display always happen in the
            // same pass.
            ViewAdapter.setHtml(this.hoursView, hoursTvAndroidStringNumBigOrangeHours);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
