/*
 * Binds one boolean, visible, onto the divider view of a bar layout, and makes the bar's views
 * public to callers. setVisible stores the flag, sets dirty bit 0x1 and schedules a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings then clears the bits and passes the stored
 * flag on to ViewBindingAdapter.setInvisible. The 0x3 mask in executeBindings covers both bits, so
 * either path updates the divider.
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

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class BottomBarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here by id fill the given slots of the bindings array. Slots 0 and 1 come
        // from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.btn_bottom, 3);
    }

    @NonNull
    public final View bottomView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View dividerView;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private boolean visible;

    private long mDirtyFlags = -1L;

    public BottomBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.bottomView = (View) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only views mapped through layout tags (the root and the divider) have their tags
        // cleared. Views found by id keep their tags.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. Bit 0x2 alone matches the mask in executeBindings,
            // so dropping a pending 0x1 loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs during binding
            // then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = this.visible;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setInvisible(this.dividerView, visible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
