/*
 * Finds the views of a filter screen (title bar, header, list, empty-state layout and a
 * transparent overlay view) through mapBindings and exposes most of them as public fields. The one
 * variable, a Placeholder under id 118, is stored without scheduling a binding pass.
 * executeBindings only resets the dirty mask. Over its lifetime the mask goes from -1 at
 * construction to 2 after invalidateAll, and back to 0 after each binding pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.Placeholder;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class FilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView filterTxt;
    @NonNull
    public final LinearLayout filterLl;
    @NonNull
    public final RelativeLayout headerRe;
    @NonNull
    public final TextView hintTxt;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout nullRe;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final View topView;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final View transView;
    @NonNull
    public final CustomTextView valueTxt;
    @NonNull
    private final RelativeLayout root;
    @Nullable
    private Placeholder filterData;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(2131363239, 1);
        sViewsWithIds.put(2131363363, 2);
        sViewsWithIds.put(R.id.filter_ll, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.hint_txt, 5);
        sViewsWithIds.put(R.id.value_txt, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.header_re, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.null_re, 10);
        sViewsWithIds.put(R.id.trans, 11);
    }

    public FilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the array size, covering slot indices 0 to 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.filterTxt = (TextView) bindings[4];
        this.filterLl = (LinearLayout) bindings[3];
        this.headerRe = (RelativeLayout) bindings[8];
        this.hintTxt = (TextView) bindings[5];
        this.line = (View) bindings[7];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nullRe = (LinearLayout) bindings[10];
        this.recyclerview = (RecyclerView) bindings[9];
        this.topView = (View) bindings[1];
        this.titleBar = (CenteredTitleBar) bindings[2];
        this.transView = (View) bindings[11];
        this.valueTxt = (CustomTextView) bindings[6];
        // Stores this binding as the root view's tag so the binding can later be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidation bit, and it keeps hasPendingBindings true until the next
            // pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 118 is the only id accepted; other ids return false, and an object that is not a
        // Placeholder throws ClassCastException.
        if (118 == variableId) {
            setFilter((Placeholder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilter(@Nullable Placeholder Filter) {
        // Stores the value only; no dirty bit is set and no binding pass is requested.
        this.filterData = Filter;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Copying and zeroing the mask under the lock ends the pending state that
            // hasPendingBindings reports.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so this never reports a change.
        return false;
    }
}
