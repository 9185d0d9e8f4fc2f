/*
 * Binds the views of an income screen: eight slots and no data variables. Every view except the
 * root is found by id through sViewsWithIds and exposed as a field. executeBindings writes nothing
 * and only clears mDirtyFlags. invalidateAll sets bit 0x1 and schedules a pass, after which
 * hasPendingBindings returns false.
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

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class IncomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 come from this table. Slot 0, the root, is the only slot outside it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.null_view, 1);
        sViewsWithIds.put(R.id.title_re, 2);
        sViewsWithIds.put(R.id.status_bar_space, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.hint0, 5);
        sViewsWithIds.put(R.id.income_txt, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomTextView incomeText;
    @Nullable
    public final View nullView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View statusBarSpace;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final CenteredTitleBar titleBar;
    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x1. The exact bit does not
     * matter, since executeBindings never tests it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootView;


    public IncomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 8,
                sIncludes, sViewsWithIds);
        // The field named container holds the view with id hint0 (slot 5), cast to LinearLayout.
        // incomeText comes from income_txt in slot 6.
        this.container = (LinearLayout)bindings[5];
        this.incomeText = (CustomTextView)bindings[6];
        this.rootView = (LinearLayout)bindings[0];
        this.rootView.setTag(null);
        this.nullView = (View) bindings[1];
        this.recyclerView = (RecyclerView) bindings[7];
        this.statusBarSpace = (View) bindings[3];
        this.titleLayout = (RelativeLayout) bindings[2];
        this.titleBar = (CenteredTitleBar) bindings[4];
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit this class uses. Any nonzero value keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags = 0x1L;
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

        return true;
    }


    /**
     * Zero observed fields were declared in the super call, so no field change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock is the whole pass; no view is written here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
