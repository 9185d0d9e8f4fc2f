/*
 * Locates the views of an input screen and gives etInput a fixed background. The class has no
 * variables, so its only dirty bit is 0x1, which invalidateAll sets. executeBindings takes and
 * clears that bit under the lock, then calls Drawables.setViewBackground with a constant color and
 * a 20f value in the first block. After that pass the binding stays idle until invalidateAll is
 * called again.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import tech.linjiang.android.drawable.Drawables;

public class SearchInputBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131362632, 5);
    }
    // views
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout llRoot;
    /**
     * Starts fully set so that a pass is owed; invalidateAll narrows it to the single bit this
     * class uses.
     */
    private long mDirtyFlags = -1L;

    public SearchInputBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the indices 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etInput = (EditText) bindings[1];
        this.etInput.setTag(null);
        this.imgBack = (ImageView) bindings[3];
        this.rvList = (RecyclerView) bindings[5];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.titleBar = (CenteredTitleBar) bindings[2];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // Schedules the one pass that applies etInput's background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variable bit to reserve, the full-refresh bit here is 0x1, not 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, as this binding has no variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs after construction and after each later invalidateAll; the values are constants, so
        // each repeat gives the same background.
        if ((dirtyFlags & 0x1L) != 0) {
            // A fixed color constant, boxed to Integer for the library call.
            Integer color = 0xfff8f8f8;
            Integer noInteger = null;
            Float noFloat = null;
            Drawable noDrawable = null;
            // only the first block of values is set; the other five blocks stay empty
            Drawables.setViewBackground(this.etInput,
                0, color, 0, noInteger, 0f, 0f, 20f, 0f, 0f, 0f, 0f, noInteger, noInteger, noInteger,
                0, 0, noFloat, noFloat, 0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                0, noInteger, 0, noInteger, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noInteger, noInteger, noInteger,
                0, 0, noFloat, noFloat, 0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                0, noInteger, 0, noInteger, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noInteger, noInteger, noInteger,
                0, 0, noFloat, noFloat, 0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                0, noInteger, 0, noInteger, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noInteger, noInteger, noInteger,
                0, 0, noFloat, noFloat, 0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                0, noInteger, 0, noInteger, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noInteger, noInteger, noInteger,
                0, 0, noFloat, noFloat, 0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                0, noInteger, 0, noInteger, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noInteger, noInteger, noInteger,
                0, 0, noFloat, noFloat, 0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat, noInteger, noFloat,
                noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
        }
    }
}
