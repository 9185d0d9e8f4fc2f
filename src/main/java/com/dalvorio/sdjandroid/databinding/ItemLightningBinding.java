/*
 * Shows one LightningResponseBean list entry from the item_lightning layout. setBean or
 * setVariable stores the entry, sets dirty bit 0x1 and requests a rebind; executeBindings later
 * builds the price and sold-count strings and writes them, the picture, the title and the stock
 * quantity into five views. timeImg, timeTxt, line, stockHintTxt and gobuyTxt carry no expressions
 * and are only exposed as fields found by id. The static inflate and bind methods create or check
 * the layout root and build the binding, whose constructor schedules a first full pass.
 * mDirtyFlags, guarded by synchronizing on the binding, ties the setter, invalidateAll and
 * executeBindings together.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.LightningResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ItemLightningBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 10 hold the views found by id; slots 0 to 5 are the root and the five tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_img, 6);
        sViewsWithIds.put(R.id.time_txt, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.stock_hint_txt, 9);
        sViewsWithIds.put(R.id.gobuy_txt, 10);
    }
    // views
    @NonNull
    public final TextView buynowTxt;
    @NonNull
    public final TextView gobuyTxt;
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final TextView goodsnameTxt;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView priceTxt;
    @NonNull
    public final TextView stockHintTxt;
    @NonNull
    public final CustomTextView stockTxt;
    @NonNull
    public final ImageView timeImg;
    @NonNull
    public final TextView timeTxt;
    // variables
    @Nullable
    private LightningResponseBean.DataBean.ListBean mBean;
    // list of changed values
    private long mDirtyFlags = -1L;

    public ItemLightningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots in all, one more than the highest index, 10.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.buynowTxt = (TextView) bindings[4];
        this.buynowTxt.setTag(null);
        // Views reached by id, like this one, keep their tags; only tagged views get setTag(null).
        this.gobuyTxt = (TextView) bindings[10];
        this.goodsImg = (ImageView) bindings[1];
        this.goodsImg.setTag(null);
        this.goodsnameTxt = (TextView) bindings[2];
        this.goodsnameTxt.setTag(null);
        this.line = (View) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTxt = (TextView) bindings[3];
        this.priceTxt.setTag(null);
        this.stockHintTxt = (TextView) bindings[9];
        this.stockTxt = (CustomTextView) bindings[5];
        this.stockTxt.setTag(null);
        this.timeImg = (ImageView) bindings[6];
        this.timeTxt = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every expression to be recomputed; bit 0x1 marks a bean change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1L, with every bit set, so a pass counts as pending before the
        // first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id setBean passes to notifyPropertyChanged.
        if (2 == variableId) {
            setBean((LightningResponseBean.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the bean alone would not redraw anything; the dirty bit and requestRebind below are
     * what make the views update.
     */
    public void setBean(@Nullable LightningResponseBean.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public LightningResponseBean.DataBean.ListBean getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed together under the lock, so a setBean racing with this
            // pass sets a bit that the next pass still sees.
            mDirtyFlags = 0;
        }
        // The local copy keeps this pass consistent even if mBean is replaced meanwhile.
        com.dalvorio.sdjandroid.model.responbean.LightningResponseBean.DataBean.ListBean bean = mBean;
        String stockTxtJavaLangStringNullPriceTxtJavaLangStringNull = null;
        java.lang.String itemPrice = null;
        java.lang.StringBuilder priceTxtJavaLangStringNull2StringBuilder = null;
        java.lang.String priceTxtJavaLangStringNullPriceTxtJavaLangStringNull = null;
        java.lang.String beanItemPic = null;
        int beanSaleQty = 0;
        java.lang.String beanItemTitle = null;
        java.lang.String buynowTxtJavaLangStringNull = null;
        java.lang.StringBuilder buynowTxtJavaLangStringNull2StringBuilder = null;
        java.lang.String beanStockQty = null;

        // Mask 0x3 covers the bean bit and the full-refresh bit; either one causes the same reads
        // and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and sale_qty stays 0, so the sold text
                // becomes the prefix followed by 0.
                if (bean != null) {
                    // read bean.item_pic
                    beanItemPic = bean.item_pic;
                    // read bean.item_price
                    itemPrice = bean.item_price;
                    // read bean.sale_qty
                    beanSaleQty = bean.sale_qty;
                    // read bean.item_title
                    beanItemTitle = bean.item_title;
                    // read bean.stock_qty
                    beanStockQty = bean.stock_qty;
                }
                // read ("￥") + (bean.item_price)
                priceTxtJavaLangStringNull2StringBuilder = new java.lang.StringBuilder("￥").append(itemPrice);
                // read ("￥") + (bean.item_price) + ("")
                priceTxtJavaLangStringNullPriceTxtJavaLangStringNull = (priceTxtJavaLangStringNull2StringBuilder) + ("");
                // read ("已售") + (bean.sale_qty)
                buynowTxtJavaLangStringNull2StringBuilder = new java.lang.StringBuilder("已售").append(beanSaleQty);
                // read ("已售") + (bean.sale_qty) + ("")
                buynowTxtJavaLangStringNull = (buynowTxtJavaLangStringNull2StringBuilder) + ("");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The sold text is the fixed Chinese prefix with the int sale_qty appended as digits,
            // for example 12, and then joined with an empty string to make a String.
            TextViewBindingAdapter.setText(this.buynowTxt, buynowTxtJavaLangStringNull);
            ImageBindingAdapter.loadImage(this.goodsImg, beanItemPic);
            TextViewBindingAdapter.setText(this.goodsnameTxt, beanItemTitle);
            // The price comes from StringBuilder.append of item_price after the currency sign, for
            // example 19.9 gives ￥19.9; appending a null String adds the text null.
            TextViewBindingAdapter.setText(this.priceTxt, priceTxtJavaLangStringNullPriceTxtJavaLangStringNull);
            // stock_qty is already a String and is passed as is; a null value clears the text.
            TextViewBindingAdapter.setText(this.stockTxt, beanStockQty);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bean fields are read directly and not observed, so a changed field is redrawn only after
        // setBean or invalidateAll.
        return false;
    }

    @NonNull
    public static ItemLightningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLightningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLightningBinding)DataBindingUtil.<ItemLightningBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_lightning, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLightningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLightningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_lightning, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLightningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLightningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; anything else throws before the constructor
        // casts the slots.
        if (!"layout/item_lightning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLightningBinding(bindingComponent, view);
    }
}
