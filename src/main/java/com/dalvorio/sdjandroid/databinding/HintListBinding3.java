/*
 * Switches a list and a text view on one nullable Boolean. setVisible stores the value, sets bit 0
 * and requests a rebind. executeBindings takes and clears the flags under a lock, then passes the
 * same value to ViewBindingAdapter.setGone for the RecyclerView and to setVisible for the
 * TextView. All three views are found by binding tag, so no include table or id map is needed.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HintListBinding3 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = null;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private Boolean visible;
    // bit 0: visible changed, bit 1: full invalidation
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView;

    public HintListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] os =
                mapBindings(bindingComponent, view, 3, INCLUDES, viewIdsMap);
        // Slot 0 is the root, slot 1 the list and slot 2 the text, the three slots requested from
        // mapBindings.
        this.recyclerView = (RecyclerView) os[1];
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) os[2];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidation bit, which the 0x3 mask below
            // still covers.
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only id 36, the visible property, is accepted; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 36:
                setVisible((Boolean) value);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 36, then schedules a pass to apply the value.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visible = this.visible;
        // 0x3 covers a visibility change (bit 0) and full invalidation (bit 1). For example, after
        // setVisible the flags are 0x1, and 0x1&0x3 is non-zero, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views receive the same Boolean, null included, and the adapters decide how to
            // treat it.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.recyclerView, visible);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.textView, visible);
        }
    }

    @Override
    protected boolean onFieldChange(int id, Object o, int v) {
        return false;
    }
}
