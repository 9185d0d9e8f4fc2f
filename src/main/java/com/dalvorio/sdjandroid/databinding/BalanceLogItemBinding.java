/*
 * Binds one BalanceLogResponseBean.DataBean.ListData entry onto a row showing type name, date,
 * amount and description. setListData stores the entry, marks bit 1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock and reads the entry's fields directly.
 * It formats create_time through StringUtils.formatDate and wraps a present description in
 * parentheses. The amount is also passed to ViewAdapter.adatperSetColor.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.responbean.BalanceLogResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class BalanceLogItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView typeNameView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final CustomTextView amountView;
    @NonNull
    public final TextView descView;
    @Nullable
    private BalanceLogResponseBean.DataBean.ListData listData;
    @Nullable
    private View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new entry and bit 4 a full rebind, the value invalidateAll sets; bits 8 and 16
     * are added only to the local copy during a pass.
     */
    private long dirtyFlags = -1L;

    public BalanceLogItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Five slots: the root RelativeLayout at 0 and the four bound text views at 1 to 4, each
        // cast by index.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.typeNameView = (TextView)bindings[1];
        this.typeNameView.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (TextView)bindings[3];
        this.dateView.setTag(null);
        this.amountView = (CustomTextView)bindings[4];
        this.amountView.setTag(null);
        this.descView = (TextView)bindings[2];
        this.descView.setTag(null);
        this.setRootTag(view);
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
        // Id 63 takes the entry and id 97 the listener; any other id returns false.
        if(63 == variableId) {
            this.setListData((BalanceLogResponseBean.DataBean.ListData)variable);
        } else {
            if(97 != variableId) {
                return false;
            }

            this.setClickListener((View.OnClickListener)variable);
        }

        return true;
    }

    public void setListData(@Nullable BalanceLogResponseBean.DataBean.ListData ListData) {
        this.listData = ListData;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BalanceLogResponseBean.DataBean.ListData listData = this.listData;
        // Mask 5 joins the entry bit 1 and the full-rebind bit 4, so either one triggers the
        // reads.
        long listDataDirty = dirtyFlags & 5L;
        String type_name;
        String amount;
        String desc;
        String createTimeText;
        boolean desc_null;
        if(listDataDirty != 0L) {
            long create_time;
            if(listData != null) {
                type_name = listData.type_name;
                desc = listData.desc;
                create_time = listData.create_time;
                amount = listData.amount;
            } else {
                // A null entry gives null texts and passes a create_time of 0 to formatDate.
                create_time = 0L;
                type_name = null;
                amount = null;
                desc = null;
            }

            desc_null = desc == null;
            createTimeText = StringUtils.formatDate(create_time);
            // Unlike similar branches in the other bindings, these bits are read below: 8 marks a
            // present description and 16 a missing one.
            if(listDataDirty != 0L) {
                if(desc_null) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            type_name = null;
            amount = null;
            desc = null;
            createTimeText = null;
            desc_null = false;
        }

        // A present description is shown in parentheses, a missing one as empty text
        String descText;
        // Example: a desc of "refund" sets bit 8 and becomes "(refund)". A null desc sets bit 16,
        // so descText stays null here and is replaced by "" below.
        if((dirtyFlags & 8L) != 0L) {
            descText = "(" + desc;
            descText = descText + ")";
        } else {
            descText = null;
        }

        long bindDirty = dirtyFlags & 5L;
        if(bindDirty != 0L) {
            if(desc_null) {
                // A missing description is written as an empty string rather than null, while a
                // desc of "" is not missing and still renders as "()".
                descText = "";
            }
        } else {
            descText = null;
        }

        if(bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.typeNameView, type_name);
            TextViewBindingAdapter.setText(this.dateView, createTimeText);
            TextViewBindingAdapter.setText(this.amountView, amount);
            // The same amount string drives both the text and the color adapter, so both follow
            // the same value.
            ViewAdapter.adatperSetColor(this.amountView, amount);
            TextViewBindingAdapter.setText(this.descView, descText);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
