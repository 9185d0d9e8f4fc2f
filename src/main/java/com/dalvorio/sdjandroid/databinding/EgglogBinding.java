/*
 * Binds one egg log row: the type name and the formatted create time go into two slots of a
 * SuperTextView, and a signed quantity goes into a text view. That text view is coloured by the
 * quantity's sign. setData and invalidateAll set dirty bits 1 and 2. executeBindings formats the
 * values through StringUtils, picks one of two colour resources and applies everything when either
 * bit is set.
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

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.responbean.EgglogResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;

public class EgglogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final SuperTextView titleView;
    @NonNull
    private final CustomTextView quantityView;
    @Nullable
    private EgglogResp.DataBean.ListData data;
    /**
     * Bit 1 means the data changed and bit 2 means a full invalidation. Bits 4 and 8 are set only
     * on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public EgglogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 3 views: the root, the title SuperTextView and the quantity text.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (SuperTextView) bindings[1];
        this.titleView.setTag(null);
        this.quantityView = (CustomTextView) bindings[2];
        this.quantityView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 63 maps to a setter here. Any other id returns false.
        if (63 != variableId) {
            return false;
        }
        setData((EgglogResp.DataBean.ListData) variable);
        return true;
    }

    public void setData(@Nullable EgglogResp.DataBean.ListData data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int quantity;
        long createTime = 0;
        int quantityColor = 0;
        String typeName = null;
        String quantityStr = null;
        String createTimeString = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reads and clears the flags atomically, so a setData that runs during this pass
            // schedules another pass.
            this.dirtyFlags = 0;
        }
        EgglogResp.DataBean.ListData listData = this.data;
        if ((dirtyFlags & 3) != 0) {
            if (listData != null) {
                typeName = listData.type_name;
                quantity = listData.quantity;
                createTime = listData.create_time;
            } else {
                // With no row, the quantity is 0 and the create time is 0, and both still go
                // through the same formatting.
                quantity = 0;
            }
            quantityStr = StringUtils.formatQuantity(quantity);
            // The sign test is taken from the numeric quantity before that variable is reused
            // below.
            boolean isMinus = StringUtils.isNegative(quantity);
            createTimeString = StringUtils.formatTime(createTime);
            if ((dirtyFlags & 3) != 0) {
                if (isMinus) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            quantityStr = new StringBuilder(String.valueOf(quantityStr)).toString();
            CustomTextView customTextView;
            if (isMinus) {
                customTextView = this.quantityView;
                // The quantity variable is reused here to hold a colour resource id. This is only
                // possible because the text and the sign test were already computed from it.
                quantity = R.color.color222222;
            } else {
                customTextView = this.quantityView;
                quantity = R.color.cfc6519;
            }
            // Resolves the chosen colour resource through the quantity view's context into a
            // colour value.
            quantityColor = getColorFromResource(customTextView, quantity);
        }
        if ((dirtyFlags & 3) != 0) {
            // The create time goes to the left-bottom slot and the type name to the left-top slot
            // of the same SuperTextView.
            SuperTextAdapter.adapterLeftBotom(this.titleView, createTimeString);
            SuperTextAdapter.adapterLefttop(this.titleView, typeName);
            TextViewBindingAdapter.setText(this.quantityView, quantityStr);
            // The colour is applied on every pass that updates the text, so a row that changes
            // sign also changes colour.
            this.quantityView.setTextColor(quantityColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }
}
