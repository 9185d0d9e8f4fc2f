/*
 * Binds the item_addtionrule view tree and shows one String variable, bean, in contentTxt. Callers
 * set bean either through setBean or through setVariable with id 2; setBean stores the value,
 * raises dirty bit 0x1, notifies listeners of property 2 and requests a rebind. invalidateAll
 * instead raises bit 0x2, and executeBindings writes the current bean to contentTxt when either
 * bit is set, then clears the flags. numberTxt is only located here, never written.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class ItemAddtionruleBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // numberTxt has an id but no binding tag, so it is found by id in slot 2; contentTxt (slot
        // 1) and the root (slot 0) come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_txt, 2);
    }
    // views
    @NonNull
    public final TextView contentTxt;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final TextView numberTxt;
    // variables
    @Nullable
    private String mBean;

    private long mDirtyFlags = -1L;
    public ItemAddtionruleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentTxt = (TextView) bindings[1];
        this.contentTxt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberTxt = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();

    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, kept apart from the bean bit 0x1 so the 0x3 mask in
            // executeBindings catches either cause.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "bean" variable
        if (2 == variableId) {
            // The cast throws ClassCastException if id 2 arrives with a non-String value; a null
            // value is accepted and stored.
            setBean((String) variable);
        }
        else {
            // Any other id is reported as unknown by returning false rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable String Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps an earlier pending 0x2 bit; after setBean on a fresh binding the flags
            // are 0x2 | 0x1 = 0x3 until the first pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 2 are told before the rebind is scheduled; the view
        // itself changes only when executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public String getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a setBean running alongside the pass either lands in
        // this read or leaves its bit for the next pass.
        String beanValue = mBean;
        // Example: setBean("A") alone gives flags 0x1, and 0x1 & 0x3 = 0x1, so contentTxt shows
        // "A"; a pass with no bits set skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, beanValue);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @NonNull
    public static ItemAddtionruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddtionruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddtionruleBinding)DataBindingUtil.<ItemAddtionruleBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_addtionrule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddtionruleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddtionruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_addtionrule, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddtionruleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddtionruleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag from the root, so this check fails on a view that was
        // already bound once.
        if (!"layout/item_addtionrule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dalvorio.sdjandroid.databinding.ItemAddtionruleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
