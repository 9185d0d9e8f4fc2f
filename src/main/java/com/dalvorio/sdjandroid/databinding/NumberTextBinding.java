/*
 * Shows one string, number, in valueText. setNumber raises bit 0x1 and invalidateAll raises bit
 * 0x2. executeBindings rewrites valueText when either bit is set, and numberText is only located
 * by id.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class NumberTextBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.number_txt, 2);
    }
    // views
    @NonNull
    public final TextView valueText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView numberText;
    // variables
    @Nullable
    private String mNumber;

    private long mDirtyFlags = -1L;


    public NumberTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, valueText at 1 through its tag, and numberText at 2 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberText = (TextView) bindings[2];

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 is the only accepted variable. A non-String value fails at the cast, and other ids
        // return false.
        if (9 == variableId) {
            setNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumber(@Nullable String number) {
        // The field is stored before the bit is raised, so the pass that clears the bit then reads
        // the new value.
        this.mNumber = number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 9 that setVariable accepts is reported to property-change callbacks
        // registered on this binding.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String number = mNumber;

        // For example, setNumber("42") gives flags 0x1 and valueText shows "42", while
        // setNumber(null) leaves valueText with no text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, number);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
