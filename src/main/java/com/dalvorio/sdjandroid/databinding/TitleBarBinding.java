/*
 * Holds references to the views of a title-bar layout that has no binding variables: a header
 * layout, the centered title bar, left and right texts and a frame container. The constructor
 * resolves them once through mapBindings. The remaining methods only manage one dirty bit, since
 * there is nothing to write.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class TitleBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Title bar, right text, left text and container sit in slots 1 to 4; slot 0 is the root
     * header layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_right_text, 2);
        sViewsWithIds.put(R.id.tv_left_text, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    private final LinearLayout headerLayout;
    // layout has no variables; only the full-rebind bit is used
    private long dirtyFlags = -1L;

    /**
     * Resolves 5 slots and clears the lookup tag on the root only.
     */
    public TitleBarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] objects = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.container = (FrameLayout)objects[4];
        this.headerLayout = (LinearLayout)objects[0];
        this.headerLayout.setTag(null);
        this.titleBar = (CenteredTitleBar)objects[1];
        this.leftText = (TextView)objects[3];
        this.rightText = (TextView)objects[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Sets the single bit, so hasPendingBindings reports work until the scheduled executeBindings
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only clears the bit under the lock; no view takes a value from this binding.
     */
    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        return handled;
    }

    /**
     * No observable fields are registered, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
