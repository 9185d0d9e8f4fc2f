/*
 * Binds an order-detail view tree to an ItemDetailResp item and an OrderDetailsActivity. The
 * constructor pulls the views out of the inflated tree into fields through mapBindings and the
 * static id-to-slot table, then marks the binding dirty. The itemInfo and activity setters each
 * set their own dirty bit and request a rebind. executeBindings later reads and clears the bits
 * and rewrites only the views tied to them. Item fields fill the price, egg, image, quantity and
 * light texts, while one shared ClickHandler routes clicks on three layouts to the activity.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ItemDetailResp;
import com.dalvorio.sdjandroid.ui.OrderDetailsActivity;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class OrderDetailBinding2 extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to slots 12 to 33 of the array mapBindings returns. The
        // constructor casts each slot to its field type, so a slot number here must match the cast
        // index below. Slots 0 to 11 are not listed because they are found by layout tag. The
        // first key is a raw resource id literal rather than an R.id constant.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363239, 12);
        sViewsWithIds.put(R.id.succeed_lin, 13);
        sViewsWithIds.put(R.id.gu_re, 14);
        sViewsWithIds.put(R.id.to_re, 15);
        sViewsWithIds.put(R.id.line_view, 16);
        sViewsWithIds.put(R.id.getshandian_ttx, 17);
        sViewsWithIds.put(R.id.getegg_txt, 18);
        sViewsWithIds.put(R.id.shuiyin_img, 19);
        sViewsWithIds.put(R.id.goodsname_txt, 20);
        sViewsWithIds.put(R.id.rmb_txt, 21);
        sViewsWithIds.put(R.id.gototake_re, 22);
        sViewsWithIds.put(R.id.affirm_txt, 23);
        sViewsWithIds.put(R.id.line_15, 24);
        sViewsWithIds.put(R.id.dd, 25);
        sViewsWithIds.put(R.id.next0_img, 26);
        sViewsWithIds.put(R.id.recyclerview, 27);
        sViewsWithIds.put(R.id.libao_re, 28);
        sViewsWithIds.put(R.id.look_logistics_txt, 29);
        sViewsWithIds.put(R.id.confirm_txt, 30);
        sViewsWithIds.put(R.id.disabled_lin, 31);
        sViewsWithIds.put(R.id.valid_title_txt, 32);
        sViewsWithIds.put(R.id.disabled_recy, 33);
    }
    // views
    @NonNull
    public final TextView affirmTxt;
    @NonNull
    public final TextView statusTxt;
    @NonNull
    public final TextView confirmTxt;
    @NonNull
    public final ImageView ddImg;
    @NonNull
    public final RelativeLayout clickLayout;
    @NonNull
    public final LinearLayout disabledLayout;
    @NonNull
    public final RecyclerView disabledList;
    @NonNull
    public final CustomTextView eggTxt;
    @NonNull
    public final TextView eggLabelTxt;
    @NonNull
    public final TextView shandianTitleTxt;
    @NonNull
    public final CustomTextView priceTxt;
    @NonNull
    public final TextView goodsNameTxt;
    @NonNull
    public final RelativeLayout gotoTakeLayout;
    @NonNull
    public final RelativeLayout guLayout;
    @NonNull
    public final RoundImageView goodsImg;
    @NonNull
    public final RelativeLayout libaoLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView lookLogisticsTxt;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView subtitleTxt;
    @NonNull
    public final ImageView nextImg;
    @NonNull
    public final LinearLayout eggLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView rmbTxt;
    @NonNull
    public final CustomTextView lightTxt;
    @NonNull
    public final ImageView watermarkImg;
    @NonNull
    public final View statusDivider;
    @NonNull
    public final LinearLayout succeedLayout;
    @NonNull
    public final RelativeLayout quantityLayout;
    @NonNull
    public final RelativeLayout backLayout;
    @NonNull
    public final RelativeLayout toLayout;
    @NonNull
    public final TextView lightQuantityTxt;
    @NonNull
    public final TextView validTitleTxt;
    // variables
    @Nullable
    private java.lang.String text;
    /**
     * Read by executeBindings under dirty bit 0x2. A null item leaves the item-driven texts null,
     * except the formatted light and quantity strings, which fall back to empty text and -- as
     * shown there.
     */
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.ItemDetailResp.DataBean.ItemInfo itemInfo;
    @Nullable
    private com.dalvorio.sdjandroid.constants.H5Urls goodsPresenter;
    /**
     * Target of every forwarded click; set through setActivity under dirty bit 0x8.
     */
    @Nullable
    private com.dalvorio.sdjandroid.ui.OrderDetailsActivity activity;
    // listeners
    private OrderDetailBinding2.ClickHandler clickHandler;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans the tree into 34 slots. Slots 0 to 11 are found by layout tag and have
     * that tag cleared after capture; the rest come from sViewsWithIds. The constructor ends with
     * invalidateAll, which replaces the all-ones initial flag word with 0x10 and schedules the
     * first executeBindings pass.
     */
    public OrderDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.affirmTxt = (TextView) bindings[23];
        this.statusTxt = (TextView) bindings[11];
        this.statusTxt.setTag(null);
        this.confirmTxt = (TextView) bindings[30];
        this.ddImg = (ImageView) bindings[25];
        this.clickLayout = (RelativeLayout) bindings[5];
        this.clickLayout.setTag(null);
        this.disabledLayout = (LinearLayout) bindings[31];
        this.disabledList = (RecyclerView) bindings[33];
        this.eggTxt = (CustomTextView) bindings[4];
        this.eggTxt.setTag(null);
        this.eggLabelTxt = (TextView) bindings[18];
        this.shandianTitleTxt = (TextView) bindings[17];
        this.priceTxt = (CustomTextView) bindings[7];
        this.priceTxt.setTag(null);
        this.goodsNameTxt = (TextView) bindings[20];
        this.gotoTakeLayout = (RelativeLayout) bindings[22];
        this.guLayout = (RelativeLayout) bindings[14];
        this.goodsImg = (RoundImageView) bindings[6];
        this.goodsImg.setTag(null);
        this.libaoLayout = (RelativeLayout) bindings[28];
        this.divider = (View) bindings[24];
        this.lineView = (View) bindings[16];
        this.lookLogisticsTxt = (TextView) bindings[29];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleTxt = (TextView) bindings[8];
        this.subtitleTxt.setTag(null);
        this.nextImg = (ImageView) bindings[26];
        this.eggLayout = (LinearLayout) bindings[10];
        this.eggLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[27];
        this.rmbTxt = (TextView) bindings[21];
        this.lightTxt = (CustomTextView) bindings[3];
        this.lightTxt.setTag(null);
        this.watermarkImg = (ImageView) bindings[19];
        this.statusDivider = (View) bindings[12];
        this.succeedLayout = (LinearLayout) bindings[13];
        this.quantityLayout = (RelativeLayout) bindings[9];
        this.quantityLayout.setTag(null);
        this.backLayout = (RelativeLayout) bindings[1];
        this.backLayout.setTag(null);
        this.toLayout = (RelativeLayout) bindings[15];
        this.lightQuantityTxt = (TextView) bindings[2];
        this.lightQuantityTxt.setTag(null);
        this.validTitleTxt = (TextView) bindings[32];
        // Links the root view back to this binding so the library can find the binding from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which executeBindings also tests through its 0x12 and 0x18 masks, so one
     * pass refreshes the item views, the click listeners and the status link together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it
        // immediately.
        requestRebind();
    }

    /**
     * True while any dirty bit remains; there are no child bindings to consult.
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
     * Dispatches a layout variable by its generated id: 133, 64, 149 and 52 go to the matching
     * setter with an unchecked cast, so a value of the wrong type throws ClassCastException. Any
     * other id returns false, so the caller can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setItemInfo((com.dalvorio.sdjandroid.model.responbean.ItemDetailResp.DataBean.ItemInfo) variable);
        }
        else if (149 == variableId) {
            setGoodsPresenter((com.dalvorio.sdjandroid.constants.H5Urls) variable);
        }
        else if (52 == variableId) {
            setActivity((com.dalvorio.sdjandroid.ui.OrderDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
    }

    /**
     * Stores the item, marks bit 0x2, notifies listeners of property 64, then asks for a rebind.
     * The views are updated later in executeBindings, not here.
     */
    public void setItemInfo(@Nullable com.dalvorio.sdjandroid.model.responbean.ItemDetailResp.DataBean.ItemInfo ItemInfo) {
        this.itemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setGoodsPresenter(@Nullable com.dalvorio.sdjandroid.constants.H5Urls GoodsPresenter) {
        this.goodsPresenter = GoodsPresenter;
    }

    /**
     * Same pattern as setItemInfo, with bit 0x8 and property 52. The 0x18 mask in executeBindings
     * picks this up to rebuild the click listener.
     */
    public void setActivity(@Nullable com.dalvorio.sdjandroid.ui.OrderDetailsActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (zero was passed to the superclass), so a field change
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty word under the lock first, so a setter that runs while views are
     * being written sets a bit for the next pass instead of having it wiped. Each later block
     * tests a mask: 0x12 for item values, 0x18 for the listener and 0x10 for the status link.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfoValueTxt = null;
        boolean itemInfoValueTxtNull = false;
        boolean itemInfoLightNull = false;
        java.lang.String itemInfoLight = null;
        java.lang.String stringGetItemInfoLight = null;
        java.lang.String itemInfoGoodsPrice = null;
        java.lang.String stringGetItemInfoQuantity = null;
        java.lang.String itemInfoGoodsImage = null;
        java.lang.String numberFormatItemInfoQuantity = null;
        OrderDetailBinding2.ClickHandler activityOnclick = null;
        java.lang.String itemInfoEgg = null;
        boolean itemInfoQuantityNull = false;
        ItemDetailResp.DataBean.ItemInfo itemInfo = this.itemInfo;
        OrderDetailsActivity activity = this.activity;
    
        // Runs when itemInfo changed (0x2) or on a full invalidate (0x10). With a null item, every
        // extracted value stays null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (itemInfo != null) {
                    itemInfoGoodsImage = itemInfo.goods_image;
                    itemInfoValueTxt = itemInfo.value_txt;
                    itemInfoGoodsPrice = itemInfo.goods_price;
                    itemInfoEgg = itemInfo.egg;
                    itemInfoLight = itemInfo.light;
                    stringGetItemInfoQuantity = itemInfo.quantity;
                }

                // These null checks choose the fallback text used when the light and quantity
                // strings are built further down.
                itemInfoValueTxtNull = itemInfoValueTxt == null;
                itemInfoLightNull = itemInfoLight == null;
                itemInfoQuantityNull = stringGetItemInfoQuantity == null;
                if((dirtyFlags & 0x12L) != 0) {
                    if(itemInfoValueTxtNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(itemInfoLightNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(itemInfoQuantityNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // Runs when activity changed (0x8) or on a full invalidate. With no activity,
        // activityOnclick stays null, which clears the three listeners set below.
        if ((dirtyFlags & 0x18L) != 0) {

                if (activity != null) {
                    // one shared click listener forwarding to the activity
                    if (clickHandler == null) { clickHandler = new OrderDetailBinding2.ClickHandler(); }
                    // bindActivity retargets the single cached handler, so repeated passes swap
                    // its activity instead of allocating new listeners.
                    activityOnclick = clickHandler.bindActivity(activity);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Fills the order_light format resource with light, then value_txt, as its two
                // arguments, replacing either one with empty text when null. The result goes to
                // setHtml below.
                stringGetItemInfoLight = this.lightQuantityTxt.getResources().getString(R.string.order_light,
                        itemInfoLightNull ? "" : itemInfoLight,
                        itemInfoValueTxtNull ? "" : itemInfoValueTxt);
                // Prefixes the multiplication sign: quantity 3 gives ×3, and a null quantity gives
                // ×--.
                numberFormatItemInfoQuantity = "\u00d7" + (itemInfoQuantityNull ? "--" : stringGetItemInfoQuantity);
        }
        // Only bit 0x10 reaches this, so the after-sale link router is attached on each full
        // invalidate, not on every item change.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewAdapter.adatperLinkRouter((View) this.statusTxt, com.dalvorio.sdjandroid.constants.H5Urls.AFTERSALE_URL);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same listener instance goes on all three layouts; a null value removes any
            // earlier listener.
            this.clickLayout.setOnClickListener(activityOnclick);
            this.eggLayout.setOnClickListener(activityOnclick);
            this.quantityLayout.setOnClickListener(activityOnclick);
        }
        // Item views are written in one block after all strings are built. The image string is
        // handed as-is to ImageBindingAdapter.loadImage for goodsImg.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eggTxt, itemInfoEgg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, itemInfoGoodsPrice);
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.goodsImg, itemInfoGoodsImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTxt, numberFormatItemInfoQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lightTxt, itemInfoLight);
            ViewAdapter.setHtml(this.lightQuantityTxt, stringGetItemInfoLight);
        }
    }

    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * Click target, replaced on each bindActivity call.
         */
        private OrderDetailsActivity activity;
        /**
         * Returns null for a null activity, so the caller clears the listeners instead of
         * installing one whose onClick would dereference null.
         */
        public ClickHandler bindActivity(OrderDetailsActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, so the activity receives which of the three layouts
            // was tapped.
            this.activity.onclick(arg0); 
        }
    }
    // flag mapping
        // flag 1 (0x2L): itemInfo
        // flag 3 (0x8L): activity
        // flag 4 (0x10L): null
        // flag 5 (0x20L): itemInfo.value_txt == null ? "" : itemInfo.value_txt
        // flag 6 (0x40L): itemInfo.value_txt == null ? "" : itemInfo.value_txt
        // flag 7 (0x80L): itemInfo.light == null ? "" : itemInfo.light
        // flag 8 (0x100L): itemInfo.light == null ? "" : itemInfo.light
        // flag 9 (0x200L): itemInfo.quantity == null ? "--" : itemInfo.quantity
        // flag 10 (0x400L): itemInfo.quantity == null ? "--" : itemInfo.quantity
}
