/*
 * Binds a purchase-details record to the views of the activity_buydetails1 layout. A static table
 * gives each view that is reached only by id a slot in the array that mapBindings fills. The
 * constructor takes the views out of that array and calls invalidateAll, which marks every binding
 * stale. setDetails stores a BuyDetailsResponseBean.DataBean, sets a dirty bit and asks for a
 * rebind. executeBindings then takes and clears the dirty bits under a lock and copies the
 * record's fields into eleven views: ten as text and one as an image.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.BuyDetailsResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivityBuydetails1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 23 of the 24-slot array. Slots 0 to 11 hold the views that
     * receive data, and mapBindings finds those by their binding tags without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the details variable changed and 0x2 means every view must be rebound.
     * executeBindings does its work only when one of them (mask 0x3) is set. Every read and write
     * happens while holding the lock on this object.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView baobieTxt;
    @NonNull
    public final RelativeLayout detailsRe;
    @NonNull
    public final RelativeLayout detailsRe1;
    @NonNull
    public final TextView geTxt;
    @NonNull
    public final CustomTextView getstocknumberTxt;
    @NonNull
    public final TextView gobuyTxt;
    @NonNull
    public final TextView goodsnameTxt;
    @NonNull
    public final TextView guTxt;
    @NonNull
    public final CustomTextView gusumTxt;
    @NonNull
    public final RoundImageView img;
    @NonNull
    public final View line;
    /**
     * The last record passed to setDetails. It may be null, in which case executeBindings writes
     * null strings and zero counts.
     */
    @Nullable
    private BuyDetailsResponseBean.DataBean mDetails;
    @NonNull
    public final TextView mallNameTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These two views have no public field and are written only by executeBindings: mboundView4
     * gets total_stock_number and mboundView5 gets the prefixed total_stock_value.
     */
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    public final TextView nickNameTxt;
    @NonNull
    public final TextView normalpriceTxt;
    @NonNull
    public final CustomTextView numberTxt;
    @NonNull
    public final TextView sityTxt;
    @NonNull
    public final View statusView;
    @NonNull
    public final CustomTextView stocknumberTxt;
    @NonNull
    public final TextView taTxt;
    @NonNull
    public final RelativeLayout titleRe;
    @NonNull
    public final CenteredTitleBar toolbar;
    
    static {
        sViewsWithIds = new SparseIntArray();
        ActivityBuydetails1Binding.sViewsWithIds.put(R.id.status_view, 12);
        ActivityBuydetails1Binding.sViewsWithIds.put(R.id.toolbar, 13);
        ActivityBuydetails1Binding.sViewsWithIds.put(R.id.title_re, 14);
        ActivityBuydetails1Binding.sViewsWithIds.put(R.id.ta_txt, 15);
        ActivityBuydetails1Binding.sViewsWithIds.put(R.id.baobie_txt, 16);
        ActivityBuydetails1Binding.sViewsWithIds.put(R.id.details_re, 17);
        ActivityBuydetails1Binding.sViewsWithIds.put(R.id.detailsRe, 18);
        ActivityBuydetails1Binding.sViewsWithIds.put(R.id.goodsname_txt, 19);
        ActivityBuydetails1Binding.sViewsWithIds.put(R.id.line, 20);
        ActivityBuydetails1Binding.sViewsWithIds.put(R.id.ge_txt, 21);
        ActivityBuydetails1Binding.sViewsWithIds.put(R.id.gu_txt, 22);
        ActivityBuydetails1Binding.sViewsWithIds.put(R.id.gobuy_txt, 23);
    }
    
    public ActivityBuydetails1Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The -1 does not last: invalidateAll at the end of the constructor sets the flags to 2,
        // so the first pass of executeBindings binds every view.
        this.mDirtyFlags = -1L;
        // 24 is one more than 23, the highest slot index used by the casts below.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, ActivityBuydetails1Binding.sIncludes, ActivityBuydetails1Binding.sViewsWithIds);
        this.baobieTxt = (TextView)mapBindings[16];
        this.detailsRe = (RelativeLayout)mapBindings[17];
        this.detailsRe1 = (RelativeLayout)mapBindings[18];
        this.geTxt = (TextView)mapBindings[21];
        this.getstocknumberTxt = (CustomTextView)mapBindings[11];
        // Clears the tag that mapBindings used to locate this bound view. Only the views in slots
        // 0 to 11 get this; the views reached by id keep their tags.
        this.getstocknumberTxt.setTag((Object)null);
        this.gobuyTxt = (TextView)mapBindings[23];
        this.goodsnameTxt = (TextView)mapBindings[19];
        this.guTxt = (TextView)mapBindings[22];
        this.gusumTxt = (CustomTextView)mapBindings[10];
        this.gusumTxt.setTag((Object)null);
        this.img = (RoundImageView)mapBindings[7];
        this.img.setTag((Object)null);
        this.line = (View)mapBindings[20];
        this.mallNameTxt = (TextView)mapBindings[8];
        this.mallNameTxt.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView4 = (CustomTextView)mapBindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (CustomTextView)mapBindings[5];
        this.mboundView5.setTag((Object)null);
        this.nickNameTxt = (TextView)mapBindings[1];
        this.nickNameTxt.setTag((Object)null);
        this.normalpriceTxt = (TextView)mapBindings[9];
        this.normalpriceTxt.setTag((Object)null);
        this.numberTxt = (CustomTextView)mapBindings[6];
        this.numberTxt.setTag((Object)null);
        this.sityTxt = (TextView)mapBindings[2];
        this.sityTxt.setTag((Object)null);
        this.statusView = (View)mapBindings[12];
        this.stocknumberTxt = (CustomTextView)mapBindings[3];
        this.stocknumberTxt.setTag((Object)null);
        this.taTxt = (TextView)mapBindings[15];
        this.titleRe = (RelativeLayout)mapBindings[14];
        this.toolbar = (CenteredTitleBar)mapBindings[13];
        // Records this binding on the root view so that the binding can be looked up from that
        // view later.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityBuydetails1Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityBuydetails1Binding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root must carry the tag layout/activity_buydetails1_0. A view from any other layout,
        // or one with no tag, throws a RuntimeException that names the tag it found.
        if ("layout/activity_buydetails1_0".equals(view.getTag())) {
            return new ActivityBuydetails1Binding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ActivityBuydetails1Binding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityBuydetails1Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.activity_buydetails1, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityBuydetails1Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityBuydetails1Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Unlike the two-argument form, this lets DataBindingUtil inflate into viewGroup,
        // attaching when b is true, and casts the binding it returns.
        return (ActivityBuydetails1Binding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_buydetails1, viewGroup, b, dataBindingComponent);
    }
    
    @Nullable
    public BuyDetailsResponseBean.DataBean getDetails() {
        return this.mDetails;
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor that setDetails, invalidateAll and executeBindings hold when they
        // touch the flags.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops any pending 0x1 bit. That does no harm, because
            // the 0x3 test in executeBindings accepts either bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The 0 passed to super registers no observable fields, so no field change can reach this
        // method.
        return false;
    }
    
    public void setDetails(@Nullable final BuyDetailsResponseBean.DataBean mDetails) {
        // The reference is stored before the bit is set, so the pass that requestRebind schedules
        // reads this record.
        this.mDetails = mDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 13, the same id that setVariable sends to setDetails.
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true only for id 13, which passes o to setDetails. A value that is not a
        // DataBean throws ClassCastException there, and every other id is reported as not handled
        // by returning false.
        final boolean b = true;
        boolean b2 = false;
        switch (n) {
            default: {
                b2 = false;
                break;
            }
            case 13: {
                this.setDetails((BuyDetailsResponseBean.DataBean)o);
                b2 = b;
                break;
            }
        }
        return b2;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A setDetails that arrives during
        // this pass therefore sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The record is read once, so every view in this pass shows data from the same record.
        final BuyDetailsResponseBean.DataBean details = this.mDetails;
        String district = null;
        String shopTitle = null;
        String goodsImage = null;
        String stockNumber = null;
        String nickname = null;
        String totalStockNumber = null;
        String orderNumberText = null;
        String quantityText = null;
        String originalPriceText = null;
        String priceText = null;
        String stockValueText = null;
        // When details is null, every string stays null and both counts stay 0.
        if ((dirtyFlags & 0x3L) != 0L) {
            int quantity = 0;
            int orderNumber = 0;
            String totalStockValue = null;
            String goodsOriginalPrice = null;
            String goodsPrice = null;
            if (details != null) {
                quantity = details.quantity;
                totalStockValue = details.total_stock_value;
                stockNumber = details.stock_number;
                nickname = details.nickname;
                totalStockNumber = details.total_stock_number;
                district = details.district;
                shopTitle = details.shop_title;
                goodsImage = details.goods_image;
                goodsOriginalPrice = details.goods_original_price;
                orderNumber = details.order_number;
                goodsPrice = details.goods_price;
            }
            // The ints become text even when details is null, so numberTxt and stocknumberTxt show
            // "0" rather than being cleared.
            quantityText = String.valueOf(quantity);
            orderNumberText = String.valueOf(orderNumber);
            final boolean noStockValue = totalStockValue == null;
            final boolean noOriginalPrice = goodsOriginalPrice == null;
            final boolean noPrice = goodsPrice == null;
            dirtyFlags |= noStockValue ? 0x80L : 0x40L;
            dirtyFlags |= noOriginalPrice ? 0x8L : 0x4L;
            dirtyFlags |= noPrice ? 0x20L : 0x10L;
            // "原价：" prefix before the original price, "￥" before the amounts
            originalPriceText = "\u539f\u4ef7\uff1a" + (noOriginalPrice ? "" : goodsOriginalPrice);
            // Example: a goods_price of "12.5" gives priceText as the currency prefix followed by
            // 12.5. A null price gives the prefix alone instead of the word "null" that plain
            // string concatenation would produce.
            priceText = "\uffe5" + (noPrice ? "" : goodsPrice);
            stockValueText = "\uffe5" + (noStockValue ? "" : totalStockValue);
        }
        // Only views fed from details are written, so a pass with neither 0x1 nor 0x2 set leaves
        // every view as it was.
        if ((dirtyFlags & 0x3L) != 0L) {
            // getstocknumberTxt gets stock_number, while stocknumberTxt at the end of this block
            // gets the order_number count. Go by these assignments rather than by the view names.
            TextViewBindingAdapter.setText(this.getstocknumberTxt, stockNumber);
            TextViewBindingAdapter.setText(this.gusumTxt, priceText);
            // The raw goods_image string goes to the project's ImageBindingAdapter and is null
            // when details is null.
            ImageBindingAdapter.loadImage(this.img, goodsImage);
            TextViewBindingAdapter.setText(this.mallNameTxt, shopTitle);
            TextViewBindingAdapter.setText(this.mboundView4, totalStockNumber);
            TextViewBindingAdapter.setText(this.mboundView5, stockValueText);
            TextViewBindingAdapter.setText(this.nickNameTxt, nickname);
            TextViewBindingAdapter.setText(this.normalpriceTxt, originalPriceText);
            TextViewBindingAdapter.setText(this.numberTxt, quantityText);
            TextViewBindingAdapter.setText(this.sityTxt, district);
            TextViewBindingAdapter.setText(this.stocknumberTxt, orderNumberText);
        }
    }
}
