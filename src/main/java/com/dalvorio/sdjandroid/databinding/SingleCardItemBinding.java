/*
 * Binds an item layout to two variables, a hint string and a SingleCardItem. The hint drives one
 * text view's text and is also passed to setGone. The item supplies a unit price and a quantity,
 * and the quantity has a localized unit word appended. Each setter ORs its own bit (1 for the
 * hint, 2 for the item) and schedules a rebind. invalidateAll sets bit 4, which both masks in
 * executeBindings include, so a full rebind rewrites every bound view. The quantity input, title
 * bar and other text views are exposed for callers and are not bound.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class SingleCardItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private String hintText;
    @NonNull
    public final EditText cardQtyInput;
    /**
     * Bits: 1 means the hint changed, 2 means the item changed, 4 means everything is invalidated.
     * The all-ones start value is replaced by 4 in the constructor.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView unitPriceView;
    @NonNull
    private final TextView cardQtyView;
    @Nullable
    private SingleCardItem singleCardItem;
    @NonNull
    public final View divider;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView cardLabel;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView sellView;
    @NonNull
    public final TextView mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363239, 4);
        sViewsWithIds.put(2131363363, 5);
        sViewsWithIds.put(R.id.tv_card, 6);
        sViewsWithIds.put(R.id.et_card_qty, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_sell, 9);
    }

    public SingleCardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are ten slots. Slots 4 to 9 come from the id table, while slots 0 to 3 are found
        // by binding tag, and those tagged views have their tags cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cardQtyInput = (EditText) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitPriceView = (TextView) bindings[2];
        this.unitPriceView.setTag(null);
        this.cardQtyView = (TextView) bindings[3];
        this.cardQtyView.setTag(null);
        this.divider = (View) bindings[4];
        this.titleBar = (CenteredTitleBar) bindings[5];
        this.cardLabel = (TextView) bindings[6];
        this.descView = (TextView) bindings[8];
        this.sellView = (TextView) bindings[9];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than these two return false and change nothing. A value of the wrong type
        // fails the cast here.
        if (140 == variableId) {
            this.setHintText((String) variable);
        } else if (30 == variableId) {
            this.setSingleCardItem((SingleCardItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHintText(@Nullable String hintText) {
        this.hintText = hintText;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(140);
        super.requestRebind();
    }

    public void setSingleCardItem(@Nullable SingleCardItem singleCardItem) {
        this.singleCardItem = singleCardItem;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Observers of property 30 are notified before the scheduled pass runs, so at that moment
        // the new item is stored but the views still show the old values.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String hintText = this.hintText;
        // Stays false when the hint bit is clear. It is read only inside the matching hint block
        // below, so that default never reaches a view.
        boolean isHintEmpty = false;
        // hint text changed, or everything is invalidated
        long hintFlags = 5L & dirtyFlags;
        if (hintFlags != 0L) {
            // TextUtils.isEmpty is true for both null and "", so either value gives setGone true.
            isHintEmpty = TextUtils.isEmpty(hintText);
        }

        // card item changed, or everything is invalidated
        long itemFlags = 6L & dirtyFlags;
        // Both stay null when the item is null, and unitPrice then reaches its view as null.
        String unitPrice = null;
        String cardQty = null;
        if (itemFlags != 0L) {
            SingleCardItem singleCardItem = this.singleCardItem;
            if (singleCardItem != null) {
                cardQty = singleCardItem.getCard_qty();
                unitPrice = singleCardItem.getUnit_price();
            }

            // The unit word comes from string resources, so it follows the device locale. It is
            // appended even when no item is set.
            String pieceText = this.cardQtyView.getResources().getString(R.string.piece);
            // For example, a quantity of "3" and a unit word of "pcs" give "3 pcs", with a single
            // space char between them.
            cardQty = cardQty + ' ' + pieceText;
        }

        // Views are written only after all values are computed, and only for the bits that
        // changed. A hint-only change (flags 1) leaves the price and quantity views untouched.
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(this.unitPriceView, unitPrice);
            TextViewBindingAdapter.setText(this.cardQtyView, cardQty);
        }

        if (hintFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, hintText);
            // The emptiness flag computed above goes to setGone after the text is set. For
            // example, with hint "" the text is set to empty and setGone receives true.
            ViewBindingAdapter.setGone(this.mboundView1, isHintEmpty);
        }

    }
}
