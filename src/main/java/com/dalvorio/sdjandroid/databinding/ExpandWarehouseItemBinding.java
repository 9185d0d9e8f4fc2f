/*
 * Shows one record's content and time text in a three-slot row layout. setListData, reached
 * directly or through setVariable with id 63, stores the record, sets dirty bit 0x1, notifies
 * observers and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock; when either bit is set, it reads content and time_desc and writes them
 * to the two text views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean;

public class ExpandWarehouseItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView timeText;
    // variables
    @Nullable
    private ExpandWarehouseResBean.DataBean.Record.ListData listData;
    private long mDirtyFlags = -1L;

    public ExpandWarehouseItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setListData((ExpandWarehouseResBean.DataBean.Record.ListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListData(@Nullable ExpandWarehouseResBean.DataBean.Record.ListData listData) {
        this.listData = listData;
        synchronized(this) {
            // The lock guards the flags against a concurrent executeBindings that is taking and
            // clearing them at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listDataTimeDesc = null;
        com.dalvorio.sdjandroid.model.responbean.ExpandWarehouseResBean.DataBean.Record.ListData listData = this.listData;
        java.lang.String listDataContent = null;

        // The mask 0x3 covers both bits. For example, a fresh row after setListData holds 0x2|0x1
        // = 0x3, and a later setListData alone holds 0x1. Both are nonzero under the mask, so both
        // cases rebind.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null record both locals stay null, so both text views below are given null
            // text.
            if (listData != null) {
                // read listData.content
                listDataContent = listData.content;
                // read listData.time_desc
                listDataTimeDesc = listData.time_desc;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, listDataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, listDataTimeDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): listData
        flag 1 (0x2L): null
    flag mapping end*/
}
