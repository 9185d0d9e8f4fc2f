/*
 * Binds the activity_verificationfailed layout and exposes most of its views as public fields. It
 * shows one order item's image, shop title and price, and routes clicks on the details row to an
 * OrderDetailFaildActicvity handler. setDetails and setHandlers each set their own dirty bit and
 * request a rebind; executeBindings snapshots the bits and updates only the views whose inputs
 * changed. Views in slots 0 to 5 are found by binding tag and have the tag cleared, while slots 6
 * to 20 are found through the static id table. A lazily created OnClickListenerImpl is reused
 * across passes and forwards clicks to the current handler.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class ActivityVerificationfailedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its slot in the mapBindings array. The static block fills it for the
     * 15 views without binding tags, slots 6 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.RelativeLayout detailsRe;
    @NonNull
    public final android.widget.TextView failedGoodsnameTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView failedImg;
    @NonNull
    public final android.widget.LinearLayout failedLin;
    @NonNull
    public final android.widget.TextView hintTxt;
    @NonNull
    public final android.widget.RelativeLayout howbuyRe;
    @NonNull
    public final android.widget.TextView mallNameTxt;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView normalpriceTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView priceTxt;
    @NonNull
    public final android.widget.ImageView shibaiImg;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.widget.RelativeLayout titelRe;
    @NonNull
    public final android.widget.ImageView verificatingImg;
    @NonNull
    public final android.widget.LinearLayout verificatingLin;
    @NonNull
    public final android.widget.TextView verificatinghintTxt;
    @NonNull
    public final android.widget.RelativeLayout verificatinghowbuyRe;
    @NonNull
    public final android.widget.LinearLayout verificationfaildLin;
    @NonNull
    public final android.widget.ImageView violatorVerificatingImg;
    @NonNull
    public final android.widget.LinearLayout violatorVerificatingLin;
    @NonNull
    public final android.widget.ImageView waiterImg;
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean.DataBean.ItemInfo mDetails;
    @Nullable
    private com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity mHandlers;
    /**
     * Created on the first pass that sees a non-null handler and reused afterwards, so a rebind
     * retargets it instead of allocating a new one.
     */
    private OnClickListenerImpl mHandlersClickListener;

    public ActivityVerificationfailedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots: 0 to 5 come from binding tags in the layout, and 6 to 20 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.detailsRe = (android.widget.RelativeLayout) bindings[2];
        // Only views located by binding tag have that tag cleared after mapping. The id-found
        // views are left as they are.
        this.detailsRe.setTag(null);
        this.failedGoodsnameTxt = (android.widget.TextView) bindings[8];
        this.failedImg = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[3];
        this.failedImg.setTag(null);
        this.failedLin = (android.widget.LinearLayout) bindings[7];
        this.hintTxt = (android.widget.TextView) bindings[13];
        this.howbuyRe = (android.widget.RelativeLayout) bindings[12];
        this.mallNameTxt = (android.widget.TextView) bindings[4];
        this.mallNameTxt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.normalpriceTxt = (android.widget.TextView) bindings[9];
        this.priceTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[5];
        this.priceTxt.setTag(null);
        this.shibaiImg = (android.widget.ImageView) bindings[11];
        this.statusView = (android.view.View) bindings[6];
        this.titelRe = (android.widget.RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.verificatingImg = (android.widget.ImageView) bindings[17];
        this.verificatingLin = (android.widget.LinearLayout) bindings[16];
        this.verificatinghintTxt = (android.widget.TextView) bindings[19];
        this.verificatinghowbuyRe = (android.widget.RelativeLayout) bindings[18];
        this.verificationfaildLin = (android.widget.LinearLayout) bindings[10];
        this.violatorVerificatingImg = (android.widget.ImageView) bindings[15];
        this.violatorVerificatingLin = (android.widget.LinearLayout) bindings[14];
        this.waiterImg = (android.widget.ImageView) bindings[20];
        setRootTag(root);
        // Replaces the initializer's all-ones value with 0x4, which passes both the 0x5 and 0x6
        // masks. The first pass therefore sets the texts, the image and the click listener.
        invalidateAll();
    }

    /**
     * Setting 0x4 outright drops any pending per-variable bits, which loses nothing because 0x4
     * alone triggers every update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. It turns false after executeBindings clears them and stays false
     * until a setter or invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 13 sets the details and 19 sets the handler. Other ids return false without touching
     * state, and a wrong-typed value fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 13 = details, 19 = handlers
        if (13 == variableId) {
            setDetails((com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean.DataBean.ItemInfo) variable);
        }
        else if (19 == variableId) {
            setHandlers((com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the details as changed. notifyPropertyChanged(13) uses the same id that
     * setVariable accepts for this variable.
     */
    public void setDetails(@Nullable com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean.DataBean.ItemInfo Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean.DataBean.ItemInfo getDetails() {
        return mDetails;
    }

    /**
     * Bit 0x2 marks the handler as changed, so the next pass reattaches the click listener while
     * leaving the image and texts alone.
     */
    public void setHandlers(@Nullable com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity getHandlers() {
        return mHandlers;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setter's bit is either taken now or
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean.DataBean.ItemInfo details = mDetails;
        com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity handlers = mHandlers;
        java.lang.String priceText = null;
        java.lang.String detailsGoodsImage = null;
        java.lang.String detailsGoodsPrice = null;
        java.lang.String detailsShopTitle = null;

        // 0x5 is the details bit 0x1 plus the full-refresh bit 0x4. Example: after setHandlers
        // alone the flags are 0x2, 0x2 & 0x5 = 0, so the details are not read and the views keep
        // their current content.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all three values null.
                if (details != null) {
                    // read details.goods_image
                    detailsGoodsImage = details.goods_image;
                    // read details.goods_price
                    detailsGoodsPrice = details.goods_price;
                    // read details.shop_title
                    detailsShopTitle = details.shop_title;
                }


                // The concatenation never yields null: a price of "9.90" becomes "￥9.90", and a
                // null price becomes "￥null".
                priceText = "￥" + detailsGoodsPrice;
        }
        // 0x6 is the handler bit 0x2 plus 0x4. A non-null handler gets the shared listener pointed
        // at it, while a null handler passes null and removes click handling from detailsRe.
        if ((dirtyFlags & 0x6L) != 0) {

            this.detailsRe.setOnClickListener((((handlers) != null) ? (((mHandlersClickListener == null) ? (mHandlersClickListener = new OnClickListenerImpl()) : mHandlersClickListener).setValue(handlers)) : null));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the goods_image string to the app's ImageBindingAdapter; the string is null
            // when the item is null.
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.failedImg, detailsGoodsImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mallNameTxt, detailsShopTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, priceText);
        }
    }
    // Listener Stub Implementations
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks, replaced on each pass that sees the handler bit.
         */
        private com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity value;
        /**
         * Returns this for a non-null value and null otherwise, so the caller can hand the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the current handler's onclick method.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onclick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityVerificationfailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then validates and binds through bind.
     */
    @NonNull
    public static ActivityVerificationfailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_verificationfailed, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVerificationfailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, DataBindingUtil does the inflation and binding and applies root and
     * attachToRoot.
     */
    @NonNull
    public static ActivityVerificationfailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityVerificationfailedBinding>inflate(inflater, R.layout.activity_verificationfailed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerificationfailedBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag is not "layout/activity_verificationfailed_0" is rejected with a
     * RuntimeException that quotes the tag found.
     */
    @NonNull
    public static ActivityVerificationfailedBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_verificationfailed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerificationfailedBinding(bindingComponent, view);
    }
    static{
        // No included layouts are mapped. The id table lists each view that lacks a binding tag
        // together with its slot.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.failed_lin, 7);
        sViewsWithIds.put(R.id.failed_goodsname_txt, 8);
        sViewsWithIds.put(R.id.normalprice_txt, 9);
        sViewsWithIds.put(R.id.verificationfaild_lin, 10);
        sViewsWithIds.put(R.id.shibai_img, 11);
        sViewsWithIds.put(R.id.howbuy_re, 12);
        sViewsWithIds.put(R.id.hint_txt, 13);
        sViewsWithIds.put(R.id.violator_verificating_lin, 14);
        sViewsWithIds.put(R.id.violator_verificating_img, 15);
        sViewsWithIds.put(R.id.verificating_lin, 16);
        sViewsWithIds.put(R.id.verificating_img, 17);
        sViewsWithIds.put(R.id.verificatinghowbuy_re, 18);
        sViewsWithIds.put(R.id.verificatinghint_txt, 19);
        sViewsWithIds.put(R.id.waiter_img, 20);
    }
	/**
	 * Zero observed fields were passed to the super constructor, so there is never a field change
	 * to react to.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}
}
