/*
 * Binds one ListData item and a click listener to a list row that has an image, plus a text view
 * that serves as a convert button. Setters only set dirty bits and request a rebind, and
 * executeBindings then updates only the views those bits cover. The item is held as a plain field
 * with no change listener, so a row shows new data only when setItem is called again.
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

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ConvertListResponsBean;

public class ConverItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all three are found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private ConvertListResponsBean.ListData mItem;
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public ConverItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields: edits made inside the item do not reach this binding.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit and sits in both masks used later (0x5 and 0x6), so the first
                // pass sets the image, text, background and listener.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 sets the item and 28 sets the listener; any other id returns false.
        if (20 == variableId) {
            setItem((ConvertListResponsBean.ListData) variable);
        }
        else if (28 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ConvertListResponsBean.ListData Item) {
        // No listener is registered on the item, unlike an observable variable, so only this call
        // marks it dirty.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public ConvertListResponsBean.ListData getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means field changes are always ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter that runs during this pass
            // sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.model.responbean.ConvertListResponsBean.ListData item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemGoods_image2 = null;
        android.graphics.drawable.Drawable boundViewMBoundView2AndroidDrawableShapeE1RadiuBoundViewMBoundView2AndroidDrawableSelectorConvertTv = null;
        int itemIs_convert = 0;
        java.lang.String itemText = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item the image URL stays null and is_convert stays 0, which takes the
            // not-2 branch below.
            if (item != null) {
                // read item.goods_image
                itemGoods_image2 = item.goods_image;
                // read item.is_convert
                itemIs_convert = item.is_convert;
            }


                // read item.is_convert == 2
                boolean itemIs_convert2 = (itemIs_convert) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                // is_convert 2 gives the selector background and the first label; any other value
                // (0, 1, a null item) gives the shape background and the second label.
                if(itemIs_convert2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.is_convert == 2 ? @drawable/selector_convert_tv : @drawable/shape_e1_radiu
                boundViewMBoundView2AndroidDrawableShapeE1RadiuBoundViewMBoundView2AndroidDrawableSelectorConvertTv = getDrawableFromResource(mboundView2, ((itemIs_convert2) ? (R.drawable.selector_convert_tv) : (R.drawable.shape_e1_radiu)));
                // read item.is_convert == 2 ? "转换" : "已转换"
                itemText = ((itemIs_convert2) ? ("转换") : ("已转换"));
        }
        // Image, background and label are refreshed only when the item changes or on a full
        // refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalvorio.sdjandroid.common.adapter.ImageAdapter.adapt_roundAvatar(this.mboundView1, itemGoods_image2);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, boundViewMBoundView2AndroidDrawableShapeE1RadiuBoundViewMBoundView2AndroidDrawableSelectorConvertTv);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemText);
        }
        // The listener has its own bit, so swapping the listener does not reload the image or the
        // background.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ConverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConverItemBinding) DataBindingUtil.inflate(inflater, R.layout.conver_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tag check in bind is the only guard on the layout.
        return bind(inflater.inflate(R.layout.conver_item, null, false), bindingComponent);
    }

    @NonNull
    public static ConverItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConverItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not the conver_item layout tag throws a RuntimeException naming
        // the tag it carries.
        if (!"layout/conver_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConverItemBinding(bindingComponent, view);
    }
}
