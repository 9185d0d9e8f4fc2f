/*
 * Holds references to a feedback form's title bar, divider, two edit texts and submit view. The
 * layout declares no variables, so binding only maps views and clears the dirty flag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class FeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etContact;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final CenteredTitleBar titleBar;
    private long mDirtyFlags = -1L;

    public FeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five views with ids at the indices set in the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        tvSubmit = (TextView) bindings[5];
        // By those ids, etContent holds the view with id contact and etContact the view with id
        // content.
        etContent = (EditText) bindings[4];
        etContact = (EditText) bindings[3];
        rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id.
        rootLayout.setTag(null);
        viewDivider = (View) bindings[1];
        titleBar = (CenteredTitleBar) bindings[2];
        setRootTag(root);
        // Replaces the initial all-ones flag with the single rebind bit and schedules a pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 1);
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.contact, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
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
        // Every variable id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply; the pass only zeroes the flags so hasPendingBindings turns false.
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
