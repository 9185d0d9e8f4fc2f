/*
 * Binds one list row for a sell item, where four text views follow fields of a response data bean
 * and three other views (two texts and an image) are only exposed for outside code. The item is
 * set through setSellItem or setVariable, which marks bit 1 and schedules a rebind, while
 * invalidateAll marks bit 2. executeBindings snapshots and clears the flags. When either bit is
 * set, it copies the bean's button name, quantity, stock quantity and tips into the action button,
 * quantity, stock and tips views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.SellOwnResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class SellOwnItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final TextView danweiText;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final CustomTextView quantityView;
    @NonNull
    private final CustomTextView stockView;
    @NonNull
    private final TextView tipsView;
    @NonNull
    public final TextView shandianText;
    @Nullable
    private SellOwnResponseBean.DataBean sellItem;
    private long dirtyFlags = -1;

    static {
        // Only the three views without binding expressions are located by id, at slots 5-7. Slots
        // 1-4 come from binding tags on the views that receive data.
        viewIds.put(R.id.danwei_txt, 5);
        viewIds.put(R.id.shandian_txt, 6);
        viewIds.put(R.id.ji_img, 7);
    }

    public SellOwnItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIds);
        this.danweiText = (TextView) bindings[5];
        this.actionButton = (TextView) bindings[4];
        // The binding tag is cleared after mapping for the root and for each view located by tag.
        this.actionButton.setTag((Object) null);
        this.iconView = (ImageView) bindings[7];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag((Object) null);
        this.quantityView = (CustomTextView) bindings[1];
        this.quantityView.setTag((Object) null);
        this.stockView = (CustomTextView) bindings[2];
        this.stockView.setTag((Object) null);
        this.tipsView = (TextView) bindings[3];
        this.tipsView.setTag((Object) null);
        this.shandianText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Bit 2 is the full-rebind flag, while bit 1 belongs to the sellItem variable.
            this.dirtyFlags = 2;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // SellCardTipsBinding also uses id 30, for a different type. Here the cast requires a
            // SellOwnResponseBean.DataBean, so any other type throws ClassCastException.
            case 30:
                setSellItem((SellOwnResponseBean.DataBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSellItem(@Nullable SellOwnResponseBean.DataBean sellItem) {
        // Stored before the flag is set, so the scheduled rebind sees this item.
        this.sellItem = sellItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String btn_name;
        String tips;
        String quantity;
        String stock_qty;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SellOwnResponseBean.DataBean sellItemValue2 = this.sellItem;
        // Under mask 3, any pass caused by a new item or a full rebind reads the bean. A null item
        // leaves all four values null, so the four views are given null text.
        if ((dirtyFlags2 & 3) == 0 || sellItemValue2 == null) {
            btn_name = null;
            tips = null;
            quantity = null;
            stock_qty = null;
        } else {
            // The fields are read directly from the bean rather than through getters.
            String str = sellItemValue2.stock_qty;
            quantity = sellItemValue2.quantity;
            tips = sellItemValue2.tips;
            btn_name = sellItemValue2.btn_name;
            stock_qty = str;
        }
        if ((dirtyFlags2 & 3) != 0) {
            // Each view receives its matching bean field: button name, quantity, stock quantity
            // and tips.
            TextViewBindingAdapter.setText(this.actionButton, btn_name);
            TextViewBindingAdapter.setText(this.quantityView, quantity);
            TextViewBindingAdapter.setText(this.stockView, stock_qty);
            TextViewBindingAdapter.setText(this.tipsView, tips);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
