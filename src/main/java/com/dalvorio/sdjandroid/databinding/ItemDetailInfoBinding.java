/*
 * Binds one name/value row. The item supplies the two texts, and the click listener goes on a copy
 * text view that is shown only when the name equals a fixed label string. Each setter stores its
 * variable, sets its own dirty bit (0x1 for the item, 0x2 for the listener), notifies observers
 * and schedules a rebind, while invalidateAll sets 0x4. executeBindings takes and clears the bits,
 * then reapplies only the view groups whose masks match, so changing only the listener leaves the
 * texts untouched.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.model.responbean.ItemDetailResp;

public class ItemDetailInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null means there is no id table, so mapBindings finds the three child views by their binding
     * tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView copyTxt;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView nameTxt;

    @NonNull
    public final TextView valueTxt;

    // variables
    @Nullable
    private ItemDetailResp.DataBean.OrderInfo.Info mItem;
    @Nullable
    private View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;

    public ItemDetailInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, name text at 1, copy text at 2, value text at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.copyTxt = (TextView) bindings[2];
        this.copyTxt.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTxt = (TextView) bindings[1];
        this.nameTxt.setTag(null);
        this.valueTxt = (TextView) bindings[3];
        this.valueTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
        if (63 == variableId) {
            setItem((ItemDetailResp.DataBean.OrderInfo.Info) variable);
        }
        else if (97 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null item is allowed; on the next pass both text views are given null and the copy view
     * becomes GONE, because the name test stays false.
     */
    public void setItem(@Nullable ItemDetailResp.DataBean.OrderInfo.Info Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int copyTxtVisibility = 0;
        boolean javaLangStringItemNameJavaLangStringOrderId = false;
        // The fields are read after the flags are cleared, so an item set during this pass sets a
        // fresh bit and gets its own later pass.
        com.dalvorio.sdjandroid.model.responbean.ItemDetailResp.DataBean.OrderInfo.Info item = mItem;
        java.lang.String itemValue = null;
        java.lang.String itemName = null;

        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x5 covers the item bit and the full-invalidate bit. For example, after only
        // setClickListener the flags are 0x2, this test fails, and only the listener branch below
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read com.dalvorio.sdjandroid.model.responbean.ItemDetailResp.DataBean.OrderInfo.Info.value
                    itemValue = item.value;
                    // read com.dalvorio.sdjandroid.model.responbean.ItemDetailResp.DataBean.OrderInfo.Info.name
                    itemName = item.name;
                }


                // read (item.name.equals("订单编号"))
                if (itemName != null) {
                    // Only an exact, case-sensitive match with the label makes the copy view
                    // visible; a null name keeps the flag false.
                    javaLangStringItemNameJavaLangStringOrderId = itemName.equals("订单编号");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangStringItemNameJavaLangStringOrderId) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (item.name.equals("订单编号")) ? (View.VISIBLE) : (View.GONE)
                copyTxtVisibility = (javaLangStringItemNameJavaLangStringOrderId) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x6 is the listener bit or the full-invalidate bit. After construction the flags
        // are 0x4, so both this block and the 0x5 block run.
        if ((dirtyFlags & 0x6L) != 0) {

                // The listener is attached only to the copy text view, not to the row root.
                this.copyTxt.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.copyTxt.setVisibility(copyTxtVisibility);
                TextViewBindingAdapter.setText(this.nameTxt, itemName);
                TextViewBindingAdapter.setText(this.valueTxt, itemValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
