/*
 * Binds an edit-dialog layout by resolving five views into fields and applying one fixed value to
 * actionText. It holds a single dirty bit, which starts set so that the first executeBindings pass
 * applies the value through TextBindingAdapters.setTextLine. The binding takes no variables, so
 * later passes only happen after invalidateAll.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class EditDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by resource id; slots 0 and 1 are the views whose tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.input_edit, 3);
        sViewsWithIds.put(R.id.submit_text, 4);
    }

    // views
    @NonNull
    public final TextView submitText;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final EditText inputEdit;
    private long dirtyFlags = -1L;

    public EditDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // mapBindings fills an array of 5 slots, and each cast below must match the layout's view
        // type at that slot or a ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent,
                view, 5, sIncludes, sViewsWithIds);
        this.submitText = (TextView) bindings[4];
        this.inputEdit = (EditText) bindings[3];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (CenteredTitleBar) bindings[2];
        this.actionText = (TextView) bindings[1];
        this.actionText.setTag(null);
        setRootTag(view);
        // Sets the only dirty bit so that the first binding pass applies the actionText value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports true without storing anything, since this binding
        // has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so an invalidateAll arriving during
            // this pass queues another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 is set, that is on the first pass or after invalidateAll, and
            // passes the value 2.
            com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters.setTextLine(this.actionText, Integer.valueOf(2));
        }
    }

}
