/*
 * Fills one hot-coupon list row from a ListBean. The text fields go into TextViews, the picture is
 * loaded through ImageBindingAdapter.loadImage, the coupon line is hidden when it is empty, and a
 * click listener is attached to the row's root layout. The item and the listener have separate
 * dirty bits, so changing one only rewrites the views that depend on it. The setters mark their
 * bit and request a rebind, and executeBindings reads and clears the bits under the lock before
 * applying them.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.HotCouponResponseBean;
import com.gallavik.btmandroid.core.widget.CustomRoundAngleImageView;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class HotCouponItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have an id but no binding expression to slots 7–11. mapBindings finds
     * them by id, and the constructor never resets their tags.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull public final CustomTextView afterPriceText;

    @NonNull public final CustomRoundAngleImageView itemImage;

    @NonNull public final View divider;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView descText;

    @NonNull
    private final TextView volumeText;

    @NonNull
    private final TextView couponInfoText;

    @NonNull public final TextView priceText;

    @NonNull public final TextView quanhouText;

    @NonNull public final TextView rmbText;

    @NonNull public final LinearLayout innerLayout;

    @NonNull public final TextView titleText;

    // 0x1: item, 0x2: clickListener, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    @Nullable private HotCouponResponseBean.DataBean.ListBean item;

    @Nullable private View.OnClickListener clickListener;

    /**
     * 12 slots: slots 0–6 are bound views whose tags are cleared, and slots 7–11 come from
     * viewIdMap.
     */
    public HotCouponItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, viewIdMap);
        this.afterPriceText = (CustomTextView) bindings[5];
        this.afterPriceText.setTag(null);
        this.itemImage = (CustomRoundAngleImageView) bindings[1];
        this.itemImage.setTag(null);
        this.divider = (View) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (TextView) bindings[2];
        this.descText.setTag(null);
        this.volumeText = (TextView) bindings[3];
        this.volumeText.setTag(null);
        this.couponInfoText = (TextView) bindings[6];
        this.couponInfoText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.quanhouText = (TextView) bindings[10];
        this.rmbText = (TextView) bindings[11];
        this.innerLayout = (LinearLayout) bindings[8];
        this.titleText = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks, 0x5 and 0x6, so one full pass rewrites the texts, the
            // image and the listener.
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
        switch (variableId) {
            // 63 is the item and 97 the click listener; any other id returns false.
            case 63 :
                setItem((HotCouponResponseBean.DataBean.ListBean) variable);
                return true;
            case 97 :
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(@Nullable HotCouponResponseBean.DataBean.ListBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Adds only the listener bit, so a later pass leaves the item's views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotCouponResponseBean.DataBean.ListBean item = this.item;
        View.OnClickListener clickListener = this.clickListener;
        String itemItemPic = null;
        String itemCouponInfo = null;
        String itemPrice = null;
        String stringValueOfItemPrice = null;
        String itemDesc = null;
        String itemVolume = null;
        String itemAfterPrice = null;

        // Example: after setClickListener alone the flags are 0x2. 0x2 & 0x5 = 0, so this block
        // and the text writes are skipped, while 0x2 & 0x6 = 2 reattaches the listener.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves every field null, so the texts are cleared and the coupon
                // line is hidden.
                if (item != null) {
                    // read item.volume
                    itemVolume = item.volume;
                    // read item.desc
                    itemDesc = item.desc;
                    // read item.after_price
                    itemAfterPrice = item.after_price;
                    // read item.item_pic
                    itemItemPic = item.item_pic;
                    // read item.price
                    itemPrice = item.price;
                    // read item.coupon_info
                    itemCouponInfo = item.coupon_info;
                }


                // read ("") + (item.price)
                stringValueOfItemPrice = ("") + (itemPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.afterPriceText, itemAfterPrice);
            ImageBindingAdapter.loadImage(this.itemImage, itemItemPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, itemDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, itemVolume);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponInfoText, itemCouponInfo);
            // TextUtils.isEmpty is true for both null and "", so a coupon_info of "" also gives
            // GONE and the view takes no space.
            this.couponInfoText.setVisibility(android.text.TextUtils.isEmpty(itemCouponInfo) ? View.GONE : View.VISIBLE);
            // The price goes through string concatenation, so a null price shows as the text
            // "null", unlike the other fields, which just show empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringValueOfItemPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on listener or invalidate-all changes; a null listener detaches any earlier one
            // from the row.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Each id points at the constructor slot it fills; for example, R.id.line is slot 7, the
        // divider.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 7);
        viewIdMap.put(R.id.root_lin, 8);
        viewIdMap.put(R.id.titel_txt, 9);
        viewIdMap.put(R.id.quanhou_txt, 10);
        viewIdMap.put(R.id.rmb, 11);
    }

}
