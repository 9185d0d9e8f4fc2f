/*
 * Shows one FrozenLogResponseBean list entry from the item_frozenassets layout, taking two
 * separate inputs: the entry from setItem and a SpannableString goods name from setGoodsName. Each
 * setter sets its own dirty bit, 0x1 for the item and 0x2 for the name, notifies listeners and
 * requests a rebind, while invalidateAll uses 0x4 to force everything. executeBindings writes the
 * date, image and frozen quantity when the item or full-refresh bit is set, and the goods name
 * only when the name or full-refresh bit is set, so either input can change without redrawing the
 * other's views. The static inflate and bind methods check the layout tag and build the binding.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.FrozenLogResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ItemFrozenassetsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The divider and the goods container carry no expressions, so they are found by id in
        // slots 5 and 6, after the tagged slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.goods_re, 6);
    }
    // views
    @NonNull
    public final TextView dateTxt;
    @NonNull
    public final RelativeLayout goodsRe;
    @NonNull
    public final TextView goodsnameTxt;
    @NonNull
    public final RoundImageView img;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout rootRe;
    @NonNull
    public final CustomTextView stocknumberTxt;
    // variables
    @Nullable
    private FrozenLogResponseBean.DataBean.ListBean mItem;
    @Nullable
    private SpannableString mGoodsName;
    // list of changed values
    private long mDirtyFlags = -1L;

    public ItemFrozenassetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: five tagged views plus the two found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dateTxt = (TextView) bindings[1];
        this.dateTxt.setTag(null);
        // Views found by id keep their tags; only the tagged views below are cleared.
        this.goodsRe = (RelativeLayout) bindings[6];
        this.goodsnameTxt = (TextView) bindings[3];
        this.goodsnameTxt.setTag(null);
        this.img = (RoundImageView) bindings[2];
        this.img.setTag(null);
        this.line = (View) bindings[5];
        this.rootRe = (RelativeLayout) bindings[0];
        this.rootRe.setTag(null);
        this.stocknumberTxt = (CustomTextView) bindings[4];
        this.stocknumberTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 serves as the full-refresh bit here because 0x1 and 0x2 belong to the
                // two variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, with every bit set, so this stays true until the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 20 and 16 route to the item and goods-name setters; any other id returns false, and a
     * value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((FrozenLogResponseBean.DataBean.ListBean) variable);
        }
        else if (16 == variableId) {
            setGoodsName((SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null entry is allowed and leaves the date, image and quantity built from null and 0 on the
     * next pass.
     */
    public void setItem(@Nullable FrozenLogResponseBean.DataBean.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public FrozenLogResponseBean.DataBean.ListBean getItem() {
        return mItem;
    }

    /**
     * The goods name is not read from the item and must be set on its own; until then the first
     * pass writes null to goodsnameTxt.
     */
    public void setGoodsName(@Nullable SpannableString GoodsName) {
        this.mGoodsName = GoodsName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public SpannableString getGoodsName() {
        return mGoodsName;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a bit set by a setter
            // after this read is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.model.responbean.FrozenLogResponseBean.DataBean.ListBean item = mItem;
        android.text.SpannableString goodsName = mGoodsName;
        String dateTxtJavaLangStringNullStocknumberTxtJava = null;
        String freezeQty = null;
        long createTime = 0;
        String itemGoodsImage = null;

        // 0x5 is the item bit 0x1 plus full refresh 0x4; after only setGoodsName the flags are
        // 0x2, 0x2 & 0x5 is 0, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the item is null, the quantity and image stay null and create time stays 0,
                // which is still formatted after the date prefix.
                if (item != null) {
                    // read item.freeze_qty
                    freezeQty = item.freeze_qty;
                    // read item.create_time
                    createTime = item.create_time;
                    // read item.goods_image
                    itemGoodsImage = item.goods_image;
                }


                // read ("下单日期") + (CommonUtil.getDateToStringDay(item.create_time))
                dateTxtJavaLangStringNullStocknumberTxtJava = "下单日期" + CommonUtil.getDateToStringDay(createTime);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The date text is the fixed Chinese prefix joined by plain string concatenation to
            // the day formatted above.
            TextViewBindingAdapter.setText(this.dateTxt, dateTxtJavaLangStringNullStocknumberTxtJava);
            ImageBindingAdapter.loadImage(this.img, itemGoodsImage);
            TextViewBindingAdapter.setText(this.stocknumberTxt, freezeQty);
        }
        // 0x6 is the name bit 0x2 plus full refresh 0x4; after only setItem the flags are 0x1, 0x1
        // & 0x6 is 0, and the goods name view is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // The SpannableString is passed as a CharSequence, so its spans go to the view along
            // with the text.
            TextViewBindingAdapter.setText(this.goodsnameTxt, goodsName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither input is observed, so edits inside them show only after the setter or
        // invalidateAll is called again.
        return false;
    }

    @NonNull
    public static ItemFrozenassetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFrozenassetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFrozenassetsBinding)DataBindingUtil.<ItemFrozenassetsBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_frozenassets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFrozenassetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFrozenassetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes through bind, so a view whose root lacks the expected tag is rejected.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_frozenassets, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFrozenassetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFrozenassetsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is compared with equals on the literal, so a null tag also fails the check.
        if (!"layout/item_frozenassets_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFrozenassetsBinding(bindingComponent, view);
    }
}
