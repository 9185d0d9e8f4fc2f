/*
 * Binds an order-confirmation layout to two nullable inputs, an order response bean and a delivery
 * address, and writes their text and image values into views. The constructor resolves all 27
 * views from the inflated root, then invalidates everything so the first pass fills every bound
 * view. Each setter stores its value, sets its own bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and refreshes only the
 * view groups whose bits are set, so a null object anywhere along a read chain leaves the matching
 * views set to null or to empty address parts.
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
import com.dalvorio.sdjandroid.model.responbean.OrderFormResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class OrderFormBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array built by mapBindings; slots 8 to 26 are resolved
     * through this table, while slots 0 to 7 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_re, 8);
        sViewsWithIds.put(R.id.title_view, 9);
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.edite_place, 11);
        sViewsWithIds.put(R.id.noaddres_re, 12);
        sViewsWithIds.put(R.id.nav_txt, 13);
        sViewsWithIds.put(R.id.place_txt, 14);
        sViewsWithIds.put(R.id.next5_img, 15);
        sViewsWithIds.put(R.id.info_re, 16);
        sViewsWithIds.put(R.id.nav1_txt, 17);
        sViewsWithIds.put(R.id.addres_re, 18);
        sViewsWithIds.put(R.id.next7_img, 19);
        sViewsWithIds.put(R.id.price_re, 20);
        sViewsWithIds.put(R.id.rmb, 21);
        sViewsWithIds.put(R.id.banlance_re, 22);
        sViewsWithIds.put(R.id.gou_img, 23);
        sViewsWithIds.put(R.id.next6_img, 24);
        sViewsWithIds.put(R.id.no_enouth, 25);
        sViewsWithIds.put(R.id.confirm_txt, 26);
    }

    @NonNull
    public final RelativeLayout addresRe;
    @NonNull
    public final RelativeLayout balanceRe;
    @NonNull
    public final ImageView confirmBtn;
    @NonNull
    public final TextView consigneeText;
    @NonNull
    public final LinearLayout editPlace;
    @NonNull
    public final ImageView gouImg;
    @NonNull
    public final RoundImageView itemPicture;
    @NonNull
    public final RelativeLayout infoRe;
    @NonNull
    public final ImageView nav1Img;
    @NonNull
    public final ImageView navImg;
    @NonNull
    public final ImageView next5Img;
    @NonNull
    public final ImageView next6Img;
    @NonNull
    public final ImageView next7Img;
    @NonNull
    public final TextView noEnoughText;
    @NonNull
    public final RelativeLayout noAddressRe;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView placeText;
    @NonNull
    public final LinearLayout priceRe;
    @NonNull
    public final TextView rmbText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RelativeLayout titleRe;
    @NonNull
    public final CenteredTitleBar titleBar;
    // 脏标记位：1 = orderForm，2 = deliverAddress，4 = 全部失效
    private long dirtyFlags;
    
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView itemTitleText;
    @NonNull
    private final TextView propertiesText;
    @NonNull
    private final CustomTextView priceText;
    @NonNull
    private final TextView payAmountText;
    /**
     * Read only inside executeBindings, never by the setter's caller path, so replacing it has no
     * visible effect until the next binding pass.
     */
    @Nullable
    private OrderFormResponseBean orderForm;
    @Nullable
    private OrderFormResponseBean.DataBean.DeliverAddress deliverAddress;

    public OrderFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    	
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // 27 slots cover indices 0 to 26, the highest index being 26 for confirm_txt in the table
        // above; a view added to the table with a larger index would need this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.addresRe = (RelativeLayout)bindings[18];
        this.balanceRe = (RelativeLayout)bindings[22];
        this.confirmBtn = (ImageView)bindings[26];
        this.consigneeText = (TextView)bindings[1];
        // Each view the binding code looks up by tag has its tag cleared once resolved, leaving
        // the tag free for other use.
        this.consigneeText.setTag(null);
        this.editPlace = (LinearLayout)bindings[11];
        this.gouImg = (ImageView)bindings[23];
        this.itemPicture = (RoundImageView)bindings[3];
        this.itemPicture.setTag(null);
        this.infoRe = (RelativeLayout)bindings[16];
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.itemTitleText = (TextView)bindings[4];
        this.itemTitleText.setTag(null);
        this.propertiesText = (TextView)bindings[5];
        this.propertiesText.setTag(null);
        this.priceText = (CustomTextView)bindings[6];
        this.priceText.setTag(null);
        this.payAmountText = (TextView)bindings[7];
        this.payAmountText.setTag(null);
        this.nav1Img = (ImageView)bindings[17];
        this.navImg = (ImageView)bindings[13];
        this.next5Img = (ImageView)bindings[15];
        this.next6Img = (ImageView)bindings[24];
        this.next7Img = (ImageView)bindings[19];
        this.noEnoughText = (TextView)bindings[25];
        this.noAddressRe = (RelativeLayout)bindings[12];
        this.addressText = (TextView)bindings[2];
        this.addressText.setTag(null);
        this.placeText = (TextView)bindings[14];
        this.priceRe = (LinearLayout)bindings[20];
        this.rmbText = (TextView)bindings[21];
        this.dividerView = (View)bindings[9];
        this.titleRe = (RelativeLayout)bindings[8];
        this.titleBar = (CenteredTitleBar)bindings[10];
        // Associates this binding with the root view so it can be retrieved from that view later.
        this.setRootTag(root);
        // Runs last so every final view field is assigned before a rebind can be scheduled.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is contained in both masks 5 and 6 used by executeBindings, so this one value
            // refreshes the item views and the address views together.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves the flags at 4.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout does not use the variable;
        // the two ids match those passed to notifyPropertyChanged in the setters.
        if (63 == variableId) {
            this.setOrderForm((OrderFormResponseBean) variable);
        }
        else if (5 == variableId) {
            this.setDeliverAddress((OrderFormResponseBean.DataBean.DeliverAddress) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setOrderForm(@Nullable OrderFormResponseBean orderForm) {
        // The field is stored before the bit is raised, so a pass triggered by the bit already
        // sees the new value.
        this.orderForm = orderForm;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        //通过requestRebind()触发binding
        super.requestRebind();
    }

    public void setDeliverAddress(@Nullable OrderFormResponseBean.DataBean.DeliverAddress deliverAddress) {
        this.deliverAddress = deliverAddress;
        synchronized(this) {
            // 1 << 1 is 2, the deliverAddress bit; OR-ing keeps any bits already pending from the
            // other setter or from invalidateAll.
            this.dirtyFlags |= 1 << 1;
        }
        notifyPropertyChanged(5);
        //通过requestRebind()触发binding
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // raises a fresh bit that the next pass will handle instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, so the reads and the view writes below use the
        // same object for the whole pass.
        OrderFormResponseBean orderForm = this.orderForm;
        OrderFormResponseBean.DataBean.DeliverAddress deliverAddress = this.deliverAddress;
        String orderFormDataItemPicture = null;
        String orderFormDataItemTitle = null;
        String orderFormDataItemPrice = null;
        String orderFormDataItemPayAmount = null;
        String orderFormDataItemProperties = null;
        String consigneeAndMobile = null;
        String fullAddress = null;

        // Mask 5 is 1 | 4: after only setOrderForm the flags are 1, 1 & 5 is 1 and this block
        // runs, while 1 & 6 is 0 and the address block is skipped.
        if ((dirtyFlags & 5L) != 0) {
            OrderFormResponseBean.DataBean orderFormData = null;
            OrderFormResponseBean.DataBean.Item orderFormDataItem = null;
            if (orderForm != null) {
                // read orderForm.data
                orderFormData = orderForm.getData();
            }
            if (orderFormData != null) {
                // read orderForm.data.item
                orderFormDataItem = orderFormData.item;
            }
            if (orderFormDataItem != null) {
                // read orderForm.data.item.picture
                orderFormDataItemPicture = orderFormDataItem.picture;
                // read orderForm.data.item.item_title
                orderFormDataItemTitle = orderFormDataItem.item_title;
                // read orderForm.data.item.price
                orderFormDataItemPrice = orderFormDataItem.price;
                // read orderForm.data.item.pay_amount
                orderFormDataItemPayAmount = orderFormDataItem.pay_amount;
                // read orderForm.data.item.properties
                orderFormDataItemProperties = orderFormDataItem.properties;
            }
        }

        // Mask 6 is 2 | 4, so only setDeliverAddress or invalidateAll recompute the address
        // strings.
        if ((dirtyFlags & 6L) != 0) {
            String deliverAddressMobile = null;
            String deliverAddressProvince = null;
            String deliverAddressAddress = null;
            String deliverAddressPostCode = null;
            String deliverAddressConsignee = null;
            String deliverAddressCity = null;
            String deliverAddressDistrict = null;
            if (deliverAddress != null) {
                // read deliverAddress.mobile
                deliverAddressMobile = deliverAddress.mobile;
                // read deliverAddress.province
                deliverAddressProvince = deliverAddress.province;
                // read deliverAddress.address
                deliverAddressAddress = deliverAddress.address;
                // read deliverAddress.post_code
                deliverAddressPostCode = deliverAddress.post_code;
                // read deliverAddress.city
                deliverAddressCity = deliverAddress.city;
                // read deliverAddress.district
                deliverAddressDistrict = deliverAddress.district;
                // read deliverAddress.consignee
                deliverAddressConsignee = deliverAddress.consignee;
            }
            // Missing parts become empty rather than the text null: consignee null and mobile "X"
            // give the label followed by two spaces and "X".
            consigneeAndMobile = "收货人：" + nullToEmpty(deliverAddressConsignee) + "  " + nullToEmpty(deliverAddressMobile);
            // Parts are joined with no separator, so province "A", city null, district "C",
            // address "D" and post code "E" give "ACDE".
            fullAddress = nullToEmpty(deliverAddressProvince) + nullToEmpty(deliverAddressCity) + nullToEmpty(deliverAddressDistrict) + nullToEmpty(deliverAddressAddress) + nullToEmpty(deliverAddressPostCode);
        }

        // View writes happen only after all values are computed, using the same masks as the
        // reads, so a group's views change only when its values were recomputed in this pass.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.consigneeText, consigneeAndMobile);
            TextViewBindingAdapter.setText(this.addressText, fullAddress);
        }
        if ((dirtyFlags & 5L) != 0) {
            // The picture value may be null when the order, its data or its item is missing; it is
            // passed on unchanged to loadImage.
            ImageBindingAdapter.loadImage(this.itemPicture, orderFormDataItemPicture);
            TextViewBindingAdapter.setText(this.itemTitleText, orderFormDataItemTitle);
            TextViewBindingAdapter.setText(this.propertiesText, orderFormDataItemProperties);
            TextViewBindingAdapter.setText(this.priceText, orderFormDataItemPrice);
            TextViewBindingAdapter.setText(this.payAmountText, orderFormDataItemPayAmount);
        }
    }

    /**
     * The superclass is built with zero observed fields, so no field-change callbacks are tracked;
     * returning false reports that no rebind is needed.
     */
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Keeps the address concatenations from inserting the word null for absent fields.
     */
    private static String nullToEmpty(@Nullable String value) {
        return value == null ? "" : value;
    }

}
