/*
 * Binds a purchase-details record to the activity_buydetails layout, writing four of its string
 * fields as plain text. The constructor maps 24 slots through the static id table; only slots 0 to
 * 5 hold views that take data. It then marks everything stale through invalidateAll. setDetails
 * stores the record, sets a dirty bit under a lock and asks for a rebind. executeBindings clears
 * the bits and copies shop_title, total_stock_value, nickname and district into their views, with
 * no number formatting, prefixes or image loading.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.BuyDetailsResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.RoundLine;

public class ActivityBuydetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 23 hold the views reached only by id. Slots 0 to 5 are found by their binding
     * tags and need no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout buyRe;
    @NonNull
    public final RelativeLayout detailsRe;
    /**
     * 0x1 marks a new details value and 0x2 marks a full rebind. executeBindings does its work
     * when either bit is set, and every access holds the lock on this object.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView gobuyTxt;
    @NonNull
    public final TextView goodsnameTxt;
    @NonNull
    public final CustomTextView gusumTxt;
    @NonNull
    public final ImageView headPortraitImg;
    @NonNull
    public final TextView hintTxt;
    @NonNull
    public final CustomTextView hisguTxt;
    @NonNull
    public final RoundImageView img;
    @NonNull
    public final View lineVerticalView;
    @NonNull
    public final View lineView;
    /**
     * The last value passed to setDetails. Null makes executeBindings write null into all four
     * bound views.
     */
    @Nullable
    private BuyDetailsResponseBean.DataBean mDetails;
    @NonNull
    public final TextView mallNameTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    public final RelativeLayout naviImg;
    @NonNull
    public final CustomTextView nicknameTxt;
    @NonNull
    public final TextView normalpriceTxt;
    @NonNull
    public final TextView ordernumberTxt;
    @NonNull
    public final RoundLine ruond;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final RelativeLayout toRe;
    @NonNull
    public final CustomTextView willgetnumberTxt;
    
    static {
        sViewsWithIds = new SparseIntArray();
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.status_view, 6);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.buy_re, 7);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.gobuy_txt, 8);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.line_view, 9);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.head_portrait_img, 10);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.ordernumber_txt, 11);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.to_re, 12);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.line_vertical_view, 13);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.hisgu_txt, 14);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.navi_img, 15);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.ruond, 16);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.hint_txt, 17);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.willgetnumber_txt, 18);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.details_re, 19);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.img, 20);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.goodsname_txt, 21);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.normalprice_txt, 22);
        ActivityBuydetailsBinding.sViewsWithIds.put(R.id.gusum_txt, 23);
    }
    
    public ActivityBuydetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Replaced by 2 when invalidateAll runs at the end of this constructor, so the first pass
        // binds every view.
        this.mDirtyFlags = -1L;
        // 24 is one more than the highest slot index, 23.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, ActivityBuydetailsBinding.sIncludes, ActivityBuydetailsBinding.sViewsWithIds);
        this.buyRe = (RelativeLayout)mapBindings[7];
        this.detailsRe = (RelativeLayout)mapBindings[19];
        this.gobuyTxt = (TextView)mapBindings[8];
        this.goodsnameTxt = (TextView)mapBindings[21];
        this.gusumTxt = (CustomTextView)mapBindings[23];
        this.headPortraitImg = (ImageView)mapBindings[10];
        this.hintTxt = (TextView)mapBindings[17];
        this.hisguTxt = (CustomTextView)mapBindings[14];
        this.img = (RoundImageView)mapBindings[20];
        this.lineVerticalView = (View)mapBindings[13];
        this.lineView = (View)mapBindings[9];
        this.mallNameTxt = (TextView)mapBindings[5];
        // Tags are cleared only on the views in slots 0 to 5. titelRe is one of them, even though
        // executeBindings never writes to it.
        this.mallNameTxt.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        this.mboundView0.setTag((Object)null);
        // mboundView3 and mboundView4 have no public field; executeBindings fills them with
        // total_stock_value and nickname.
        this.mboundView3 = (CustomTextView)mapBindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (CustomTextView)mapBindings[4];
        this.mboundView4.setTag((Object)null);
        this.naviImg = (RelativeLayout)mapBindings[15];
        this.nicknameTxt = (CustomTextView)mapBindings[2];
        this.nicknameTxt.setTag((Object)null);
        this.normalpriceTxt = (TextView)mapBindings[22];
        this.ordernumberTxt = (TextView)mapBindings[11];
        this.ruond = (RoundLine)mapBindings[16];
        this.statusView = (View)mapBindings[6];
        this.titelRe = (RelativeLayout)mapBindings[1];
        this.titelRe.setTag((Object)null);
        this.toRe = (RelativeLayout)mapBindings[12];
        this.willgetnumberTxt = (CustomTextView)mapBindings[18];
        // Records this binding on the root so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityBuydetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityBuydetailsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Accepts only a root tagged layout/activity_buydetails_0. Any other tag, including none,
        // throws a RuntimeException that names the tag found.
        if ("layout/activity_buydetails_0".equals(view.getTag())) {
            return new ActivityBuydetailsBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ActivityBuydetailsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityBuydetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates detached with no parent, then applies the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.activity_buydetails, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityBuydetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityBuydetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Hands inflation to DataBindingUtil, which attaches the view to viewGroup when b is true
        // and returns the binding to cast.
        return (ActivityBuydetailsBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_buydetails, viewGroup, b, dataBindingComponent);
    }
    
    @Nullable
    public BuyDetailsResponseBean.DataBean getDetails() {
        return this.mDetails;
    }
    
    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every access to mDirtyFlags here and in invalidateAll, setDetails
        // and executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because bit 0x2 alone passes the 0x3 test in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields were registered (0 was passed to super), so nothing can arrive
        // here.
        return false;
    }
    
    public void setDetails(@Nullable final BuyDetailsResponseBean.DataBean mDetails) {
        // Stored before the bit is set, so the pass scheduled below sees this value.
        this.mDetails = mDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Id 13 is the same one that setVariable maps to details.
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only id 13 is accepted. The cast throws ClassCastException for a value of another type,
        // and any other id returns false without changing state.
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
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setDetails that arrives
            // during this pass keeps its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BuyDetailsResponseBean.DataBean details = this.mDetails;
        // Fields are read only when a relevant bit is set and details is not null; otherwise the
        // four strings stay null.
        final boolean changed = (dirtyFlags & 0x3L) != 0L;
        String shopTitle = null;
        String totalStockValue = null;
        String nickname = null;
        String district = null;
        if (changed && details != null) {
            totalStockValue = details.total_stock_value;
            nickname = details.nickname;
            district = details.district;
            shopTitle = details.shop_title;
        }
        if (changed) {
            // Writes the strings unchanged, with no prefix and no replacement for null. By these
            // assignments, nicknameTxt shows district while mboundView4 shows nickname.
            TextViewBindingAdapter.setText(this.mallNameTxt, shopTitle);
            TextViewBindingAdapter.setText(this.mboundView3, totalStockValue);
            TextViewBindingAdapter.setText(this.mboundView4, nickname);
            TextViewBindingAdapter.setText(this.nicknameTxt, district);
        }
    }
}
