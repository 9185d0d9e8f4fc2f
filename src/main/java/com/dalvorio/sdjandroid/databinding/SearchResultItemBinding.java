/*
 * Binds one search result to a product row through three inputs: the result entry, a highlighted
 * title and a row click listener. Each setter stores its input with its own dirty bit (0x1, 0x2,
 * 0x4), while invalidateAll sets 0x8. executeBindings takes and clears the bits under lock, then
 * updates only the view groups whose mask overlaps them: entry fields under 0x9, the title under
 * 0xA and the listener under 0xC. The entry's coupon_price decides whether the coupon label and
 * two price views show.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.responbean.SearchResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class SearchResultItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private SearchResponseBean.DataBean.ListData listData;
    @Nullable
    private SpannableString titleSpan;
    @Nullable
    private View.OnClickListener clickListener;
    /**
     * Pending-work bits: 0x1 entry, 0x2 title, 0x4 listener, 0x8 everything.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RoundImageView pictImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView descText;
    @NonNull
    private final TextView volumeText;
    @NonNull
    private final TextView zkPriceText;
    @NonNull
    private final CustomTextView finalPriceText;
    @NonNull
    private final TextView reservePriceText;
    
    public SearchResultItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Nine tagged views come back by index, and each view's tag is cleared once it is cast.
        final Object[] os = mapBindings(bindingComponent, view, 9, SearchResultItemBinding.sIncludes, SearchResultItemBinding.sViewsWithIds);
        this.couponText = (TextView)os[8];
        this.couponText.setTag(null);
        this.pictImage = (RoundImageView)os[1];
        this.pictImage.setTag(null);
        this.titleText = (TextView)os[2];
        this.titleText.setTag(null);
        this.descText = (TextView)os[3];
        this.descText.setTag(null);
        this.volumeText = (TextView)os[4];
        this.volumeText.setTag(null);
        this.zkPriceText = (TextView)os[5];
        this.zkPriceText.setTag(null);
        this.finalPriceText = (CustomTextView)os[6];
        this.finalPriceText.setTag(null);
        this.reservePriceText = (TextView)os[7];
        this.reservePriceText.setTag(null);
        this.rootLayout = (RelativeLayout)os[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Ids 63, 49 and 97 route to the entry, title and listener setters; any other id returns
        // false.
        if (63 == variableId) {
            this.setListData((SearchResponseBean.DataBean.ListData)variable);
            return true;
        }
        if (49 == variableId) {
            this.setTitle((SpannableString)variable);
            return true;
        }
        if (97 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
            return true;
        }
        return false;
    }
    
    public void setListData(@Nullable final SearchResponseBean.DataBean.ListData listData) {
        this.listData = listData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }
    
    /**
     * The title is kept apart from the entry, so a new highlight rewrites only the title view and
     * leaves the others alone.
     */
    public void setTitle(@Nullable final SpannableString titleSpan) {
        this.titleSpan = titleSpan;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }
    
    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SearchResponseBean.DataBean.ListData listData = this.listData;
        final SpannableString titleSpan = this.titleSpan;
        final View.OnClickListener clickListener = this.clickListener;
        // Example: after only setTitle the bits are 0x2, so 0x2 & 0x9 = 0 and 0x2 & 0xC = 0 skip
        // the entry and listener groups, while 0x2 & 0xA = 2 rewrites the title.
        final long dataDirty = mDirtyFlags & 0x9L;
        int couponVisibility = 0;
        int coupon_price = 0;
        String volume_text = null;
        String desc = null;
        String zk_final_price = null;
        String pict_url = null;
        String couponLabel = null;
        String reserve_price = null;
        SpannableString highlight = null;
        if (dataDirty != 0L) {
            // With a null entry coupon_price stays 0, so the coupon views are hidden and the texts
            // clear to null.
            if (listData != null) {
                desc = listData.desc;
                coupon_price = listData.coupon_price;
                pict_url = listData.pict_url;
                reserve_price = listData.reserve_price;
                volume_text = listData.volume_text;
                zk_final_price = listData.zk_final_price;
            }
            // A coupon_price of 5 yields "5元券"; 0 still builds "0元券", but the view showing it is
            // then hidden.
            couponLabel = coupon_price + "元券";
            final boolean noCoupon = coupon_price == 0;
            // The reserve price goes through StringUtils.highlight, and the resulting
            // SpannableString, not the raw string, is what gets shown.
            highlight = StringUtils.highlight(reserve_price);
            if (dataDirty != 0L) {
                if (noCoupon) {
                    mDirtyFlags |= 0x20L;
                }
                else {
                    mDirtyFlags |= 0x10L;
                }
            }
            // coupon-related views are hidden when there is no coupon
            couponVisibility = noCoupon ? 8 : 0;
        }
        // couponVisibility is applied to couponText, zkPriceText and reservePriceText together;
        // the image, description, volume and final price views are not toggled here.
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            this.couponText.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.couponText, couponLabel);
            // The picture URL goes to ImageBindingAdapter.loadImage on every entry change, even
            // when it is null.
            ImageBindingAdapter.loadImage(this.pictImage, pict_url);
            TextViewBindingAdapter.setText(this.descText, desc);
            TextViewBindingAdapter.setText(this.volumeText, volume_text);
            this.zkPriceText.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.finalPriceText, zk_final_price);
            TextViewBindingAdapter.setText(this.reservePriceText, highlight);
            this.reservePriceText.setVisibility(couponVisibility);
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, titleSpan);
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            // The whole row is the click target; passing null removes the previous listener.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
