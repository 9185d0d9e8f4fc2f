/*
 * Holds the views of a total-amount layout: an amount text, a RecyclerView and a confirm button.
 * There are no layout variables and nothing is written to those views. The constructor maps four
 * views and calls invalidateAll. executeBindings only consumes pendingFlags, so the views change
 * only through the public fields.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class TotalMoneyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView confirmButton;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView totalMoneyText;

    static {
        // These three views are found by resource id at indices 1 to 3. Only the root at index 0
        // is found by tag, so only its tag is cleared.
        sViewsWithIds.put(R.id.total_money, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }

    /**
     * All bits are set until the first executeBindings clears them; hasPendingBindings reads this
     * under the lock.
     */
    private long pendingFlags = -1L;

    public TotalMoneyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] os = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.confirmButton = (TextView) os[3];
        this.root = (RelativeLayout) os[0];
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) os[2];
        this.totalMoneyText = (CustomTextView) os[1];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are zeroed so hasPendingBindings turns false, though no view depends on them.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }
}
