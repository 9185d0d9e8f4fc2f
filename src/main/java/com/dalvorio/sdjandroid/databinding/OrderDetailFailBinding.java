/*
 * Connects an order-detail layout to three inputs and copies their values into views: an item's
 * quantity, price and image, a block of verification texts with a background image path, and an
 * activity that receives clicks. Each setter stores its input, raises one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later snapshots and clears the bits, reads all needed values
 * first, and then updates only the groups of views whose input changed. The constructor maps the
 * inflated view tree into fields once and marks everything dirty, so the first pass fills every
 * bound view. Clicks on three containers go to the activity through one listener object that is
 * reused.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.ItemDetailResp;
import com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

/**
 * Bit layout of mDirtyFlags: 0x1 is the item info, 0x2 the message block, 0x4 the activity, and
 * 0x8 a full invalidation. Each update mask used in executeBindings (0x9, 0xa, 0xc) pairs one
 * input bit with the full bit.
 */
public class OrderDetailFailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private ItemDetailResp.DataBean.ItemInfo myorderinfo;
    @Nullable
    private ItemDetailResp.DataBean msgtxt;
    @Nullable
    private OrderDetailFaildActicvity activity;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8, which
     * each update mask includes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView affirmTxt;
    @NonNull
    public final RelativeLayout orderRe;
    @NonNull
    public final TextView goodsNameTxt;
    @NonNull
    public final RelativeLayout gototakeRe;
    @NonNull
    public final RelativeLayout guRe;
    @NonNull
    public final RelativeLayout correctRe;
    @NonNull
    public final RoundImageView goodsImg;
    @NonNull
    public final View line15;
    /**
     * Private views written by executeBindings: slot 0 is the root, 2 and 3 take the verification
     * title and description, 6 and 7 the price and quantity, and 10 and 11 the tips title and
     * content.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final LinearLayout contentLin;
    @NonNull
    public final TextView rmbTxt;
    @NonNull
    public final View line14;
    @NonNull
    public final LinearLayout succeedLin;
    @NonNull
    public final RelativeLayout gotoRe;
    @NonNull
    public final RelativeLayout backRe;
    @NonNull
    public final TextView correctTxt;

    static {
        // Id slots start at 14 because slots 0 to 13 are taken by views located through binding
        // tags. The total of 22 passed to mapBindings covers both ranges.
        sViewsWithIds.put(2131363239, 14);
        sViewsWithIds.put(R.id.succeed_lin, 15);
        sViewsWithIds.put(R.id.gu_re, 16);
        sViewsWithIds.put(R.id.goodsname_txt, 17);
        sViewsWithIds.put(R.id.rmb_txt, 18);
        sViewsWithIds.put(R.id.gototake_re, 19);
        sViewsWithIds.put(R.id.affirm_txt, 20);
        sViewsWithIds.put(R.id.line_15, 21);
    }

    /**
     * Passing 0 as the third argument registers no observable fields, which is why onFieldChange
     * always returns false.
     */
    public OrderDetailFailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks root once and returns the views indexed by slot. Each cast below must
        // match the inflated view type in that slot, or a ClassCastException is thrown during
        // construction.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.affirmTxt = (TextView) mapBindings[20];
        this.orderRe = (RelativeLayout) mapBindings[4];
        // Only views from the tagged slots 0 to 13 get setTag(null) after mapping. Views found by
        // id keep their tags.
        this.orderRe.setTag(null);
        this.goodsNameTxt = (TextView) mapBindings[17];
        this.gototakeRe = (RelativeLayout) mapBindings[19];
        this.guRe = (RelativeLayout) mapBindings[16];
        this.correctRe = (RelativeLayout) mapBindings[12];
        this.correctRe.setTag(null);
        this.goodsImg = (RoundImageView) mapBindings[5];
        this.goodsImg.setTag(null);
        this.line15 = (View) mapBindings[21];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) mapBindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) mapBindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) mapBindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) mapBindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) mapBindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) mapBindings[7];
        this.mboundView7.setTag(null);
        this.contentLin = (LinearLayout) mapBindings[9];
        this.contentLin.setTag(null);
        this.rmbTxt = (TextView) mapBindings[18];
        this.line14 = (View) mapBindings[14];
        this.succeedLin = (LinearLayout) mapBindings[15];
        this.gotoRe = (RelativeLayout) mapBindings[8];
        this.gotoRe.setTag(null);
        this.backRe = (RelativeLayout) mapBindings[1];
        this.backRe.setTag(null);
        this.correctTxt = (TextView) mapBindings[13];
        this.correctTxt.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is used here: 0x8 already overlaps all three masks, so any
            // narrower bits still pending are covered by the full recompute.
            mDirtyFlags = 0x8L;
        }
        // Called outside the lock. It only schedules executeBindings and does not touch the views
        // during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, or from any setter call, until executeBindings takes
            // its snapshot and zeros the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An id that matches none leaves everything
        // unchanged and returns false. A value of the wrong type for a matching id throws
        // ClassCastException at the cast.
        if (64 == variableId) {
            setMyorderinfo((com.dalvorio.sdjandroid.model.responbean.ItemDetailResp.DataBean.ItemInfo) variable);
        } else if (30 == variableId) {
            setMsgtxt((com.dalvorio.sdjandroid.model.responbean.ItemDetailResp.DataBean) variable);
        } else if (52 == variableId) {
            setActivity((com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyorderinfo(@Nullable ItemDetailResp.DataBean.ItemInfo myorderinfo) {
        this.myorderinfo = myorderinfo;
        synchronized (this) {
            // The field is written before the bit is raised, so the pass this schedules reads the
            // new value. Bit 0x1 reaches only the image, price and quantity views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with this id changed. The views
        // themselves change only in executeBindings.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setMsgtxt(@Nullable ItemDetailResp.DataBean msgtxt) {
        this.msgtxt = msgtxt;
        synchronized (this) {
            // Bit 0x2 selects the verification group: five text views plus the background image of
            // correctRe.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setActivity(@Nullable OrderDetailFaildActicvity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x4 selects only the listener refresh on orderRe, contentLin and gotoRe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under the same lock the setters use. A setter that runs
        // during this pass raises its bit again and schedules another pass, so the change is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String myorderinfoQuantity = null;
        String msgtxtVerifyTitle = null;
        String msgtxtCorrectTxt = null;
        ItemDetailResp.DataBean.Verify msgtxtVerify = null;
        // Inputs are read once into locals, so the whole pass works from one consistent set even
        // if a setter replaces a field meanwhile.
        ItemDetailResp.DataBean.ItemInfo myorderinfo = this.myorderinfo;
        String myorderinfoGoodsPrice = null;
        String myorderinfoGoodsImage = null;
        OrderDetailFaildActicvity activity = this.activity;
        String msgtxtVerifyTipsContent = null;
        ItemDetailResp.DataBean msgtxt = this.msgtxt;
        String msgtxtVerifyTipsTitle = null;
        boolean myorderinfoJavaLangStringQuantity = false;
        String msgtxtVerifyCorrectUrl = null;
        String msgtxtVerifyVerifyDesc = null;
        OnClickListenerImpl androidDatabindingViewClickListenerOnClickAndroidViewViewCallback = null;

        if ((dirtyFlags & 0x9L) != 0) {

                if (myorderinfo != null) {
                    myorderinfoQuantity = myorderinfo.quantity;
                    myorderinfoGoodsPrice = myorderinfo.goods_price;
                    myorderinfoGoodsImage = myorderinfo.goods_image;
                }

                // A null item record leaves the quantity null, so a missing record and a missing
                // quantity take the same fallback.
                myorderinfoJavaLangStringQuantity = (myorderinfoQuantity) == (null);
            // record which side of the quantity fallback is used
            if((dirtyFlags & 0x9L) != 0) {
                // Bit 0x20 marks the null-quantity branch and 0x10 the present one. Both go only
                // into the local dirtyFlags and never back into mDirtyFlags.
                if(myorderinfoJavaLangStringQuantity) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // A null message block, or a null verify inside it, leaves all six strings null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (msgtxt != null) {
                    msgtxtVerify = msgtxt.verify;
                }

                if (msgtxtVerify != null) {
                    msgtxtCorrectTxt = msgtxtVerify.correct_txt;
                    msgtxtVerifyVerifyDesc = msgtxtVerify.verify_desc;
                    msgtxtVerifyTipsContent = msgtxtVerify.tips_content;
                    msgtxtVerifyCorrectUrl = msgtxtVerify.correct_url;
                    msgtxtVerifyTitle = msgtxtVerify.verify_title;
                    msgtxtVerifyTipsTitle = msgtxtVerify.tips_title;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (activity != null) {
                    // The listener object is created on the first pass with a non-null activity
                    // and reused after that. setValue points it at the current activity. When the
                    // activity is null this branch is skipped, so the callback stays null.
                    androidDatabindingViewClickListenerOnClickAndroidViewViewCallback = ((mAndroidDatabindingViewClickListenerOnClick == null) ? (mAndroidDatabindingViewClickListenerOnClick = new OnClickListenerImpl()) : mAndroidDatabindingViewClickListenerOnClick).setValue(activity);
                }
        }

        String myorderinfoQuantityJavaLangStringQuantity = null;
        if ((dirtyFlags & 0x9L) != 0) {

                // Worked values: quantity "3" becomes "×3", while a null quantity or a null item
                // record becomes "×--".
                myorderinfoQuantityJavaLangStringQuantity = ((myorderinfoJavaLangStringQuantity) ? ("--") : (myorderinfoQuantity));

                myorderinfoQuantityJavaLangStringQuantity = ("×") + (myorderinfoQuantityJavaLangStringQuantity);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null callback here removes any earlier click listener from all three containers.
            this.orderRe.setOnClickListener(androidDatabindingViewClickListenerOnClickAndroidViewViewCallback);
            this.contentLin.setOnClickListener(androidDatabindingViewClickListenerOnClickAndroidViewViewCallback);
            this.gotoRe.setOnClickListener(androidDatabindingViewClickListenerOnClickAndroidViewViewCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // correct_url is passed as is, possibly null, to the background adapter for correctRe.
            ViewBindingAdapter.setBackgroundImagePath(this.correctRe, msgtxtVerifyCorrectUrl);
            TextViewBindingAdapter.setText(this.mboundView10, msgtxtVerifyTipsTitle);
            TextViewBindingAdapter.setText(this.mboundView11, msgtxtVerifyTipsContent);
            TextViewBindingAdapter.setText(this.mboundView2, msgtxtVerifyTitle);
            TextViewBindingAdapter.setText(this.mboundView3, msgtxtVerifyVerifyDesc);
            TextViewBindingAdapter.setText(this.correctTxt, msgtxtCorrectTxt);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // goods_image is null when the item record or its image is missing, and that null goes
            // to loadImage unchanged.
            ImageBindingAdapter.loadImage(this.goodsImg, myorderinfoGoodsImage);
            TextViewBindingAdapter.setText(this.mboundView6, myorderinfoGoodsPrice);
            TextViewBindingAdapter.setText(this.mboundView7, myorderinfoQuantityJavaLangStringQuantity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to react to.
        return false;
    }

    /**
     * Cached click adapter. It holds the most recent non-null activity handed to setValue.
     */
    private OnClickListenerImpl mAndroidDatabindingViewClickListenerOnClick;

    /**
     * Forwards a view click to the activity's onclick, passing the view that was clicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private OrderDetailFaildActicvity value;

        public OnClickListenerImpl setValue(OrderDetailFaildActicvity value) {
            this.value = value;
            // Returning null for a null activity means the caller installs no listener, so onClick
            // only ever runs with a non-null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this object is installed only after setValue
            // received a non-null activity.
            this.value.onclick(arg0);
        }
    }
}
