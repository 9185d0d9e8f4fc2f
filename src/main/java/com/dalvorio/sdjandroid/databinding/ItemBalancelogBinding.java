/*
 * Binds the item_balancelog view tree to one balance-log entry and writes its fields into text
 * views. setItem stores the entry, raises dirty bit 0x1, notifies property 20 and requests a
 * rebind; invalidateAll raises 0x4, and a pass does its reads and writes when either bit is set
 * (mask 0x5). The pass shows type_name in chargeTxt, the formatted create_time in dateTxt, amount
 * in amountTxt, which also goes to ViewAdapter.adatperSetColor, and the bracketed desc in
 * typenameTxt.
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

import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.dalvorio.sdjandroid.model.responbean.BalanceLogResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ItemBalancelogBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view carries a binding tag, so all five slots are filled from tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CustomTextView amountTxt;
    @NonNull
    public final TextView chargeTxt;
    @NonNull
    private final android.widget.TextView dateTxt;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final TextView typenameTxt;
    // variables
    @Nullable
    private BalanceLogResponseBean.DataBean.ListData mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    private long mDirtyFlags = -1L;
    public ItemBalancelogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.chargeTxt = (TextView) bindings[1];
        this.chargeTxt.setTag(null);
        // Slot 0 is the root; clearing its tag is what makes a later bind on this view fail the
        // tag check.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateTxt = (android.widget.TextView) bindings[3];
        this.dateTxt.setTag(null);
        this.amountTxt = (CustomTextView) bindings[4];
        this.amountTxt.setTag(null);
        this.typenameTxt = (TextView) bindings[2];
        this.typenameTxt.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // 20 is the id of the "item" variable, 28 the id of "onClick"
        if (20 == variableId) {
            setItem((BalanceLogResponseBean.DataBean.ListData) variable);
        }
        else if (28 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BalanceLogResponseBean.DataBean.ListData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x4, so setItem before the first pass leaves 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public BalanceLogResponseBean.DataBean.ListData getItem() {
        return mItem;
    }
    /**
     * Stores the listener only: no dirty bit is raised and no rebind is requested.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceLogResponseBean.DataBean.ListData itemValue = mItem;
        // Defaults used when item is null: create_time stays 0 and the strings stay null, so the
        // date text is formatted from 0 and the other texts are set from null.
        long itemCreateTime = 0;
        java.lang.String itemAmount = null;
        java.lang.String itemTypeName = null;
        java.lang.String utilsJavaLangStringDescItemDescItemDescNull = null;
        java.lang.String itemDesc = null;
        boolean itemDescNull = false;
        java.lang.String stringUtilsGetDateToSecondStringItemCreateTimeItemCreateTime = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // All four fields are read together; a non-null item with a null desc still yields
                // its amount, time and type name.
                if (itemValue != null) {
                    // read item.desc
                    itemDesc = itemValue.desc;
                    // read item.create_time
                    itemCreateTime = itemValue.create_time;
                    // read item.amount
                    itemAmount = itemValue.amount;
                    // read item.type_name
                    itemTypeName = itemValue.type_name;
                }


                // read item.desc == null
                itemDescNull = (itemDesc) == (null);
                // read CommonUtil.getDateToSecondString(item.create_time)
                stringUtilsGetDateToSecondStringItemCreateTimeItemCreateTime = CommonUtil.getDateToSecondString(itemCreateTime);
            // Repeats the outer mask test; the 0x10 or 0x8 bit records in the local copy which
            // branch of the desc check applied and is not written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDescNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.desc == null ? "" : ("(" + item.desc + ")")
                utilsJavaLangStringDescItemDescItemDescNull = ((itemDescNull) ? ("") : (("(" + itemDesc) + ")"));
        }

        // Example: setItem alone leaves 0x1, and 0x1 & 0x5 = 0x1, so all five calls run; a pass
        // with neither bit set writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.chargeTxt, itemTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxt, stringUtilsGetDateToSecondStringItemCreateTimeItemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountTxt, itemAmount);
            // Receives the same amount string as the setText call just before it, after the text
            // has been set.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperSetColor(this.amountTxt, itemAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typenameTxt, utilsJavaLangStringDescItemDescItemDescNull);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @NonNull
    public static ItemBalancelogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBalancelogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBalancelogBinding)DataBindingUtil.<ItemBalancelogBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_balancelog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBalancelogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBalancelogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_balancelog, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBalancelogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBalancelogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged item_balancelog_0 passes; the constructor clears that tag, so a
        // second bind on the same view throws.
        if (!"layout/item_balancelog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dalvorio.sdjandroid.databinding.ItemBalancelogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
        flag 3 (0x8L): item.desc != null
        flag 4 (0x10L): item.desc == null
    flag mapping end*/
}
