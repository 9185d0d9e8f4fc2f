/*
 * Binds an exchange result dialog to one ExchangeInfo. The description goes into one text view,
 * and the amount, formatted with the num_big_orange string resource between two fixed strings,
 * goes into another through ViewAdapter.setHtml. setExchangeInfo, or setVariable with id 30,
 * stores the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under the lock, then reads both values and updates
 * the views when either bit is present. The close and confirm views are exposed as public fields
 * and receive no bound data.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.ExchangeInfo;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class ExchangeDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 marks a new ExchangeInfo and 0x2 a full rebind; invalidateAll in the constructor
     * overwrites this start value.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private ExchangeInfo exchangeInfo;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    private final TextView descText;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView amountText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public ExchangeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 are the root, amount and description, found by binding tag; 3 and 4 are the
        // close and confirm views, found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.closeButton = (ImageView) bindings[3];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.descText = (TextView) bindings[2];
        this.descText.setTag(null);
        this.confirmButton = (TextView) bindings[4];
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is handled; a value of another type under that id fails the cast with
        // ClassCastException.
        if (30 == variableId) {
            setExchangeInfo((ExchangeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExchangeInfo(@Nullable ExchangeInfo exchangeInfo) {
        this.exchangeInfo = exchangeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setExchangeInfo arriving while the views are updated
            // sets a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeInfo exchangeInfo = this.exchangeInfo;
        java.lang.String exchangeInfoDesc = null;
        java.lang.String amountTextString = null;
        java.lang.String exchangeInfoAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null ExchangeInfo both the description and the amount argument stay null;
                // the format string is still resolved, with null as its second argument.
                if (exchangeInfo != null) {
                    // read exchangeInfo.amount
                    exchangeInfoAmount = exchangeInfo.getAmount();
                    // read exchangeInfo.desc
                    exchangeInfoDesc = exchangeInfo.getDesc();
                }

                // read amountText.getResources().getString(R.string.num_big_orange,"已兑换",exchangeInfo.amount,"元")
                amountTextString = amountText.getResources().getString(R.string.num_big_orange, "已兑换", exchangeInfoAmount, "元");
        }
        // The formatted text is built in the first block and applied in the second, both gated by
        // the same 0x3 mask, so a new object or a full invalidation refreshes both views together.
        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, exchangeInfoDesc);
                ViewAdapter.setHtml(this.amountText, amountTextString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
