/*
 * Binds one payment-method row: an icon URL, a label built from the method's type name and
 * description, two selected states, and a click listener on the whole row. The setters for the
 * item and the listener each set their own dirty bit (0x1 and 0x2), notify observers and schedule
 * a rebind, while invalidateAll sets 0x4 so the first pass covers everything. executeBindings
 * clears the flags, then redoes the listener only under mask 0x6 and the item-derived views only
 * under mask 0x5.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PaymentMethodItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null means there is no id table, so the three child views are found by binding tags, which
     * the constructor clears after lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ImageView iconImg;

    @NonNull
    private final TextView nameTxt;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView selectedImg;

    // variables
    @Nullable
    private PaymentMethodResponseBean.Databean.Method mItem;
    @Nullable
    private View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;

    public PaymentMethodItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root row at 0, icon at 1, label at 2, selection image at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImg = (ImageView) bindings[1];
        this.iconImg.setTag(null);
        this.nameTxt = (TextView) bindings[2];
        this.nameTxt.setTag(null);
        this.selectedImg = (ImageView) bindings[3];
        this.selectedImg.setTag(null);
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
            setItem((PaymentMethodResponseBean.Databean.Method) variable);
        }
        else if (97 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PaymentMethodResponseBean.Databean.Method Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * The listener is later set on the root row, so a click anywhere on the row reaches it;
     * passing null removes it on the next pass.
     */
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
        boolean itemIsSelect = false;
        boolean itemStatusEquals1 = false;
        java.lang.String itemDesc = null;
        java.lang.String javaLangStringItemPay_type_nameItemDesc = null;
        java.lang.String itemPay_type_name = null;
        com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean.Databean.Method item = mItem;
        // Stays 0 when the item is null, which makes the status test below false.
        int itemStatus = 0;
        java.lang.String itemIcon = null;

        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x5 is the item bit or the invalidate bit, so a listener-only change (flags 0x2)
        // skips every item read and item view update.
        if ((dirtyFlags & 0x5L) != 0) {

                // For example, type name "Card" and description "1234" give the label Card(1234).
                // With a null item, both fields stay null and the label becomes null(null),
                // because Java string concatenation writes null as that word.
                if (item != null) {
                    // read com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean.Databean.Method.pay_type_name
                    itemPay_type_name = item.pay_type_name;
                    // read com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean.Databean.Method.desc
                    itemDesc = item.desc;
                    // read com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean.Databean.Method.isSelect
                    itemIsSelect = item.isSelect;
                    // read com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean.Databean.Method.status
                    itemStatus = item.status;
                    // read com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean.Databean.Method.icon
                    itemIcon = item.icon;
                }


                // read (item.status == 1)
                itemStatusEquals1 = (itemStatus == 1);

                // read ((item.pay_type_name + "(")+item.desc)+(")")
                javaLangStringItemPay_type_nameItemDesc = ((itemPay_type_name + "(") + itemDesc) + ")";
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The whole row, not only the icon or label, receives the click listener.
                this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The icon goes through the corner-image loader with radius 0.0f and null for both
                // trailing arguments.
                ImageBindingAdapters.loadCornerImage(this.iconImg, itemIcon, 0.0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
                TextViewBindingAdapter.setText(this.nameTxt, javaLangStringItemPay_type_nameItemDesc);
                // The label's selected state follows status == 1, while the check image follows
                // isSelect, so the two can differ for the same item.
                ViewBindingAdapter.setSelectedState(this.nameTxt, itemStatusEquals1);
                ViewBindingAdapter.setSelectedState(this.selectedImg, itemIsSelect);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
