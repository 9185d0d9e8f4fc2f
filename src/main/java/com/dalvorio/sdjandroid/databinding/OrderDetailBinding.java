/*
 * Shows one order's details by copying the text fields of an OrderInfo into text views, driving a
 * countdown view and hiding the package section when the package title is empty. setOrderInfo, or
 * setVariable with id 63, stores the order and sets dirty bit 1; invalidateAll sets bit 2; both
 * request a rebind. executeBindings then takes and clears the bits under the object lock. Either
 * bit refreshes all text and the countdown, while background and line styling run only for bit 2,
 * and a null order or null field shows "--".
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView;
import com.dalvorio.sdjandroid.module.cmcc.data.OrderInfo;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import tech.linjiang.android.drawable.Drawables;

public class OrderDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 2 before any
     * rebind can run.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView originalPriceText;
    @NonNull
    private final TextView tipsText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView tradeNoText;
    @NonNull
    private final View packageTitleDivider;
    @NonNull
    private final LinearLayout packageInfoLayout;
    @NonNull
    private final TextView packageTitleText;
    @NonNull
    private final TextView priceText;
    /**
     * May stay null, in which case executeBindings treats every field as missing and shows "--" in
     * each text view.
     */
    @Nullable
    private OrderInfo orderInfo;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView consigneeText;
    @NonNull
    public final TextView timeLimitText;

    static {
        // Keys lead mapBindings to untagged views in slots 13 to 18; slots 0 to 12 are found
        // through binding tags in the layout.
        viewsWithIds.put(2131363363, 13);
        viewsWithIds.put(2131362747, 14);
        viewsWithIds.put(R.id.iv_location, 15);
        viewsWithIds.put(2131362632, 16);
        viewsWithIds.put(R.id.lyt_price, 17);
        viewsWithIds.put(2131363600, 18);
    }

    /**
     * 给控件绑定数据
     */

    public OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument of 0 registers no observable fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // 19 slots: 0 to 12 are tagged views, which the constructor stores and then clears the tag
        // of, and 13 to 18 come from viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 19, includes, viewsWithIds);
        this.discountText = (TextView) bindings[11];
        this.discountText.setTag(null);
        this.countdownView = (CountdownView) bindings[2];
        this.countdownView.setTag(null);
        // Views found through the table, such as this icon, had no binding tag, so their tags are
        // left untouched.
        this.locationIcon = (ImageView) bindings[15];
        this.recyclerView = (RecyclerView) bindings[16];
        this.priceLayout = (LinearLayout) bindings[17];
        this.headerLayout = (RelativeLayout) bindings[14];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originalPriceText = (TextView) bindings[10];
        this.originalPriceText.setTag(null);
        this.tipsText = (TextView) bindings[12];
        this.tipsText.setTag(null);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        this.tradeNoText = (TextView) bindings[5];
        this.tradeNoText.setTag(null);
        this.packageTitleDivider = (View) bindings[6];
        this.packageTitleDivider.setTag(null);
        this.packageInfoLayout = (LinearLayout) bindings[7];
        this.packageInfoLayout.setTag(null);
        this.packageTitleText = (TextView) bindings[8];
        this.packageTitleText.setTag(null);
        this.priceText = (TextView) bindings[9];
        this.priceText.setTag(null);
        this.titleBar = (CenteredTitleBar) bindings[13];
        this.subtitleText = (TextView) bindings[18];
        this.consigneeText = (TextView) bindings[3];
        this.consigneeText.setTag(null);
        this.timeLimitText = (TextView) bindings[1];
        this.timeLimitText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full rebind. It does not include bit 1, yet the 3L mask in
            // executeBindings still refreshes the text from the current orderInfo.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, so this is true from construction until the first executeBindings,
            // and again after each setOrderInfo or invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // 63 is the same id this class passes to notifyPropertyChanged. Any other id returns
        // false, so the caller learns the variable was not taken.
        if (63 == variableId) {
            this.setOrderInfo((OrderInfo) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setOrderInfo(@Nullable OrderInfo orderInfo) {
        // The field is written before the lock is taken. A thread that later takes the lock in
        // executeBindings and sees bit 1 therefore also sees the new order.
        this.orderInfo = orderInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners of id 63, then asks the base class for a rebind. Several calls made
        // before the rebind runs merge into one pass, since each only ORs in the same bit.
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public OrderInfo getOrderInfo() {
        return this.orderInfo;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setOrderInfo arriving
            // during the rebind sets bit 1 again. That update is picked up by the next pass
            // instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every field used in this pass comes from the same order even
        // if setOrderInfo swaps it meanwhile.
        OrderInfo info = this.orderInfo;
        // Mask 3 combines bit 1 from setOrderInfo and bit 2 from invalidateAll. For example, dirty
        // 1 refreshes the text without restyling, while dirty 2 does both.
        long orderInfoDirty = dirty & 3L;
        boolean tradeNoNull = false;
        long countdownMillis;
        String tradeNo;
        String packageTitle;
        String price;
        String timeLimit;
        String tips;
        String consigneeInfo;
        String address;
        String originalPrice;
        boolean packageTitleEmpty;
        boolean packageTitleNull;
        boolean priceNull;
        boolean timeLimitNull;
        boolean tipsNull;
        boolean consigneeInfoNull;
        boolean addressNull;
        boolean originalPriceNull;
        boolean hasCountdown;

        if (orderInfoDirty != 0L) {
            long countDown;
            if (info != null) {
                packageTitle = info.getPackage_title();
                price = info.getPrice();
                timeLimit = info.getTime_limit();
                tips = info.getTips();
                consigneeInfo = info.getConsignee_info();
                address = info.getAddress();
                countDown = info.getCount_down();
                originalPrice = info.getOriginal_price();
                tradeNo = info.getTrade_no();
            } else {
                countDown = 0L;
                tradeNo = null;
                packageTitle = null;
                price = null;
                timeLimit = null;
                tips = null;
                consigneeInfo = null;
                address = null;
                originalPrice = null;
            }

            // isEmpty is true for both null and "", unlike the null checks below. A title of ""
            // sends the gone flag to the package section and still sets the title text to "",
            // while a null title sets it to "--".
            packageTitleEmpty = TextUtils.isEmpty(packageTitle);
            packageTitleNull = packageTitle == null;
            priceNull = price == null;
            timeLimitNull = timeLimit == null;
            tipsNull = tips == null;
            consigneeInfoNull = consigneeInfo == null;
            addressNull = address == null;
            // A zero or negative count leaves hasCountdown false. For example, count_down 90 gives
            // true and 90000 ms.
            hasCountdown = countDown > 0L;
            // countdown is given in seconds, the view expects milliseconds
            countdownMillis = countDown * 1000L;
            originalPriceNull = originalPrice == null;
            tradeNoNull = tradeNo == null;

            // Each field sets one of a pair of high bits recording whether it was null, for
            // example 128 for a null package title and 64 otherwise. These bits live only in the
            // local dirty, since dirtyFlags was already cleared.
            if ((dirty & 3L) != 0L) {
                if (packageTitleNull) {
                    dirty |= 128L;
                } else {
                    dirty |= 64L;
                }
            }

            if ((dirty & 3L) != 0L) {
                if (priceNull) {
                    dirty |= 32L;
                } else {
                    dirty |= 16L;
                }
            }

            if ((dirty & 3L) != 0L) {
                if (timeLimitNull) {
                    dirty |= 2048L;
                } else {
                    dirty |= 1024L;
                }
            }

            if ((dirty & 3L) != 0L) {
                if (tipsNull) {
                    dirty |= 8192L;
                } else {
                    dirty |= 4096L;
                }
            }

            if ((dirty & 3L) != 0L) {
                if (consigneeInfoNull) {
                    dirty |= 8L;
                } else {
                    dirty |= 4L;
                }
            }

            if ((dirty & 3L) != 0L) {
                if (addressNull) {
                    dirty |= 32768L;
                } else {
                    dirty |= 16384L;
                }
            }

            if ((dirty & 3L) != 0L) {
                if (originalPriceNull) {
                    dirty |= 512L;
                } else {
                    dirty |= 256L;
                }
            }

            if ((dirty & 3L) != 0L) {
                if (tradeNoNull) {
                    dirty |= 131072L;
                } else {
                    dirty |= 65536L;
                }
            }
        } else {
            // With neither bit set, no view is touched below, so these defaults only give every
            // local a definite value.
            countdownMillis = 0L;
            tradeNo = null;
            packageTitle = null;
            price = null;
            timeLimit = null;
            tips = null;
            consigneeInfo = null;
            address = null;
            originalPrice = null;
            packageTitleEmpty = false;
            packageTitleNull = false;
            priceNull = false;
            timeLimitNull = false;
            tipsNull = false;
            consigneeInfoNull = false;
            addressNull = false;
            originalPriceNull = false;
            hasCountdown = false;
        }

        // Equals orderInfoDirty, because the ORs above never touch bits 1 or 2.
        long textDirty = dirty & 3L;
        String originalPriceDisplay;
        String tipsDisplay;
        String addressDisplay;
        String tradeNoDisplay;
        String packageTitleDisplay;
        String priceDisplay;
        String consigneeDisplay;
        String timeLimitDisplay;
        if (textDirty != 0L) {
            // Each null string becomes "--", while an empty string is shown as it is.
            consigneeDisplay = consigneeInfoNull ? "--" : consigneeInfo;
            packageTitleDisplay = packageTitleNull ? "--" : packageTitle;
            originalPriceDisplay = originalPriceNull ? "--" : originalPrice;
            timeLimitDisplay = timeLimitNull ? "--" : timeLimit;
            tipsDisplay = tipsNull ? "--" : tips;
            addressDisplay = addressNull ? "--" : address;
            tradeNoDisplay = tradeNoNull ? "--" : tradeNo;
            // The price always ends in 元: "9.9" becomes "9.9元" and a null price becomes "--元".
            priceDisplay = (priceNull ? "--" : price) + "元";
        } else {
            originalPriceDisplay = null;
            tipsDisplay = null;
            addressDisplay = null;
            tradeNoDisplay = null;
            packageTitleDisplay = null;
            priceDisplay = null;
            consigneeDisplay = null;
            timeLimitDisplay = null;
        }

        // static styling, applied only on a full rebind
        if ((dirty & 2L) != 0L) {
            // Typed null locals fill the many boxed parameters of setViewBackground that these
            // calls leave unset.
            Integer nullInt = null;
            Float nullFloat = null;
            Drawable nullDrawable = null;
            // discountText and tipsText are styled only in this pass; discountText receives no
            // text anywhere in this class.
            Drawables.setViewBackground(this.discountText,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, Integer.valueOf(-3909), nullInt, Integer.valueOf(-2050175), 6, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);

            TextBindingAdapters.setTextLine(this.originalPriceText, Integer.valueOf(1));

            Drawables.setViewBackground(this.tipsText,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 11.0F, 1.0F, 11.0F, 11.0F, Integer.valueOf(-24250), nullInt, Integer.valueOf(-47096), 6, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
        }

        if (textDirty != 0L) {
            // Every text refresh hands the countdown view the current order's millisecond value
            // and flag, so a new order replaces the previous one's values.
            BindingAdapters.setCountdown(this.countdownView, Long.valueOf(countdownMillis), Boolean.valueOf(hasCountdown), 1);
            TextViewBindingAdapter.setText(this.originalPriceText, originalPriceDisplay);
            TextViewBindingAdapter.setText(this.tipsText, tipsDisplay);
            TextViewBindingAdapter.setText(this.addressText, addressDisplay);
            TextViewBindingAdapter.setText(this.tradeNoText, tradeNoDisplay);
            // The divider and the package layout get the same flag, so they are hidden or shown
            // together.
            ViewBindingAdapter.setGone(this.packageTitleDivider, Boolean.valueOf(packageTitleEmpty));
            ViewBindingAdapter.setGone(this.packageInfoLayout, Boolean.valueOf(packageTitleEmpty));
            TextViewBindingAdapter.setText(this.packageTitleText, packageTitleDisplay);
            TextViewBindingAdapter.setText(this.priceText, priceDisplay);
            TextViewBindingAdapter.setText(this.consigneeText, consigneeDisplay);
            TextViewBindingAdapter.setText(this.timeLimitText, timeLimitDisplay);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
