/*
 * Fills one bonus log row with a title, a date-time and an amount, all strings read from a
 * WonderBonusLogItemInfo. setBonusInfo stores the item, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. When either
 * bit is set, it reads the three strings and writes them to their text views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.module.earth.data.WonderBonusLogItemInfo;

public class WonderBonusLogItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView amountText;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    private WonderBonusLogItemInfo bonusInfo;

    public WonderBonusLogItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 is the root layout, then title at 1, date at 2 and amount at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x2, which the 0x3 masks in executeBindings still
                // match.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones, so this is true from construction until the first pass
     * clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 63 is the id setBonusInfo reports; a mismatched id returns false and leaves the
            // stored item unchanged.
            if (63 == variableId) {

                setBonusInfo((WonderBonusLogItemInfo) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setBonusInfo(@Nullable WonderBonusLogItemInfo BonusInfo) {
        this.bonusInfo = BonusInfo;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so the change cannot fall between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        WonderBonusLogItemInfo bonusInfo = this.bonusInfo;

        String bonusInfoGetTitle = null;
        String bonusInfoGetAmount = null;
        String bonusInfoGetDateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all three strings null, so the texts are set to null instead of
            // keeping the old values.
            if (bonusInfo != null) {
                bonusInfoGetTitle = bonusInfo.getTitle();
                bonusInfoGetAmount = bonusInfo.getAmount();
                bonusInfoGetDateTime = bonusInfo.getDateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bind value to view
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, bonusInfoGetDateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, bonusInfoGetAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bonusInfoGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bonusInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
