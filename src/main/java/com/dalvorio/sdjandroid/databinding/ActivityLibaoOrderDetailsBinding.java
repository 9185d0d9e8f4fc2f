/*
 * Binds an order-details screen: the constructor maps 42 view slots from the inflated root, and
 * executeBindings copies fields of the bound order item into seven text views and attaches one
 * shared click listener that forwards to the bound activity's onclick. Setters record which input
 * changed as a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, then updates only the view groups tied to the bits that were set. The
 * constructor calls invalidateAll, which sets the one bit every update block tests, so the first
 * pass fills every view that has a source.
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
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.model.responbean.OrderDetailsResponBean;
import com.dalvorio.sdjandroid.ui.LibaoOrderDtsActivity;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.sdjseebar.CrystalSeekbar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

/**
 * Holds the located views as final fields; public ones can be used directly by the screen, while
 * rootRe and the two hatch texts are only reachable through bindings.
 */
public class ActivityLibaoOrderDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView additionHintTxt;
    @NonNull
    public final ImageView additionImg;
    @NonNull
    public final TextView additionStockHintTxt;
    @NonNull
    public final ImageView additionStockImg;
    @NonNull
    public final CustomTextView stockRewardTxt;
    @NonNull
    public final CustomTextView additionTimesTxt;
    @NonNull
    public final TextView affirmTxt;
    @NonNull
    public final TextView rewardTxt;
    @NonNull
    public final TextView confirmTxt;
    @NonNull
    public final TextView takeTxt;
    @NonNull
    public final RelativeLayout topRe;
    @NonNull
    public final TextView failHintTxt;
    @NonNull
    public final RelativeLayout additionRe;
    @NonNull
    public final TextView goAdditionTxt;
    @NonNull
    public final TextView goodsNameTxt;
    @NonNull
    public final RelativeLayout gototakeRe;
    @NonNull
    public final RelativeLayout guRe;
    @NonNull
    public final TextView gustatusTxt;
    @NonNull
    public final RoundImageView goodsImg;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView lookLogisticsTxt;
    @NonNull
    public final TextView orderTypeTxt;
    /**
     * Bit 0x1 means item info changed, 0x4 means the activity changed and 0x8 means a full refresh
     * from invalidateAll; it starts at -1, with all bits set, until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private OrderDetailsResponBean.DataBean.ItemInfo itemInfo;
    @Nullable
    private H5Urls viewModel;
    @Nullable
    private LibaoOrderDtsActivity activity;
    /**
     * Created lazily on the first pass that has an activity, then kept and reused for every later
     * pass.
     */
    private ActivityClickHandler clickHandler;
    @NonNull
    private final RelativeLayout rootRe;
    @NonNull
    private final CustomTextView stockHatchedTxt;
    @NonNull
    private final CustomTextView stockHatchingTxt;
    @NonNull
    public final TextView multipleHintTxt;
    @NonNull
    public final TextView multipleStockHintTxt;
    @NonNull
    public final TextView orderIdTxt;
    @NonNull
    public final TextView orderTimeTxt;
    @NonNull
    public final CrystalSeekbar rangeSeekbar;
    @NonNull
    public final TextView residueDayKeyTxt;
    @NonNull
    public final RelativeLayout residueDayRe;
    @NonNull
    public final TextView residueDayTxt;
    @NonNull
    public final TextView propertiesTxt;
    @NonNull
    public final View titleView;
    @NonNull
    public final ImageView succeedImg;
    @NonNull
    public final LinearLayout succeedLin;
    @NonNull
    public final TextView sumTxt;
    @NonNull
    public final RelativeLayout bottomRe;
    @NonNull
    public final RelativeLayout mainRe;
    @NonNull
    public final RelativeLayout toRe;
    @NonNull
    public final LinearLayout wyadditionLin;

    static {
        // Gives views that carry no binding expression fixed slots 14 to 41 in the array
        // mapBindings returns; slots 0 to 13 are the views found through the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 14);
        sViewsWithIds.put(R.id.succeed_lin, 15);
        sViewsWithIds.put(R.id.img, 16);
        sViewsWithIds.put(R.id.goodsname_txt, 17);
        sViewsWithIds.put(R.id.sum_txt, 18);
        sViewsWithIds.put(R.id.gu_re, 19);
        sViewsWithIds.put(R.id.succeed_img, 20);
        sViewsWithIds.put(R.id.to_re, 21);
        sViewsWithIds.put(R.id.line_view, 22);
        sViewsWithIds.put(R.id.fail_hint_txt, 23);
        sViewsWithIds.put(R.id.rangeSeekbar, 24);
        sViewsWithIds.put(R.id.wyaddition_lin, 25);
        sViewsWithIds.put(R.id.addition_img, 26);
        sViewsWithIds.put(R.id.addition_hint_txt, 27);
        sViewsWithIds.put(R.id.multiple_hint_txt, 28);
        sViewsWithIds.put(R.id.addition_stock_img, 29);
        sViewsWithIds.put(R.id.addition_stock_hint_txt, 30);
        sViewsWithIds.put(R.id.multiple_stock_hint_txt, 31);
        sViewsWithIds.put(R.id.go_addition_txt, 32);
        sViewsWithIds.put(R.id.gototake_re, 33);
        sViewsWithIds.put(R.id.affirm_txt, 34);
        sViewsWithIds.put(R.id.order_time_txt, 35);
        sViewsWithIds.put(R.id.gustatus_txt, 36);
        sViewsWithIds.put(R.id.residue_day_re, 37);
        sViewsWithIds.put(R.id.residue_day_key_txt, 38);
        sViewsWithIds.put(R.id.residue_day_txt, 39);
        sViewsWithIds.put(R.id.look_logistics_txt, 40);
        sViewsWithIds.put(R.id.confirm_txt, 41);
    }

    public ActivityLibaoOrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding observes no fields, which is why onFieldChange
        // always reports no change.
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills 42 slots; each cast below must match the
        // view type at that slot in the layout, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.additionHintTxt = (TextView) bindings[27];
        this.additionImg = (ImageView) bindings[26];
        this.additionStockHintTxt = (TextView) bindings[30];
        this.additionStockImg = (ImageView) bindings[29];
        this.stockRewardTxt = (CustomTextView) bindings[7];
        // Views located through a binding tag have that tag cleared once they are stored; the same
        // is done for each tagged slot below.
        this.stockRewardTxt.setTag(null);
        this.additionTimesTxt = (CustomTextView) bindings[6];
        this.additionTimesTxt.setTag(null);
        this.affirmTxt = (TextView) bindings[34];
        this.rewardTxt = (TextView) bindings[13];
        this.rewardTxt.setTag(null);
        this.confirmTxt = (TextView) bindings[41];
        this.takeTxt = (TextView) bindings[11];
        this.takeTxt.setTag(null);
        this.topRe = (RelativeLayout) bindings[2];
        this.topRe.setTag(null);
        this.failHintTxt = (TextView) bindings[23];
        this.additionRe = (RelativeLayout) bindings[8];
        this.additionRe.setTag(null);
        this.goAdditionTxt = (TextView) bindings[32];
        this.goodsNameTxt = (TextView) bindings[17];
        this.gototakeRe = (RelativeLayout) bindings[33];
        this.guRe = (RelativeLayout) bindings[19];
        this.gustatusTxt = (TextView) bindings[36];
        this.goodsImg = (RoundImageView) bindings[16];
        this.lineView = (View) bindings[22];
        this.lookLogisticsTxt = (TextView) bindings[40];
        this.orderTypeTxt = (TextView) bindings[10];
        this.orderTypeTxt.setTag(null);
        this.rootRe = (RelativeLayout) bindings[0];
        this.rootRe.setTag(null);
        this.stockHatchedTxt = (CustomTextView) bindings[4];
        this.stockHatchedTxt.setTag(null);
        this.stockHatchingTxt = (CustomTextView) bindings[5];
        this.stockHatchingTxt.setTag(null);
        this.multipleHintTxt = (TextView) bindings[28];
        this.multipleStockHintTxt = (TextView) bindings[31];
        this.orderIdTxt = (TextView) bindings[12];
        this.orderIdTxt.setTag(null);
        this.orderTimeTxt = (TextView) bindings[35];
        this.rangeSeekbar = (CrystalSeekbar) bindings[24];
        this.residueDayKeyTxt = (TextView) bindings[38];
        this.residueDayRe = (RelativeLayout) bindings[37];
        this.residueDayTxt = (TextView) bindings[39];
        this.propertiesTxt = (TextView) bindings[3];
        this.propertiesTxt.setTag(null);
        this.titleView = (View) bindings[14];
        this.succeedImg = (ImageView) bindings[20];
        this.succeedLin = (LinearLayout) bindings[15];
        this.sumTxt = (TextView) bindings[18];
        this.bottomRe = (RelativeLayout) bindings[9];
        this.bottomRe.setTag(null);
        this.mainRe = (RelativeLayout) bindings[1];
        this.mainRe.setTag(null);
        this.toRe = (RelativeLayout) bindings[21];
        this.wyadditionLin = (LinearLayout) bindings[25];
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 alone triggers every update block, because the
                // masks tested in executeBindings (0x9, 0xc and 0x8) all include it.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 33, 149 and 52 route to the matching setters; the casts throw ClassCastException
            // if the object has another type, and any other id returns false.
            if (33 == variableId) {
                setItemInfo((OrderDetailsResponBean.DataBean.ItemInfo) variable);
            }
            else if (149 == variableId) {
                setViewModel((H5Urls) variable);
            }
            else if (52 == variableId) {
                setActivity((LibaoOrderDtsActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItemInfo(@Nullable OrderDetailsResponBean.DataBean.ItemInfo ItemInfo) {
        this.itemInfo = ItemInfo;
        synchronized(this) {
            // The OR keeps other pending bits; if the first pass has not run yet, the flags become
            // 0x8 | 0x1 = 0x9, and both the text and link blocks run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setViewModel(@Nullable H5Urls viewModel) {
        this.viewModel = viewModel;
    }
    public void setActivity(@Nullable LibaoOrderDtsActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 selects the click-listener block in executeBindings, whose mask 0xc it falls
            // under.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
        /**
         * Forwards every click to the activity it was last given; one instance is stored in
         * clickHandler and shared by the four clickable views.
         */
        public static class ActivityClickHandler implements android.view.View.OnClickListener {
        private LibaoOrderDtsActivity activity;
        public ActivityClickHandler withActivity(LibaoOrderDtsActivity Activity) {
            this.activity = Activity;
            // Returns null for a null activity, so views would get a null listener rather than a
            // handler with no target.
            return (Activity == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Requires withActivity to have been called with a non-null activity, which
            // executeBindings ensures before attaching this handler.
            this.activity.onclick(arg0);        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null itemInfo: the two counts stay 0 and show as "0.0", while the five
        // string views get null text and appear empty.
        double itemInfoAdditionTimes = 0;
        double itemInfoStockReward = 0;
        java.lang.String additionTimesString = null;
        java.lang.String stockRewardString = null;
        java.lang.String itemInfoOrderType = null;
        java.lang.String itemInfoStockHatched = null;
        java.lang.String itemInfoStockHatching = null;
        java.lang.String itemInfoProperties = null;
        java.lang.String itemInfoOrderId = null;
        ActivityClickHandler activityOnClick = null;
        // Reading the fields into locals once gives this pass one consistent value even if a
        // setter replaces them meanwhile.
        OrderDetailsResponBean.DataBean.ItemInfo itemInfo = this.itemInfo;
        LibaoOrderDtsActivity activity = this.activity;

        // Runs when item info changed (0x1) or on a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemInfo != null) {
                itemInfoStockHatched = itemInfo.stock_hatched;
                itemInfoOrderType = itemInfo.order_type;
                itemInfoAdditionTimes = itemInfo.addition_times;
                itemInfoProperties = itemInfo.properties;
                itemInfoOrderId = itemInfo.order_id;
                itemInfoStockHatching = itemInfo.stock_hatching;
                itemInfoStockReward = itemInfo.stock_reward;
            }
            // String.valueOf(double) always keeps a fractional part, for example 3 becomes "3.0"
            // and 2.5 stays "2.5".
            additionTimesString = java.lang.String.valueOf(itemInfoAdditionTimes);
            stockRewardString = java.lang.String.valueOf(itemInfoStockReward);
        }
        // Runs when the activity changed (0x4) or on a full refresh (0x8); with a null activity,
        // activityOnClick stays null.
        if ((dirtyFlags & 0xcL) != 0 && activity != null) {
            // one click handler is created and reused for every rebind
            if (clickHandler == null) {
                clickHandler = new ActivityClickHandler();
            }
            // Rebinding the shared handler to the new activity updates all four views at once
            // without creating a new listener.
            activityOnClick = clickHandler.withActivity(activity);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.stockRewardTxt, stockRewardString);
            TextViewBindingAdapter.setText(this.additionTimesTxt, additionTimesString);
            TextViewBindingAdapter.setText(this.orderTypeTxt, itemInfoOrderType);
            TextViewBindingAdapter.setText(this.stockHatchedTxt, itemInfoStockHatched);
            TextViewBindingAdapter.setText(this.stockHatchingTxt, itemInfoStockHatching);
            TextViewBindingAdapter.setText(this.orderIdTxt, itemInfoOrderId);
            TextViewBindingAdapter.setText(this.propertiesTxt, itemInfoProperties);
        }
        // Only on a full refresh: routes the reward text to a fixed H5Urls constant through
        // ViewAdapter.adatperLinkRouter, independent of any variable.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewAdapter.adatperLinkRouter((View) this.rewardTxt, H5Urls.AFTERSALE_URL);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null activityOnClick removes the listeners from these four views.
            this.takeTxt.setOnClickListener(activityOnClick);
            this.topRe.setOnClickListener(activityOnClick);
            this.additionRe.setOnClickListener(activityOnClick);
            this.bottomRe.setOnClickListener(activityOnClick);
        }
    }
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields were registered in the constructor, so there is never a field change
		// to handle.
		return false;
	}
}
