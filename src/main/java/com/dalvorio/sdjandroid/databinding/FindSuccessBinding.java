/*
 * Holds the views of a result screen (background view, title bar, order number text, result list
 * and hint text) and accepts a NewItemsBean under variable id 63, but binds no data.
 * executeBindings only clears the pending flags. Views other than the root LinearLayout at slot 0
 * are located by id through sViewsWithIds.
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
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.FindSuccessActivity.FindSuccessBean.DataBean.NewItemsBean;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class FindSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView orderNumberText;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1. The constructor's invalidateAll sets it to 2, and executeBindings then clears
     * it.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private NewItemsBean newItem;

    static {
        sViewsWithIds.put(2131363239, 1);
        sViewsWithIds.put(2131363363, 2);
        sViewsWithIds.put(R.id.order_number_txt, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(2131361981, 5);
    }

    public FindSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five id-mapped views. Only the root's tag is cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hintText = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNumberText = (TextView) bindings[3];
        this.resultList = (RecyclerView) bindings[4];
        this.backgroundView = (View) bindings[1];
        this.titleBar = (CenteredTitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setNewItem((NewItemsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewItem(@Nullable NewItemsBean NewItem) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.newItem = NewItem;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taking and zeroing the flags makes hasPendingBindings report false after a pass; no
            // view is updated.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves no observed-object slots, so every change event is declined.
        return false;
    }
}
