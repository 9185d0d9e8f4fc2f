/*
 * Binds a goods-detail layout to three inputs: a GoodsDetailResp.DataBean plus separate stock and
 * sold strings. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind, while invalidateAll sets a fourth bit meaning a full rebind. executeBindings takes and
 * clears those bits under the lock, then recomputes only the groups whose bits are set and writes
 * them to the views through binding adapters. The data group drives prices, shop scores, icons and
 * visibility, and the stock/sold group drives one combined text.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp;

import ezy.ui.view.BannerView;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class GoodsDetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression that are still exposed as fields are found by resource id;
     * the static block gives them slots 21 to 24 of the 25-slot array built in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private GoodsDetailResp.DataBean data;
    @Nullable
    private String stock;
    @Nullable
    private String sold;
    /**
     * Pending work as bits: 0x1 data, 0x2 stock, 0x4 sold, 0x8 full rebind. It starts with all
     * bits set, but the constructor's invalidateAll replaces that with 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final BannerView banner;
    @NonNull
    public final TextView btnCoupon;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final LinearLayout lytPrice;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView stockText;
    @NonNull
    private final TextView couponTimeText;
    @NonNull
    private final TextView shopTitleText;
    @NonNull
    private final ImageView shopBadge;
    @NonNull
    private final TextView descText;
    @NonNull
    private final ImageView descIcon;
    @NonNull
    private final TextView serviceText;
    @NonNull
    private final ImageView serviceIcon;
    @NonNull
    private final TextView deliverText;
    @NonNull
    private final ImageView deliverIcon;
    @NonNull
    private final TextView priceRmbText;
    @NonNull
    private final LinearLayout couponLayout;
    @NonNull
    private final TextView noCouponText;
    @NonNull
    private final TextView taobaoPriceText;
    @NonNull
    private final TextView lightPriceText;
    @NonNull
    private final TextView volumeText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout platformLayout;
    @NonNull
    private final TextView couponAmountText;
    @NonNull
    public final TextView shopText;

    static {
        sViewsWithIds.put(R.id.banner, 21);
        sViewsWithIds.put(R.id.lyt_price, 22);
        sViewsWithIds.put(R.id.btn_coupon, 23);
        sViewsWithIds.put(R.id.tv_shop, 24);
    }

    public GoodsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 20 hold views found by their binding tags and slots 21 to 24 the views found
        // by id. Each tagged view has its tag cleared after the cast, while the id-found views are
        // kept as they are.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.banner = (BannerView) bindings[21];
        this.btnCoupon = (TextView) bindings[23];
        this.goodsImage = (ImageView) bindings[11];
        this.goodsImage.setTag(null);
        this.lytPrice = (LinearLayout) bindings[22];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stockText = (TextView) bindings[1];
        this.stockText.setTag(null);
        this.couponTimeText = (TextView) bindings[10];
        this.couponTimeText.setTag(null);
        this.shopTitleText = (TextView) bindings[12];
        this.shopTitleText.setTag(null);
        this.shopBadge = (ImageView) bindings[13];
        this.shopBadge.setTag(null);
        this.descText = (TextView) bindings[14];
        this.descText.setTag(null);
        this.descIcon = (ImageView) bindings[15];
        this.descIcon.setTag(null);
        this.serviceText = (TextView) bindings[16];
        this.serviceText.setTag(null);
        this.serviceIcon = (ImageView) bindings[17];
        this.serviceIcon.setTag(null);
        this.deliverText = (TextView) bindings[18];
        this.deliverText.setTag(null);
        this.deliverIcon = (ImageView) bindings[19];
        this.deliverIcon.setTag(null);
        this.priceRmbText = (TextView) bindings[2];
        this.priceRmbText.setTag(null);
        this.couponLayout = (LinearLayout) bindings[20];
        this.couponLayout.setTag(null);
        this.noCouponText = (TextView) bindings[3];
        this.noCouponText.setTag(null);
        this.taobaoPriceText = (TextView) bindings[4];
        this.taobaoPriceText.setTag(null);
        this.lightPriceText = (TextView) bindings[5];
        this.lightPriceText.setTag(null);
        this.volumeText = (TextView) bindings[6];
        this.volumeText.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.platformLayout = (LinearLayout) bindings[8];
        this.platformLayout.setTag(null);
        this.couponAmountText = (TextView) bindings[9];
        this.couponAmountText.setTag(null);
        this.shopText = (TextView) bindings[24];
        setRootTag(root);
        // Must come after every field is assigned, because the first pass writes to all the bound
        // views.
        this.invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing them, so pending per-variable bits are dropped. Both the
     * 0x9 and 0xe masks include 0x8, so every group is still recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable ids 48, 143 and 27 to the three setters, the same ids each setter passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing; a value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            this.setData((GoodsDetailResp.DataBean) variable);
        } else if (143 == variableId) {
            this.setStock((String) variable);
        } else if (27 == variableId) {
            this.setSold((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks only bit 0x1, so the stock/sold text is not recomputed when data alone changes. The
     * views are not touched here; the rebind is only requested.
     */
    public void setData(@Nullable GoodsDetailResp.DataBean data) {
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is caught only by the 0xe mask, so this refreshes stockText and nothing from the
     * data group.
     */
    public void setStock(@Nullable String stock) {
        this.stock = stock;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(143);
        super.requestRebind();
    }

    /**
     * Same pattern as setStock, using bit 0x4.
     */
    public void setSold(@Nullable String sold) {
        this.sold = sold;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoodsDetailResp.DataBean data = this.data;
        String stock = this.stock;
        String sold = this.sold;
        // Locals start as null or false, so when data or shopInfo is null the views receive null
        // or false.
        String couponTime = null;
        String shopTitle = null;
        String deliverScoreText = null;
        Drawable descIconDrawable = null;
        String shopLogo = null;
        boolean isCShop = false;
        Drawable serviceIconDrawable = null;
        String descScoreText = null;
        String serviceScoreText = null;
        String title = null;
        String lightPrice = null;
        String platform = null;
        String taobaoPrice = null;
        boolean singleImage = false;
        String couponAmountRmb = null;
        String volume = null;
        String priceRmb = null;
        Drawable deliverIconDrawable = null;
        boolean notHasCoupon = false;
        boolean stockMissing = false;
        boolean soldMissing = false;
        String stockSoldText = null;

        // data changed or full rebind
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: with data null every value here stays null or 0 and scoreDrawable is never
            // called, so all three drawables stay null, while the string building below still
            // runs.
            ArrayList<String> imgDetail = null;
            String lightningValue = null;
            String couponAmount = null;
            String price = null;
            GoodsDetailResp.DataBean.ShopInfo shopInfo = null;
            String afterPrice = null;
            if (data != null) {
                couponTime = data.couponTime;
                afterPrice = data.afterPrice;
                title = data.title;
                couponAmount = data.couponAmount;
                price = data.price;
                platform = data.platform;
                lightningValue = data.lightningValue;
                shopInfo = data.shopInfo;
                volume = data.volume;
                imgDetail = data.imgDetail;
                notHasCoupon = data.notHasCoupon();
            }
            // afterPrice and couponAmount are passed as format arguments to R.string.small_rmb,
            // and the results are later set as HTML.
            priceRmb = priceRmbText.getResources().getString(R.string.small_rmb, afterPrice);
            couponAmountRmb = couponAmountText.getResources().getString(R.string.small_rmb, couponAmount);
            // Plain concatenation, so a null price is appended as the text "null".
            taobaoPrice = taobaoPriceText.getResources().getString(R.string.taobao_price) + price;
            lightPrice = lightPriceText.getResources().getString(R.string.light_price, lightningValue);
            int serviceLevel = 0;
            String shopType = null;
            int itemLevel = 0;
            String itemScore = null;
            int deliveryLevel = 0;
            String deliveryScore = null;
            String serviceScore = null;
            if (shopInfo != null) {
                itemLevel = shopInfo.itemLevel;
                itemScore = shopInfo.itemScore;
                shopTitle = shopInfo.shopTitle;
                deliveryLevel = shopInfo.deliveryLevel;
                deliveryScore = shopInfo.deliveryScore;
                shopType = shopInfo.shopType;
                shopLogo = shopInfo.shopLogo;
                serviceLevel = shopInfo.serviceLevel;
                serviceScore = shopInfo.serviceScore;
            }
            // A missing image list counts as 0 images, so singleImage is true only for a list of
            // exactly one.
            int imageCount = 0;
            if (imgDetail != null) {
                imageCount = imgDetail.size();
            }
            // The levels stay 0 when shopInfo is null, so scoreDrawable(0) supplies all three
            // icons in that case.
            if (data != null) {
                descIconDrawable = data.scoreDrawable(itemLevel);
                deliverIconDrawable = data.scoreDrawable(deliveryLevel);
                serviceIconDrawable = data.scoreDrawable(serviceLevel);
            }
            // A null score is appended as "null" after the label and a space.
            descScoreText = this.descText.getResources().getString(R.string.goods_desc) + " " + itemScore;
            deliverScoreText = this.deliverText.getResources().getString(R.string.deliver) + " " + deliveryScore;
            serviceScoreText = this.serviceText.getResources().getString(R.string.service) + " " + serviceScore;
            singleImage = imageCount == 1;
            // isCShop stays false for a null shopType, because equals is only called on a non-null
            // value.
            if (shopType != null) {
                isCShop = shopType.equals("C");
            }
        }
        // stock or sold changed, or full rebind
        if ((dirtyFlags & 0xeL) != 0) {
            // The two null checks are made once here and reused when building the combined text
            // below.
            stockMissing = stock == null;
            soldMissing = sold == null;
            if ((dirtyFlags & 0xeL) != 0) {
                if (stockMissing) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (soldMissing) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: stock "120" with sold null gives "--/120", and stock null with sold "35" gives
        // "35/--". Sold always comes first.
        if ((dirtyFlags & 0xeL) != 0) {
            String stockValue;
            String soldValue;
            if (stockMissing) {
                stockValue = "--";
            } else {
                stockValue = stock;
            }
            if (soldMissing) {
                soldValue = "--";
            } else {
                soldValue = sold;
            }
            stockSoldText = soldValue + "/" + stockValue;
        }
        // All data-driven views are written together, and stockText is handled separately, so a
        // data change never rewrites it.
        if ((dirtyFlags & 0x9L) != 0) {
            // The shop logo URL is loaded into goodsImage with a zero float and null for the last
            // two arguments.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.goodsImage, shopLogo, 0.0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponTimeText, couponTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopTitleText, shopTitle);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.shopBadge, isCShop);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, descScoreText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.descIcon, descIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceText, serviceScoreText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.serviceIcon, serviceIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deliverText, deliverScoreText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deliverIcon, deliverIconDrawable);
            ViewAdapter.setHtml(this.priceRmbText, priceRmb);
            // couponLayout's setGone flag is singleImage, while noCouponText, taobaoPriceText and
            // platformLayout share notHasCoupon.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.couponLayout, singleImage);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.noCouponText, notHasCoupon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taobaoPriceText, taobaoPrice);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.taobaoPriceText, notHasCoupon);
            ViewAdapter.setHtml(this.lightPriceText, lightPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, volume);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            // titleText first gets the title text and then setPlatformBadge with platform, and
            // this order is kept within each pass.
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setPlatformBadge(this.titleText, platform);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.platformLayout, notHasCoupon);
            ViewAdapter.setHtml(this.couponAmountText, couponAmountRmb);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, stockSoldText);
        }
        // The strike-through argument is the constant true, so it is applied only on a full rebind
        // and not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setDeleteLine(this.taobaoPriceText, true);
        }
    }

    /**
     * The constructor passes 0 observable fields to super, so there is never a field change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
