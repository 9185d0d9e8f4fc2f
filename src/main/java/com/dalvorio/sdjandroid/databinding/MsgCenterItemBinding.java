/*
 * Binds a message-center list item: the constructor takes the root RelativeLayout and six child
 * views through an id-to-slot table, and setVariable accepts one data variable. Pending work is
 * kept in mDirtyFlags under the binding's lock. invalidateAll sets it and requests a rebind, and
 * executeBindings takes and clears it, which is what makes hasPendingBindings report false
 * afterwards.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.MsgCenterResponseBean;

public class MsgCenterItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 is reserved for the root,
        // so the six ids use slots 1 to 6 and the array needs seven slots.
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.date_txt, 2);
        sViewsWithIds.put(R.id.content_txt, 3);
        sViewsWithIds.put(R.id.hint_txt, 4);
        sViewsWithIds.put(R.id.jum_re, 5);
        sViewsWithIds.put(R.id.addtion_txt, 6);
    }

    // views
    @NonNull
    public final TextView additionText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RelativeLayout jumpLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    private MsgCenterResponseBean.DataBean mData;

    // runtime
    private long mDirtyFlags = -1L;

    public MsgCenterItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        additionText = (TextView) bindings[6];
        contentText = (TextView) bindings[3];
        dateText = (TextView) bindings[2];
        hintText = (TextView) bindings[4];
        jumpLayout = (RelativeLayout) bindings[5];

        rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the child views are located by id.
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not the data bean type fails the cast with
        // ClassCastException.
        if (31 == variableId) {
            setData((MsgCenterResponseBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable MsgCenterResponseBean.DataBean Data) {
        // Stores the bean, which may be null.
        this.mData = Data;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and resets them under the lock, so hasPendingBindings returns false
            // until invalidateAll sets them again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always reports no change.
        return false;
    }

}
