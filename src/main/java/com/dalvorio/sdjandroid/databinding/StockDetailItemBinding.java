/*
 * Binds one stock-detail list row to a ListBean item: setItem stores the item, marks bit 0x1 and
 * schedules a rebind, and executeBindings fills a SuperTextView and a quantity text view from it.
 * A missing type_name makes the row show end_price instead, and a missing quantity makes it show
 * rise_per; these fallback fields are read only when needed, gated by extra bits set on the local
 * flags during the pass. The quantity colour depends on whether the quantity text starts with a
 * minus sign, and a null item leaves every shown text null.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;

public class StockDetailItemBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.allen.library.SuperTextView typeItem;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView quantityTxt;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.ui.StockDetailListActivity.StockDetailListBean.ListBean item;
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind; inside executeBindings the local copy also
     * gains 0x4/0x8 for type_name present/missing, 0x10/0x20 for quantity present/missing and
     * 0x40/0x80 for a non-negative/negative quantity.
     */
    private long dirtyFlags = -1L;

    public StockDetailItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeItem = (com.allen.library.SuperTextView) bindings[1];
        this.typeItem.setTag(null);
        this.quantityTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[2];
        this.quantityTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 63 must match the id notified in setItem; other ids return false and change nothing.
        if (63 == variableId) {
            setItem((com.dalvorio.sdjandroid.ui.StockDetailListActivity.StockDetailListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the item even with null, in which case the row binds null texts.
     */
    public void setItem(@Nullable com.dalvorio.sdjandroid.ui.StockDetailListActivity.StockDetailListBean.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.dalvorio.sdjandroid.ui.StockDetailListActivity.StockDetailListBean.ListBean item = this.item;
        java.lang.String itemTypeName = null;
        java.lang.String itemQuantity = null;
        java.lang.String itemDayDate = null;
        boolean typeNameIsNull = false;
        boolean quantityIsNull = false;
        int quantityTextColor = 0;
        // Either a new item or a full rebind recomputes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTypeName = item.type_name;
                itemDayDate = item.day_date;
                itemQuantity = item.quantity;
            }

                // item.type_name == null
                typeNameIsNull = (itemTypeName) == (null);
                // item.quantity == null
                quantityIsNull = (itemQuantity) == (null);
            // These bits live only in the local copy and gate the fallback reads below, so
            // end_price is read only when type_name is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(typeNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(quantityIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // item.quantity.startsWith("-")
                boolean quantityStartsWithMinus = false;
                // A null quantity counts as not negative, so it gets the cfc6519 colour even when
                // rise_per is shown in its place.
                if(itemQuantity != null) {
                    quantityStartsWithMinus = itemQuantity.startsWith("-");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(quantityStartsWithMinus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: quantity "-3" gives color222222, while "3" or null gives cfc6519.
                quantityTextColor = quantityStartsWithMinus ? getColorFromResource(quantityTxt, R.color.color222222) : getColorFromResource(quantityTxt, R.color.cfc6519);
        }
        // Example: an item with quantity null and rise_per "2.5%" sets 0x20, so rise_per is read
        // and shown; with quantity "10" the bit stays clear and rise_per is never read.
        java.lang.String itemRisePer = (dirtyFlags & 0x20L) != 0 && item != null ? item.rise_per : null;
        java.lang.String itemEndPrice = (dirtyFlags & 0x8L) != 0 && item != null ? item.end_price : null;
        java.lang.String typeText = null;
        java.lang.String quantityText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // missing type_name falls back to end_price, missing quantity to rise_per
            typeText = typeNameIsNull ? itemEndPrice : itemTypeName;
            quantityText = quantityIsNull ? itemRisePer : itemQuantity;
        }
        if ((dirtyFlags & 0x3L) != 0) {

        SuperTextAdapter.adapterLeftBotom(this.typeItem, itemDayDate);
        SuperTextAdapter.adapterLefttop(this.typeItem, typeText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTxt, quantityText);
        // The colour is set on every item pass, so a reused row never keeps the previous item's
        // colour.
        this.quantityTxt.setTextColor(quantityTextColor);
        }
    }
}
