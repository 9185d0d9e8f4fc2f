/*
 * Binds one row of the item_convert_rule layout to an ExplainBean. The bean's position goes into
 * numberTxt, and its txt, with eight leading spaces, goes into contentTxt. The static inflate and
 * bind methods build the binding over the layout's views. setItem stores the bean, sets a dirty
 * bit and asks for a rebind. executeBindings later copies the bean's fields to the two text views.
 * A long of dirty bits, guarded by synchronized(this), is the state shared between the setters and
 * executeBindings.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.ConvertExplainActivity;

public class ItemConvertRuleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView contentTxt;
    @NonNull
    public final TextView numberTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidate; executeBindings acts if either is
     * set. It starts at -1, all bits set, and the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ConvertExplainActivity.ExplainBean mItem;

    public ItemConvertRuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's three views into slots 0 to 2 by their binding tags. With no
        // includes and no id map, only tagged views are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentTxt = (TextView) bindings[2];
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free
        // again; the same is done for each mapped view below.
        this.contentTxt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberTxt = (TextView) bindings[1];
        this.numberTxt.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; 0x2 alone still passes the 0x3 mask in
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false so the caller knows the
        // variable was not set here.
        if (20 == variableId) {
            setItem((com.dalvorio.sdjandroid.ui.ConvertExplainActivity.ExplainBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1, notifies listeners of property 20 and schedules a rebind.
     * The views change on the next executeBindings, not inside this call.
     */
    public void setItem(@Nullable ConvertExplainActivity.ExplainBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public ConvertExplainActivity.ExplainBean getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setItem that arrives during the
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringBeanTxt = null;
        com.dalvorio.sdjandroid.ui.ConvertExplainActivity.ExplainBean Item = mItem;
        java.lang.String mItemTxtBeanPosition = null;

        // Either bit counts. For example, after the constructor the flags are 0x2, and 0x2 & 0x3 =
        // 2, so both views are filled.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both values stay null, so numberTxt is cleared. The eight-space
            // prefix is still joined to txt, and Java's concatenation turns the null into the text
            // null after the spaces.
            if (Item != null) {
                // read ExplainBean.txt
                javaLangStringBeanTxt = Item.txt;

                // read ExplainBean.position
                mItemTxtBeanPosition = Item.position;
            }
            // read "        " + ExplainBean.txt
            javaLangStringBeanTxt = "        " + javaLangStringBeanTxt;
        }
        // Same mask as above, so the views are written only in the pass where the values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, javaLangStringBeanTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberTxt, mItemTxtBeanPosition);
        }
    }

    @NonNull
    public static ItemConvertRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConvertRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemConvertRuleBinding)DataBindingUtil.<ItemConvertRuleBinding>inflate(inflater, R.layout.item_convert_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemConvertRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConvertRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then validates the result through bind.
        return bind(inflater.inflate(R.layout.item_convert_rule, null, false), bindingComponent);
    }

    @NonNull
    public static ItemConvertRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConvertRuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout tag. Any other view, or a view with no tag, throws
        // before a binding is built.
        if (!"layout/item_convert_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConvertRuleBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind; only
        // setItem and invalidateAll do.
        return false;
    }

}
