/*
 * Binds one row of the pay channel list. A payment method bean and a click listener are set as
 * variables, and each setter marks its own dirty bit and asks for a rebind. executeBindings later
 * pushes the bean's name, description, icon and selected state into the row's views and puts the
 * listener on the inner container. Bit 0x1 stands for the item, 0x2 for the listener and 0x4 for a
 * full invalidate, and masks over these bits decide which views each pass refreshes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.model.responbean.PayChannelBean;

public class PayChannelDialogItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView duigou;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView payTips;
    @NonNull
    public final ImageView ring;
    @NonNull
    public final TextView useable;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds all eight views by their binding tags, which is why
        // the constructor clears each view's tag.
        sViewsWithIds = null;
    }
    /**
     * May be null. executeBindings then leaves every text null and treats the row as unselected.
     */
    @Nullable
    private PayChannelBean.DataBean.MethodBean mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    public PayChannelDialogItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 root, 1 container, 2 icon, 3 name, 4 payTips, 5 duigou, 6 ring and 7
        // useable, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.duigou = (ImageView) bindings[5];
        this.duigou.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payTips = (TextView) bindings[4];
        this.payTips.setTag(null);
        this.ring = (ImageView) bindings[6];
        this.ring.setTag(null);
        this.useable = (TextView) bindings[7];
        this.useable.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, which matches both the 0x5 and 0x6 masks, so the first pass fills
        // the item views and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
;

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
        // Id 20 goes to setItem and id 28 to setOnClick, and an object of the wrong type for
        // either id throws ClassCastException. Any other id stores nothing and returns false.
        if (20 == variableId) {
            setItem((PayChannelBean.DataBean.MethodBean) variable);
        }
        else if (28 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PayChannelBean.DataBean.MethodBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending listener or invalidate bit, so several setter calls made
            // before one rebind are all applied.
            mDirtyFlags |= 0x1L;
        }
        // Fires a property change for the same id that setVariable maps to setItem.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public PayChannelBean.DataBean.MethodBean getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 alone matches only the 0x6 mask, so replacing the listener reapplies it
            // without rewriting the item's texts or icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A setter that runs while the views
        // are being updated sets its bit again and requests another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIcon = null;
        java.lang.String itemDesc = null;
        boolean itemIsSelect = false;
        int itemIsSelectViewVISIBLEViewGONE = 0;
        int itemIsSelectViewGONEViewVISIBLE = 0;
        com.dalvorio.sdjandroid.model.responbean.PayChannelBean.DataBean.MethodBean item = mItem;
        java.lang.String itemPayTypeName = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x5 covers the item and invalidate bits. For example, after setItem alone the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the item fields are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the defaults stay: null name, description and icon, and
                // isSelect false.
                if (item != null) {
                    // read item.pay_type_name
                    itemPayTypeName = item.pay_type_name;
                    // read item.desc
                    itemDesc = item.desc;
                    // read item.isSelect
                    itemIsSelect = item.isSelect;
                    // read item.icon
                    itemIcon = item.icon;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.isSelect ? VISIBLE : GONE
                itemIsSelectViewVISIBLEViewGONE = ((itemIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isSelect ? GONE : VISIBLE
                itemIsSelectViewGONEViewVISIBLE = ((itemIsSelect) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 covers the listener and invalidate bits. A null listener is applied as well, which
        // removes any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // duigou and ring get opposite visibilities. A selected item shows duigou and hides
            // ring, and an unselected or null item does the reverse, so exactly one of the two is
            // visible.
            this.duigou.setVisibility(itemIsSelectViewVISIBLEViewGONE);
            com.dalvorio.sdjandroid.common.adapter.ImageAdapter.adapt(this.mboundView2, itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPayTypeName);
            // payTips and useable both receive the same desc string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payTips, itemDesc);
            this.ring.setVisibility(itemIsSelectViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useable, itemDesc);
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static PayChannelDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayChannelDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayChannelDialogItemBinding)DataBindingUtil.<PayChannelDialogItemBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.pay_channel_dialog_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayChannelDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayChannelDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind's tag
        // check.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.pay_channel_dialog_item, null, false), bindingComponent);
    }
    @NonNull
    public static PayChannelDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayChannelDialogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including a null tag, makes bind throw
        // instead of returning a binding.
        if (!"layout/pay_channel_dialog_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayChannelDialogItemBinding(bindingComponent, view);
    }
}
