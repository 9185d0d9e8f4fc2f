/*
 * Binds a title string onto a list screen layout and applies two fixed backgrounds through
 * Drawables.setViewBackground. The close button, refresh layout and RecyclerView are public
 * fields. setTitle sets dirty bit 0x1 and schedules a rebind. invalidateAll, run once from the
 * constructor, sets bit 0x2. executeBindings rewrites the title when either bit is set but applies
 * the backgrounds only for bit 0x2, so later title changes leave the backgrounds alone. The list
 * and refresh views receive no bound values here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tech.linjiang.android.drawable.Drawables;

public class RefreshListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id. Slot 4, which the constructor casts to SmartRefreshLayout,
        // is the view with id R.id.titleLayout.
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    public final ImageView closeButton;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    private String title;

    /**
     * Bit 0x1 means the title changed and bit 0x2 means a full rebind was requested. Zero means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns six slots. Views reached through layout tags (slots 0 to 2) get their
     * tags cleared after mapping, while the views found by id keep theirs. The field initializer
     * has already set mDirtyFlags to -1 when the body runs, and invalidateAll then replaces it
     * with 0x2, so the first pass applies the title and both backgrounds.
     */
    public RefreshListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.closeButton = (ImageView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[5];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. 0x2 is inside both masks in executeBindings, so
            // any pending 0x1 is covered.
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
        // 32 matches the id setTitle passes to notifyPropertyChanged. Any other id returns false,
        // so the caller knows this layout lacks that variable.
        if (32 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null, which is handed unchanged to setText on the next pass. setTitle alone does not
     * reapply the backgrounds, since it sets only bit 0x1.
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setTitle call racing with this pass
            // then sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // Worked case: after setTitle alone the flags are 0x1. 0x1 & 0x3 is nonzero, so the text
        // is written, while 0x1 & 0x2 is zero, so the background calls below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Only invalidateAll sets 0x2, so this block also runs again whenever a caller invalidates
        // the binding, not only at construction.
        if ((dirtyFlags & 0x2L) != 0) {
            // Backgrounds declared in the layout, applied once on the initial binding
            Drawables.setViewBackground(this.contentLayout, 0, (Integer) null, -7108233, Integer.valueOf(3),
                    0.0f, 0.0f, 0.0f, 15.0f, 0.0f, 15.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, Integer.valueOf(-3), (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            // This is the second fixed background, for the title view. Its arguments are
            // positional literals, so changing one attribute means matching its place in the
            // Drawables parameter list. The values do not depend on the title.
            Drawables.setViewBackground(this.titleView, 0, Integer.valueOf(-2504523), 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 14.0f, 0.0f, 14.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0.0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null, (Integer) null, (Float) null,
                    (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered zero observable fields, so there are no
        // field changes to handle.
        return false;
    }
}
