/*
 * Binds two strings onto a stacked pair of text views and gives their container a fixed
 * background. The top text goes to setText, while the bottom text goes through
 * ViewAdapter.setHtml. Each setter owns its own dirty bit (0x1 for top, 0x2 for bottom) and
 * invalidateAll owns 0x4. executeBindings therefore updates only the views whose bits are set, and
 * on a full rebind it updates everything, background included.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class TextPairBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id. All four slots come from layout tags, so the constructor clears
        // the tag on every bound view.
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView topTextView;
    @NonNull
    private final TextView bottomTextView;
    @Nullable
    private String topText;
    @Nullable
    private String bottomText;

    /**
     * Bit 0x1 means the top text changed, 0x2 means the bottom text changed, and 0x4 means a full
     * rebind. Zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public TextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.topTextView = (TextView) bindings[2];
        this.topTextView.setTag(null);
        this.bottomTextView = (TextView) bindings[3];
        this.bottomTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. 0x4 lies inside every mask in executeBindings, so
            // pending per-text bits are covered.
            mDirtyFlags = 0x4L;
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
        // 142 selects the top text and 32 the bottom text, matching the ids each setter passes to
        // notifyPropertyChanged. Any other id returns false.
        if (142 == variableId) {
            setTopText((String) variable);
        } else if (32 == variableId) {
            setBottomText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, so the bottom text and the background are left alone on the next pass.
     */
    public void setTopText(@Nullable String topText) {
        this.topText = topText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    /**
     * Sets only bit 0x2. The new value reaches the view through ViewAdapter.setHtml rather than
     * setText.
     */
    public void setBottomText(@Nullable String bottomText) {
        this.bottomText = bottomText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. A setter racing with this pass then
            // sets a fresh bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        String topText = this.topText;
        String bottomText = this.bottomText;
        // Worked case: after setTopText alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the top
        // view updates, while 0x1 & 0x4 and 0x1 & 0x6 are zero, so the background and the bottom
        // view are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topTextView, topText);
        }
        // Only invalidateAll sets 0x4, so a caller's invalidateAll reapplies this background too.
        // The arguments are positional literals and must match the Drawables parameter order when
        // edited.
        if ((dirtyFlags & 0x4L) != 0) {
            // Background declared in the layout, applied once on the initial binding
            Drawables.setViewBackground(this.contentLayout, 0, Integer.valueOf(-872415232), 0, (Integer) null,
                    0.0f, 0.0f, 15.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        // This runs for bit 0x2 or 0x4. If both setters run between passes, the flags are 0x3,
        // which updates both text views but not the background.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.setHtml(this.bottomTextView, bottomText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered zero observable fields, so there is
        // nothing to react to.
        return false;
    }
}
