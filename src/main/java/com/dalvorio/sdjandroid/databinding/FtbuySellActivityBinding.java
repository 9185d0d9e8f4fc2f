/*
 * Binds the ftbuy_sell_activity layout and fills its texts from three variables: an order item, a
 * current-count string and a SpannableString for the trade money. Each setter stores its value,
 * ORs in its own dirty bit (0x1, 0x2 or 0x4), notifies its property id and requests a rebind,
 * while invalidateAll sets bit 0x8. executeBindings snapshots and clears the flags under the lock.
 * It then updates only the view groups whose mask contains a set bit, and 0x8 is in every mask.
 * The item's type chooses between buy-side and sell-side wording for the toolbar title, the
 * confirm button and the all-in button.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean2;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class FtbuySellActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only statusView (slot 8) and editTv (slot 9) are found by id. Slots 0 to 7 are tagged views,
     * and the constructor clears their tags. sIncludes is null because this layout includes
     * nothing.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText editTv;
    @NonNull
    public final TextView execute;
    @Nullable
    private String mCurrentFTcount;
    /**
     * Bits: 0x1 item, 0x2 current count, 0x4 trade money, 0x8 full invalidation. Always accessed
     * inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private BuyOrSellResponseBean2.ListData mItem;
    @Nullable
    private SpannableString mTradeMoney;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SuperTextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView showhand;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FtbuySellActivityBinding.sViewsWithIds.put(R.id.status_view, 8);
        FtbuySellActivityBinding.sViewsWithIds.put(R.id.editTv, 9);
    }
    
    public FtbuySellActivityBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // -1 marks every bit dirty for the moment; invalidateAll below replaces it with 0x8.
        this.mDirtyFlags = -1L;
        // 10 slots, one more than the highest index (9) read below.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 10, FtbuySellActivityBinding.sIncludes, FtbuySellActivityBinding.sViewsWithIds);
        this.editTv = (EditText)mapBindings[9];
        this.execute = (TextView)mapBindings[7];
        this.execute.setTag(null);
        this.mboundView0 = (LinearLayout)mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SuperTextView)mapBindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)mapBindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)mapBindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)mapBindings[5];
        this.mboundView5.setTag(null);
        this.showhand = (TextView)mapBindings[6];
        this.showhand.setTag(null);
        this.statusView = (View)mapBindings[8];
        this.toolbar = (CenteredTitleBar)mapBindings[1];
        this.toolbar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @NonNull
    public static FtbuySellActivityBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FtbuySellActivityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.ftbuy_sell_activity, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static FtbuySellActivityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FtbuySellActivityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.ftbuy_sell_activity, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static FtbuySellActivityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FtbuySellActivityBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root must carry this layout's tag, otherwise RuntimeException is thrown; a null tag
        // also reaches the throw.
        if ("layout/ftbuy_sell_activity_0".equals(view.getTag())) {
            return new FtbuySellActivityBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Nullable
    public String getCurrentFTcount() {
        return this.mCurrentFTcount;
    }
    
    @Nullable
    public BuyOrSellResponseBean2.ListData getItem() {
        return this.mItem;
    }
    
    @Nullable
    public SpannableString getTradeMoney() {
        return this.mTradeMoney;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BuyOrSellResponseBean2.ListData mItem = this.mItem;
        final String mCurrentFTcount = this.mCurrentFTcount;
        final SpannableString mTradeMoney = this.mTradeMoney;
        // n is nonzero only when the item changed (0x1) or everything was invalidated (0x8).
        // Example: after only setTradeMoney the flags are 0x4, so n is 0 and the item-driven texts
        // keep their current values.
        final long n = mDirtyFlags & 0x9L;
        String unitQty = null;
        String s5;
        String s4;
        String s3;
        String s2;
        String showhand;
        if (n != 0L) {
            String price = null;
            String remaining_qty = null;
            String unit_price = null;
            int type = 0;
            // If the item is null, every string stays null and type stays 0, so the sell-side
            // wording is chosen.
            if (mItem != null) {
                unitQty = mItem.unit_qty;
                type = mItem.type;
                price = mItem.price;
                remaining_qty = mItem.remaining_qty;
                unit_price = mItem.unit_price;
            }
            // type 1 is a buy order, anything else a sell order
            final boolean b = type == 1;
            // Concatenation turns a null into the text "null". For example, price "12" with
            // unit_price "/kg" gives "12/kg", while a null price gives "null/kg".
            final String s = "" + price;
            // Quantity and unit are joined with no separator, for example "40" and "kg" give
            // "40kg". When the item is null, both are null and the result is "nullnull".
            s4 = remaining_qty + unitQty;
            if (n != 0L) {
                if (b) {
                    mDirtyFlags |= 0x20L;
                    mDirtyFlags |= 0x80L;
                    mDirtyFlags |= 0x200L;
                }
                else {
                    mDirtyFlags |= 0x10L;
                    mDirtyFlags |= 0x40L;
                    mDirtyFlags |= 0x100L;
                }
            }
            String title;
            if (b) {
                title = "买饭团";
            }
            else {
                title = "卖饭团";
            }
            String execute;
            if (b) {
                execute = "确认买入";
            }
            else {
                execute = "确认卖出";
            }
            if (b) {
                showhand = "全部买入";
            }
            else {
                showhand = "全部卖出";
            }
            s5 = s + unit_price;
            s3 = title;
            s2 = execute;
        }
        else {
            s5 = null;
            s4 = null;
            s3 = null;
            s2 = null;
            showhand = null;
        }
        // 0xA means the count changed or a full invalidation occurred, and 0xC means the trade
        // money changed or a full invalidation occurred. Because 0x8 is in all three masks,
        // invalidateAll refreshes every bound view.
        final long n2 = mDirtyFlags & 0xAL;
        final long n3 = mDirtyFlags & 0xCL;
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            TextViewBindingAdapter.setText(this.execute, (CharSequence)s2);
            // Both item strings go to the same SuperTextView through two separate SuperTextAdapter
            // calls.
            SuperTextAdapter.adapterRightBotom(this.mboundView2, s4);
            SuperTextAdapter.adapterRightTop(this.mboundView2, s5);
            // mboundView4 shows unit_qty on its own, and it receives null when the item is null.
            TextViewBindingAdapter.setText(this.mboundView4, (CharSequence)unitQty);
            TextViewBindingAdapter.setText(this.showhand, (CharSequence)showhand);
            // The title is set directly on the CenteredTitleBar rather than through a binding
            // adapter.
            this.toolbar.setTitle(s3);
        }
        if (n3 != 0L) {
            // The SpannableString is passed as a CharSequence, so its spans reach the TextView.
            TextViewBindingAdapter.setText(this.mboundView3, (CharSequence)mTradeMoney);
        }
        if (n2 != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, (CharSequence)mCurrentFTcount);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This layout has no included bindings, so only this binding's own flags decide the
            // answer.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 clears the variable bits, but 0x8 alone already satisfies every mask in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    public void setCurrentFTcount(@Nullable final String mCurrentFTcount) {
        this.mCurrentFTcount = mCurrentFTcount;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Property id 8 is the same id that setVariable routes to this setter. Listeners are
        // notified before the rebind is requested.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    public void setItem(@Nullable final BuyOrSellResponseBean2.ListData mItem) {
        this.mItem = mItem;
        synchronized (this) {
            // Bit 0x1 feeds only the 0x9 mask, so setting the item refreshes the title, the button
            // texts and the SuperTextView values, but not the money or count texts.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }
    
    public void setTradeMoney(@Nullable final SpannableString mTradeMoney) {
        this.mTradeMoney = mTradeMoney;
        synchronized (this) {
            // Bit 0x4 feeds only the 0xC mask, so only mboundView3 is refreshed.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Ids 20, 8 and 40 go to the item, count and trade-money setters, and any other id returns
        // false. A value of the wrong type throws ClassCastException from the cast.
        boolean b = true;
        if (20 == n) {
            this.setItem((BuyOrSellResponseBean2.ListData)o);
        }
        else if (8 == n) {
            this.setCurrentFTcount((String)o);
        }
        else if (40 == n) {
            this.setTradeMoney((SpannableString)o);
        }
        else {
            b = false;
        }
        return b;
    }
}
