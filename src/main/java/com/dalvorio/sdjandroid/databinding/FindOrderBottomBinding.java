/*
 * Holds direct references to the views of layout find_order_bottom: a root LinearLayout, a
 * CustomTextView, an EditText and two TextViews. It has no variables and observes nothing, so
 * executeBindings only clears the dirty flags and never writes to the views. Callers set text and
 * listeners on the public fields themselves.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class FindOrderBottomBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry ids rather than binding tags, so mapBindings finds them by id and
        // stores each one at the index given here, after the root at index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no, 1);
        sViewsWithIds.put(R.id.order_number, 2);
        sViewsWithIds.put(R.id.find_now, 3);
        sViewsWithIds.put(R.id.goto_taobao, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView findNow;
    @NonNull
    public final android.widget.TextView gotoTaobao;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView no;
    @NonNull
    public final android.widget.EditText orderNumber;

    public FindOrderBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Five slots: the tagged root plus the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.findNow = (android.widget.TextView) bindings[3];
        this.gotoTaobao = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the four id-mapped views are left untouched.
        this.mboundView0.setTag(null);
        this.no = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[1];
        this.orderNumber = (android.widget.EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, is enough here because no variable needs its own bit.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a pass does, which lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FindOrderBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindOrderBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FindOrderBottomBinding) DataBindingUtil.inflate(inflater, R.layout.find_order_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindOrderBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.find_order_bottom, null, false), bindingComponent);
    }

    @NonNull
    public static FindOrderBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindOrderBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/find_order_bottom_0, so a root from another
        // layout is never cast into these fields.
        if (!"layout/find_order_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindOrderBottomBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
