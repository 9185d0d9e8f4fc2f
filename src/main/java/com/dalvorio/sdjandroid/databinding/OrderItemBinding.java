/*
 * Binds one OrderItem and one click listener to an image, three texts and a root layout. The
 * setters mark bit 1 (item) or bit 2 (listener) and request a rebind; invalidateAll sets bit 4,
 * which every mask in executeBindings includes. Each pass takes and clears the flags under the
 * lock and reads the item's fields, putting "--" in place of any null lighting value. It then
 * writes the results to the views and attaches the listener to the root, so the whole row responds
 * to clicks.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.module.shop.data.OrderItem;

public class OrderItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    @Nullable
    private OrderItem orderItem;
    @Nullable
    private View.OnClickListener clickListener;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView goodsNameText;
    @NonNull
    private final TextView orderTypeText;
    @NonNull
    private final TextView lightingValueText;

    public OrderItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The five tagged views map to slots 0 to 4: the root at 0, the image at 1, and the three
        // texts at 2 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.goodsImage = (ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsNameText = (TextView) bindings[2];
        this.goodsNameText.setTag(null);
        this.orderTypeText = (TextView) bindings[3];
        this.orderTypeText.setTag(null);
        this.lightingValueText = (TextView) bindings[4];
        this.lightingValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 replaces any earlier bits, so the next pass rebinds the item views and the
            // listener together.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 63 selects the order item and 97 the listener; a wrong value type throws
        // ClassCastException at the cast, and other ids return false.
        if (63 == variableId) {
            setOrderItem((OrderItem) variable);
        } else if (97 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is written before bit 1 is set, so the pass this schedules sees the new item;
     * repeated calls before that pass are handled by one rebind.
     */
    public void setOrderItem(@Nullable OrderItem orderItem) {
        this.orderItem = orderItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderItem orderItem = this.orderItem;
        View.OnClickListener clickListener = this.clickListener;
        // Mask 5 means the item changed or a full bind is pending; otherwise every derived value
        // stays null or false and no item view is written.
        long itemDirty = dirtyFlags & 5;
        String goodsImage;
        boolean lightingValueMissing;
        String goodsNameStr;
        String lightingNum;
        String orderType;
        boolean lightingNumMissing;
        String lightingValue;
        if (itemDirty != 0) {
            String goodsName;
            // A null item leaves all five fields null, so both lighting texts later show "--" and
            // the image adapter receives null.
            if (orderItem != null) {
                lightingNum = orderItem.getLighting_num();
                orderType = orderItem.getOrder_type();
                goodsName = orderItem.getGoods_name();
                lightingValue = orderItem.getLighting_value();
                goodsImage = orderItem.getGoods_image();
            } else {
                goodsImage = null;
                lightingNum = null;
                orderType = null;
                goodsName = null;
                lightingValue = null;
            }
            lightingNumMissing = lightingNum == null;
            // The name gets a leading space; a null name becomes the text " null".
            goodsNameStr = " " + goodsName;
            lightingValueMissing = lightingValue == null;
            // These local bits record which branch was taken and are not read later in this pass.
            if (itemDirty != 0) {
                if (lightingNumMissing) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (lightingValueMissing) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        } else {
            goodsImage = null;
            lightingValueMissing = false;
            goodsNameStr = null;
            lightingNum = null;
            orderType = null;
            lightingValue = null;
            lightingNumMissing = false;
        }
        long listenerDirty = dirtyFlags & 6;
        long bindDirty = dirtyFlags & 5;
        // Only null is replaced by "--". Example: lighting_num null and lighting_value "12" show
        // "--" and "12".
        if (bindDirty != 0) {
            if (lightingValueMissing) {
                lightingValue = "--";
            }
            if (lightingNumMissing) {
                lightingNum = "--";
            }
        } else {
            lightingValue = null;
            lightingNum = null;
        }
        if (bindDirty != 0) {
            ImageBindingAdapters.loadRoundImage(this.goodsImage, goodsImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsNameStr);
            // orderType only drives the badge on goodsNameText; orderTypeText receives
            // lightingNum, not orderType.
            BindingAdapters.setPlatformBadge(this.goodsNameText, orderType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeText, lightingNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lightingValueText, lightingValue);
        }
        if (listenerDirty != 0) {
            // Mask 6 covers a listener change or a full bind; a null listener clears the row's
            // click handler.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
