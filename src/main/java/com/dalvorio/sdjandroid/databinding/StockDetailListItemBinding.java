/*
 * Binds one row of the stock detail list to a nullable ListBean item. It passes day_date to
 * SuperTextAdapter.adapterLeftBotom, and type_name, or end_price when type_name is null, to
 * adapterLefttop. It shows quantity, or rise_per when quantity is null, in a CustomTextView in one
 * of two colours. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots
 * and clears these bits, reads the item, marks in local bits which fallback fields it needs, and
 * then writes all four outputs together.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class StockDetailListItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views are mapped; the three slots the constructor reads are all bound views,
     * which is why the count passed to mapBindings is 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.allen.library.SuperTextView mboundView1;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView2;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.ui.StockDetailListActivity.StockDetailListBean.ListBean mItem;

    /**
     * Maps the three bound views, clears their binding tags and schedules the first full bind
     * through invalidateAll.
     */
    public StockDetailListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.allen.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-refresh bit; because executeBindings tests the mask 0x3, it has the same
     * effect as setting a new item.
     */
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

    /**
     * Accepts only id 20. The cast throws ClassCastException for a non-ListBean, while null passes
     * through and clears every row output on the next bind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.dalvorio.sdjandroid.ui.StockDetailListActivity.StockDetailListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item's fields are read only in executeBindings, so edits made to the same item after
     * this call show only when another rebind runs.
     */
    public void setItem(@Nullable com.dalvorio.sdjandroid.ui.StockDetailListActivity.StockDetailListBean.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.ui.StockDetailListActivity.StockDetailListBean.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.ui.StockDetailListActivity.StockDetailListBean.ListBean item = mItem;
        java.lang.String tvEndPrice = null;
        java.lang.String itemQuantity = null;
        boolean itemQuantityStartsWithStockDetailTvRed = false;
        java.lang.String itemDayDate = null;
        java.lang.String tvRisePer = null;
        boolean itemQuantityNull = false;
        java.lang.String itemTypeName = null;
        boolean itemTypeNameNull = false;

        // With a null item, all three fields stay null and both null flags become true, so every
        // text output is null and the colour falls to cfc6519.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.type_name
                itemTypeName = item.type_name;
                // read item.day_date
                itemDayDate = item.day_date;
                // read item.quantity
                itemQuantity = item.quantity;
            }


            // read (item.quantity == null)
            itemQuantityNull = (itemQuantity) == (null);
            // read (item.type_name == null)
            itemTypeNameNull = (itemTypeName) == (null);
            // Bit 0x8 marks a null type_name, which is the only case in which end_price is read
            // further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeNameNull) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Bit 0x20 marks a null quantity, which is the only case in which rise_per is read
            // further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemQuantityNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


            // startsWith runs only on a non-null quantity. When rise_per is shown instead, the
            // flag stays false and the colour is always cfc6519, even if rise_per starts with "-".
            if (itemQuantity != null) {
                // read item.quantity.startsWith("-")
                itemQuantityStartsWithStockDetailTvRed = itemQuantity.startsWith("-");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemQuantityStartsWithStockDetailTvRed) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // fallback values, only read when the primary field is missing
        if ((dirtyFlags & 0x20L) != 0) {
            if (item != null) {
                // read item.rise_per
                tvRisePer = item.rise_per;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (item != null) {
                // read item.end_price
                tvEndPrice = item.end_price;
            }
        }
        java.lang.String leftTopText = null;
        int itemQuantityStartsWithStockDetailTvRedViewColorColor222222ViewColorCfc6519 = 0;
        java.lang.String quantityText = null;

        // For example, quantity "-120" with type_name "Buy" shows "-120" in color222222 under top
        // text "Buy". Quantity "35" shows in cfc6519, and a null quantity with rise_per "2.5%"
        // shows "2.5%" in cfc6519.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemQuantityNull) {
                    quantityText = tvRisePer;
                } else {
                    quantityText = itemQuantity;
                }
                leftTopText = ((itemTypeNameNull) ? (tvEndPrice) : (itemTypeName));

            // Resolves the colour from the text view's own resources on every pass instead of
            // caching it.
            itemQuantityStartsWithStockDetailTvRedViewColorColor222222ViewColorCfc6519 = ((itemQuantityStartsWithStockDetailTvRed) ? (getColorFromResource(mboundView2, R.color.color222222)) : (getColorFromResource(mboundView2, R.color.cfc6519)));
        }

        // All four writes share one mask, so the day date, top text, quantity text and colour are
        // always refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftBotom(this.mboundView1, itemDayDate);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLefttop(this.mboundView1, leftTopText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quantityText);
            this.mboundView2.setTextColor(itemQuantityStartsWithStockDetailTvRedViewColorColor222222ViewColorCfc6519);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component. The inflater-only
     * forms inflate with no parent and pass the view through bind.
     */
    @NonNull
    public static StockDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StockDetailListItemBinding>inflate(inflater, R.layout.stock_detail_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.stock_detail_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static StockDetailListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDetailListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's tag string, and reports the tag
        // it found in the exception.
        if (!"layout/stock_detail_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockDetailListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
