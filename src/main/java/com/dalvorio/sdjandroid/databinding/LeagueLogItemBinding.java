/*
 * Shows one league log entry, a LeagueLogsListInfo, as a row of four TextViews inside a
 * LinearLayout root: date, earnings, bonus and total amount. setLogsInfo marks bit 0x1 and
 * invalidateAll marks bit 0x2 before a rebind is requested. executeBindings takes and clears the
 * bits and, when either is set, reads the four values through getters. It then appends the 元
 * suffix to the three amounts and writes all four views; the date is shown as read.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.module.earth.data.LeagueLogsListInfo;

public class LeagueLogItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView date;
    @NonNull
    private final android.widget.TextView earnings;
    @NonNull
    private final android.widget.TextView bonus;
    @NonNull
    private final android.widget.TextView totalAmount;
    // variables
    @Nullable
    private LeagueLogsListInfo logsInfo;

    public LeagueLogItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five tagged slots: root at 0, date at 1, earnings at 2, bonus at 3 and total
        // amount at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.date = (android.widget.TextView) bindings[1];
        this.date.setTag(null);
        this.earnings = (android.widget.TextView) bindings[2];
        this.earnings.setTag(null);
        this.bonus = (android.widget.TextView) bindings[3];
        this.bonus.setTag(null);
        this.totalAmount = (android.widget.TextView) bindings[4];
        this.totalAmount.setTag(null);
        // setRootTag receives the constructor's root parameter, which shadows the field of the
        // same name here.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit, so the first pass
                // writes every view.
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
            // Id 63 is the only variable; any other id returns false.
            if (63 == variableId) {
                setLogsInfo((LeagueLogsListInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The info is stored before the dirty bit is set, so the scheduled pass reads it.
     */
    public void setLogsInfo(@Nullable LeagueLogsListInfo logsInfo) {
        this.logsInfo = logsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a concurrent setter's bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.module.earth.data.LeagueLogsListInfo logsInfo = this.logsInfo;
        java.lang.String logsInfoDate = null;
        java.lang.String logsInfoTotalAmount = null;
        java.lang.String logsInfoEarnings = null;
        java.lang.String logsInfoTotalAmountLogsInfoEarnings = null;
        java.lang.String logsInfoBonus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry all four strings stay null.
                if (logsInfo != null) {
                    // read logsInfo.date
                    logsInfoDate = logsInfo.getDate();
                    // read logsInfo.totalAmount
                    logsInfoTotalAmount = logsInfo.getTotalAmount();
                    // read logsInfo.earnings
                    logsInfoEarnings = logsInfo.getEarnings();
                    // read logsInfo.bonus
                    logsInfoBonus = logsInfo.getBonus();
                }


                // read (logsInfo.totalAmount) + ("元")
                logsInfoTotalAmountLogsInfoEarnings = logsInfoTotalAmount + "元";
                // read (logsInfo.earnings) + ("元")
                logsInfoEarnings = logsInfoEarnings + "元";
                // read (logsInfo.bonus) + ("元")
                logsInfoBonus = logsInfoBonus + "元";
        }
        // The suffix is added by plain concatenation, so "12.50" becomes "12.50元" and a null
        // amount becomes "null元". The local logsInfoTotalAmountLogsInfoEarnings holds the suffixed
        // total, while logsInfoEarnings and logsInfoBonus are overwritten with their suffixed
        // forms.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, logsInfoDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.earnings, logsInfoEarnings);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bonus, logsInfoBonus);
            // The suffixed total goes to totalAmount, despite the local's name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, logsInfoTotalAmountLogsInfoEarnings);
        }
    }

    /**
     * No fields are observed, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
