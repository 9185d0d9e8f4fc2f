/*
 * Holds the views of a list screen with a hint text, an empty-state view, a RecyclerView and a
 * title bar, resolving six views in the constructor. It accepts two variables, state and subtitle,
 * either through setVariable or through their setters, which store them in fields.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class HintListBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are found by id; slot 0 is the root LinearLayout, whose tag is cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.hint_txt, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.null_re, 5);
    }

    @Nullable
    private int state;
    @NonNull
    public final TextView hintText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final CenteredTitleBar titleBar;
    // variables
    @Nullable
    private String subtitle;
    private long dirtyFlags = -1L;

    public HintListBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // mapBindings fills 6 slots, and each cast below must match the layout's view type at that
        // slot.
        Object[] bindings = mapBindings(bindingComponent,
                view, 6, sIncludes, sViewsWithIds);
        this.hintText = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[4];
        this.statusBarView = (View) bindings[1];
        this.titleBar = (CenteredTitleBar) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4, so hasPendingBindings reports true until the next executeBindings
            // clears it.
            dirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 147 goes to setState and 151 goes to setSubtitle; any other id returns false. A null
        // value for id 147 throws NullPointerException when the Integer is unboxed into the int
        // parameter.
        if (147 == variableId) {
            setState((Integer) variable);
        } else if (151 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(int state_) {
        state = state_;
    }

    public void setSubtitle(@Nullable String subtitle_) {
        subtitle = subtitle_;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so after this pass hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
