/*
 * Fills one list row from a single item: an image URL goes to the app's image loader, and four
 * text views receive the item's error type, error text, light and value strings. There is only one
 * variable, so the dirty bits are 0x1 for setItem and 0x2 for invalidateAll, and both lead to the
 * same full rewrite under mask 0x3. Eight further views are located through the id table and
 * exposed as public fields with no binding, so code outside this class sets them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.OrderListResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class OrderListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 6 to 13 to views found by id. Slots 1 to 5 are the bound views, found by their
     * binding tags instead, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView depositingTxt;

    @NonNull
    public final TextView getshandianTtx;

    @NonNull
    public final RelativeLayout goodsRe;

    @NonNull
    public final TextView goodsnameTxt;

    @NonNull
    public final RoundImageView goodsImage;

    @NonNull
    public final ImageView ivArrows;

    @NonNull
    public final TextView errTypeTxt;

    @NonNull
    public final TextView errTextTxt;

    @NonNull
    public final LinearLayout numberLin;

    @NonNull
    public final RelativeLayout rootRe;

    @NonNull
    public final CustomTextView lightTxt;

    @NonNull
    public final ImageView shuiyinImg;

    @NonNull
    public final TextView valueTxt;

    @NonNull
    public final RelativeLayout wrongRe;

    // variables
    @Nullable
    private OrderListResp.DataBean.ListBean mItem;
    /**
     * Is -1 until the constructor's invalidateAll sets it to 0x2; any non-zero value means a pass
     * is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.goods_re, 6);
        sViewsWithIds.put(R.id.iv_arrows, 7);
        sViewsWithIds.put(R.id.goodsname_txt, 8);
        sViewsWithIds.put(R.id.number_lin, 9);
        sViewsWithIds.put(R.id.getshandian_ttx, 10);
        sViewsWithIds.put(R.id.depositing_txt, 11);
        sViewsWithIds.put(R.id.wrong_re, 12);
        sViewsWithIds.put(R.id.shuiyin_img, 13);
    }

    public OrderListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: the root, five bound views and eight id-located views.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.depositingTxt = (TextView) bindings[11];
        this.getshandianTtx = (TextView) bindings[10];
        this.goodsRe = (RelativeLayout) bindings[6];
        this.goodsnameTxt = (TextView) bindings[8];
        this.goodsImage = (RoundImageView) bindings[1];
        // Tags are cleared only on views that were found by binding tag; the id-located views keep
        // their own tags.
        this.goodsImage.setTag(null);
        this.ivArrows = (ImageView) bindings[7];
        this.errTypeTxt = (TextView) bindings[4];
        this.errTypeTxt.setTag(null);
        this.errTextTxt = (TextView) bindings[5];
        this.errTextTxt.setTag(null);
        this.numberLin = (LinearLayout) bindings[9];
        this.rootRe = (RelativeLayout) bindings[0];
        this.rootRe.setTag(null);
        this.lightTxt = (CustomTextView) bindings[2];
        this.lightTxt.setTag(null);
        this.shuiyinImg = (ImageView) bindings[13];
        this.valueTxt = (TextView) bindings[3];
        this.valueTxt.setTag(null);
        this.wrongRe = (RelativeLayout) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than 63 returns false without storing anything.
        if (63 == variableId) {
            setItem((OrderListResp.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the same item again, or null, still sets the item bit and schedules a full rewrite.
     * With null, every text and the image URL become null on the next pass.
     */
    public void setItem(@Nullable OrderListResp.DataBean.ListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read after the flags are cleared, so an item set during the pass sets a
        // fresh bit and gets a later pass of its own.
        com.dalvorio.sdjandroid.model.responbean.OrderListResp.DataBean.ListBean item = mItem;
        java.lang.String valueTxtValue = null;
        java.lang.String itemErrType = null;
        java.lang.String itemErrText = null;
        java.lang.String itemGoodsImage = null;
        java.lang.String itemLight = null;

        // Mask 0x3 matches either the item bit or the invalidate bit. Since no other bit exists,
        // every pending rebind reaches this branch.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read com.dalvorio.sdjandroid.model.responbean.OrderListResp.DataBean.ListBean.value_txt
                    valueTxtValue = item.value_txt;
                    // read com.dalvorio.sdjandroid.model.responbean.OrderListResp.DataBean.ListBean.err_type
                    itemErrType = item.err_type;
                    // read com.dalvorio.sdjandroid.model.responbean.OrderListResp.DataBean.ListBean.err_text
                    itemErrText = item.err_text;
                    // read com.dalvorio.sdjandroid.model.responbean.OrderListResp.DataBean.ListBean.goods_image
                    itemGoodsImage = item.goods_image;
                    // read com.dalvorio.sdjandroid.model.responbean.OrderListResp.DataBean.ListBean.light
                    itemLight = item.light;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The image is reloaded even when only invalidateAll ran, because both bits share
                // one mask.
                ImageBindingAdapter.loadImage(this.goodsImage, itemGoodsImage);
                TextViewBindingAdapter.setText(this.errTypeTxt, itemErrType);
                TextViewBindingAdapter.setText(this.errTextTxt, itemErrText);
                TextViewBindingAdapter.setText(this.lightTxt, itemLight);
                TextViewBindingAdapter.setText(this.valueTxt, valueTxtValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
