/*
 * Item holder that creates its view's data binding and registers itself as the layout's
 * clickListener variable. Clicks in the layout are then forwarded as item clicks carrying the
 * layout position and item id.
 */
package com.dalvorio.sdjandroid.common.binding;

import com.dalvorio.sdjandroid.BR;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolder;

public class ClickableBindingHolder<Binding extends ViewDataBinding> extends ItemHolder implements View.OnClickListener {
    public final Binding binding;
    /**
     * The constructor leaves this null and ClickableBindingType.createHolder assigns it, so a
     * click before that is dropped.
     */
    public OnItemClickListener itemClickListener;

    public ClickableBindingHolder(View view) {
        super(view);

        binding = DataBindingUtil.bind(view);
        // This runs after bind so that the layout's click expressions call onClick below.
        binding.setVariable(BR.clickListener, this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, getLayoutPosition(), getItemId());
        }
    }
}
