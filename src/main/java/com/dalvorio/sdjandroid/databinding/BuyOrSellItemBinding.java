/*
 * Binds one buy-or-sell list entry to a row layout. setListData and setClickListener store their
 * argument, set a bit in mDirtyFlags and request a rebind. executeBindings later reads the stored
 * values and pushes text, progress, visibility, layout weights and the click listener onto the
 * cached views. Bit 0x1 marks the entry, 0x2 the listener and 0x4 a full refresh from
 * invalidateAll, and executeBindings takes and clears all bits under the object's lock before
 * doing any work. The entry's type and is_self codes choose the badge text, the title text and
 * whether the title shows.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean2;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.sdjseebar.CrystalSeekbar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class BuyOrSellItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private BuyOrSellResponseBean2.ListData listData;
    @Nullable
    private View.OnClickListener clickListener;
    /**
     * Pending-work bits: 0x1 entry changed, 0x2 listener changed, 0x4 everything; zero means the
     * views already match the stored values.
     */
    private long mDirtyFlags;
    @NonNull
    public final CrystalSeekbar rangeSeekbar;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView progressText;
    @NonNull
    private final View weightView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView numberText;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final CustomTextView remainingQtyText;
    @NonNull
    private final TextView unitQtyText;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final View weightIndicator;
    
    static {
        sViewsWithIds = new SparseIntArray();
        BuyOrSellItemBinding.sViewsWithIds.put(R.id.rangeSeekbar, 12);
    }
    
    public BuyOrSellItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Collects the 13 views by binding index, with 0 to 11 tagged in the layout and 12 found
        // through sViewsWithIds; each tagged view's tag is cleared right after its cast.
        final Object[] os = mapBindings(bindingComponent, view, 13, BuyOrSellItemBinding.sIncludes, BuyOrSellItemBinding.sViewsWithIds);
        this.rootLayout = (RelativeLayout)os[0];
        this.rootLayout.setTag(null);
        this.typeText = (TextView)os[1];
        this.typeText.setTag(null);
        this.progressText = (TextView)os[10];
        this.progressText.setTag(null);
        this.weightView = (View)os[11];
        this.weightView.setTag(null);
        this.titleText = (TextView)os[2];
        this.titleText.setTag(null);
        this.numberText = (TextView)os[3];
        this.numberText.setTag(null);
        this.actionText = (TextView)os[4];
        this.actionText.setTag(null);
        this.priceText = (TextView)os[5];
        this.priceText.setTag(null);
        this.remainingQtyText = (CustomTextView)os[6];
        this.remainingQtyText.setTag(null);
        this.unitQtyText = (TextView)os[7];
        this.unitQtyText.setTag(null);
        this.progressBar = (ProgressBar)os[8];
        this.progressBar.setTag(null);
        this.weightIndicator = (View)os[9];
        this.weightIndicator.setTag(null);
        this.rangeSeekbar = (CrystalSeekbar)os[12];
        this.setRootTag(view);
        // The -1 set above only makes hasPendingBindings true until this point; invalidateAll then
        // narrows the flags to the full-refresh bit so the first pass fills every view.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used by executeBindings (0x5 and 0x6), so one pass
            // rewrites the data views and the listener.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Variable id 63 carries the list entry and 97 the click listener; any other id is refused
        // with false so the caller knows this binding has no such variable.
        if (63 == variableId) {
            this.setListData((BuyOrSellResponseBean2.ListData)variable);
            return true;
        }
        if (97 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
            return true;
        }
        return false;
    }
    
    public void setListData(@Nullable final BuyOrSellResponseBean2.ListData listData) {
        this.listData = listData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the rebind is scheduled; the views
        // themselves change only when executeBindings runs.
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }
    
    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the same lock the setters use means a setter that runs
            // during this pass leaves its bit for the next pass instead of having it wiped.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BuyOrSellResponseBean2.ListData listData = this.listData;
        final View.OnClickListener clickListener = this.clickListener;
        // Worked example: after only setListData the bits are 0x1, so 0x1 & 0x5 = 1 and the data
        // views are rewritten, while 0x1 & 0x6 = 0 leaves the listener untouched.
        final long dataDirty = mDirtyFlags & 0x5L;
        double otherWeight = 0.0;
        String typeLabel = null;
        double weight;
        String title;
        String number;
        String buttonText;
        String progressLabel;
        String priceLabel;
        String remaining_qty;
        String unit_qty;
        int titleVisibility;
        int progress;
        if (dataDirty != 0L) {
            String trade_no;
            String price;
            String unit_price;
            int is_self;
            int type;
            // A null entry leaves zeros and nulls so the row clears, though string concatenation
            // then turns the null trade_no into the text "null" and the price label into
            // "nullnull".
            if (listData != null) {
                progress = listData.progress;
                unit_qty = listData.unit_qty;
                type = listData.type;
                is_self = listData.is_self;
                price = listData.price;
                remaining_qty = listData.remaining_qty;
                buttonText = listData.buttonTxt();
                // weight(true) drives weightIndicator and weight(false) drives weightView, both
                // through ViewAdapter.setWeight.
                weight = listData.weight(true);
                otherWeight = listData.weight(false);
                trade_no = listData.trade_no;
                unit_price = listData.unit_price;
            }
            else {
                weight = 0.0;
                otherWeight = 0.0;
                trade_no = null;
                price = null;
                unit_price = null;
                remaining_qty = null;
                buttonText = null;
                unit_qty = null;
                is_self = 0;
                progress = 0;
                type = 0;
            }
            // For a progress of 45 the label reads "45%"; the same int is also set on the progress
            // bar.
            progressLabel = progress + "%";
            final boolean isConsign = type == 1;
            final boolean isSelf = is_self == 1;
            number = "" + trade_no;
            // Price and unit are joined with no separator, so "12" and "/g" give "12/g".
            priceLabel = price + unit_price;
            if (dataDirty != 0L) {
                if (isConsign) {
                    mDirtyFlags |= 0x10L;
                    mDirtyFlags |= 0x100L;
                }
                else {
                    mDirtyFlags |= 0x8L;
                    mDirtyFlags |= 0x80L;
                }
            }
            if ((mDirtyFlags & 0x5L) != 0x0L) {
                if (isSelf) {
                    mDirtyFlags |= 0x40L;
                }
                else {
                    mDirtyFlags |= 0x20L;
                }
            }
            // type 1 gives the badge "寄" and the title "我的寄售", and any other type gives "收" and
            // "我的收购". is_self 1 shows the title (VISIBLE, 0) and any other value hides it (GONE,
            // 8).
            typeLabel = isConsign ? "寄" : "收";
            titleVisibility = isSelf ? 0 : 8;
            title = "我的" + (isConsign ? "寄售" : "收购");
        }
        else {
            weight = 0.0;
            title = null;
            number = null;
            buttonText = null;
            progressLabel = null;
            priceLabel = null;
            remaining_qty = null;
            unit_qty = null;
            titleVisibility = 0;
            progress = 0;
        }
        final long listenerDirty = mDirtyFlags & 0x6L;
        // All data views are written together whenever the entry bit or the full-refresh bit is
        // set, including null values that clear them.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.typeText, typeLabel);
            TextViewBindingAdapter.setText(this.progressText, progressLabel);
            ViewAdapter.setWeight(this.weightView, otherWeight);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.numberText, number);
            TextViewBindingAdapter.setText(this.actionText, buttonText);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            TextViewBindingAdapter.setText(this.remainingQtyText, remaining_qty);
            TextViewBindingAdapter.setText(this.unitQtyText, unit_qty);
            this.progressBar.setProgress(progress);
            ViewAdapter.setWeight(this.weightIndicator, weight);
        }
        if (listenerDirty != 0L) {
            // Only the action text gets a listener from this binding; a null listener removes any
            // earlier one.
            this.actionText.setOnClickListener(clickListener);
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because the binding registers no observable fields (the super call passes
        // a count of 0), so there is nothing to react to.
        return false;
    }
}
