/*
 * Fills a found-item row with an order type, a picture, a title and a stock quantity taken from
 * one NewItemsBean. setNewItem, reached through setVariable with id 63, stores the bean, raises
 * dirty bit 0x1, notifies observers and requests a rebind; invalidateAll sets 0x2. executeBindings
 * snapshots and clears the flags and reads the bean's four fields. It then pads the title with
 * leading spaces, turns a null stock quantity into an empty string and writes all four views.
 * remindText is exposed as a field but never written here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.FindSuccessActivity;

public class FindSuccessItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only remindText is found by id. The other five slots are filled without this map, and
        // that is why remindText alone skips setTag(null) in the constructor.
        sViewsWithIds.put(R.id.remind, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView itemImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView orderTypeText;
    @NonNull
    public final android.widget.TextView remindText;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView stockText;
    // variables
    @Nullable
    private FindSuccessActivity.FindSuccessBean.DataBean.NewItemsBean newItem;
    private long mDirtyFlags = -1L;

    public FindSuccessItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the four bound views at 1 to 4, and the id-mapped remind view
        // at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.orderTypeText = (android.widget.TextView) bindings[2];
        this.orderTypeText.setTag(null);
        this.itemImage = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
        this.itemImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.stockText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[4];
        this.stockText.setTag(null);
        this.remindText = (android.widget.TextView) bindings[5];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setNewItem((FindSuccessActivity.FindSuccessBean.DataBean.NewItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewItem(@Nullable FindSuccessActivity.FindSuccessBean.DataBean.NewItemsBean newItem) {
        this.newItem = newItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newItemStockQty = null;
        com.dalvorio.sdjandroid.ui.FindSuccessActivity.FindSuccessBean.DataBean.NewItemsBean newItem = this.newItem;
        java.lang.String paddedTitle = null;
        java.lang.String newItemItemTitle = null;
        java.lang.String newItemItemPic = null;
        boolean stockQtyNull = false;
        java.lang.String stockQty = null;
        java.lang.String newItemOrderType = null;
        boolean newItemItemTitleEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null bean every field stays null. The stock then shows as empty, and the
            // title becomes the spaces followed by "null", because Java string concatenation
            // writes a null reference that way.
            if (newItem != null) {
                // read newItem.order_type
                newItemOrderType = newItem.order_type;
                // read newItem.stock_qty
                newItemStockQty = newItem.stock_qty;
                // read newItem.item_title
                newItemItemTitle = newItem.item_title;
                // read newItem.item_pic
                newItemItemPic = newItem.item_pic;
            }


            // read (stock_qty) == (null)
            stockQtyNull = (newItemStockQty) == (null);
            // title is shown behind a run of leading spaces
            paddedTitle = "         " + newItemItemTitle;
            // Bits 0x10 and 0x20 are set only in the local copy and record which branch the stock
            // choice takes; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(stockQtyNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // paddedTitle comes from concatenation, so it is never null. This comparison is
            // therefore false, bit 0x4 is set, and the title shown is paddedTitle.
            newItemItemTitleEmpty = (paddedTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(newItemItemTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // a missing value is shown as empty text
            stockQty = stockQtyNull ? "" : newItemStockQty;
            newItemItemTitle = newItemItemTitleEmpty ? "" : paddedTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeText, newItemOrderType);
            // Image loading is handed to the app's ImageBindingAdapter with the raw item_pic
            // string.
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.itemImage, newItemItemPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newItemItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, stockQty);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): newItem
        flag 1 (0x2L): null
    flag mapping end*/
}
