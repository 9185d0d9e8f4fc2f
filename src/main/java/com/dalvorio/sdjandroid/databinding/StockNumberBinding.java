/*
 * Holds typed references to a layout's divider, title bar, text view and edit field so callers can
 * use them directly. No binding variables or expressions exist. setVariable reports success for
 * any id without storing anything, no fields are observed, and executeBindings only clears the one
 * dirty bit that invalidateAll sets.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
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

public class StockNumberBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView saveView;
    /**
     * Replaced by 1 in the constructor, so hasPendingBindings is true until the first pass clears
     * it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText stockNumberInput;
    @NonNull
    public final CenteredTitleBar titleBar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363239, 1);
        sViewsWithIds.put(2131363363, 2);
        sViewsWithIds.put(R.id.save_txt, 3);
        sViewsWithIds.put(R.id.stocknumber_edt, 4);
    }

    public StockNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only slot 0, the root, is found by tag and has its tag cleared. Slots 1 to 4 come from
        // the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveView = (TextView) bindings[3];
        this.divider = (View) bindings[1];
        this.stockNumberInput = (EditText) bindings[4];
        this.titleBar = (CenteredTitleBar) bindings[2];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Nothing is bound, so clearing the bit is the whole pass.
            this.dirtyFlags = 0L;
        }

    }
}
