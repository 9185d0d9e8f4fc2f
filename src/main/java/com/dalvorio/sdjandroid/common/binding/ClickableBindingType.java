/*
 * Describes one clickable, data-bound item layout for a recycler adapter. Creating a holder
 * attaches the stored click listener. Binding a model runs the optional bind listener first, then
 * sets the model as the layout's item variable and flushes the bindings. The setters return this,
 * so a type can be configured in one chain after forLayout.
 */
package com.dalvorio.sdjandroid.common.binding;

import com.dalvorio.sdjandroid.BR;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolder;
import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemType;

@SuppressWarnings("unchecked")
public class ClickableBindingType<T> extends ItemType<T> {
    private OnItemClickListener itemClickListener;
    private OnBindListener bindListener;

    public ClickableBindingType(Class bindingClass, int layoutId, int viewType) {
        // ClickableBindingHolder is passed as the holder class, so super.create is expected to
        // return that type for the cast in createHolder.
        super(ClickableBindingHolder.class, bindingClass, layoutId, viewType);
    }

    public static <T> ClickableBindingType<T> forLayout(Class<T> bindingClass, final int layoutId, final int viewType) {
        return new ClickableBindingType<>(bindingClass, layoutId, viewType);
    }

    /**
     * The layout id is also used as the view type, so two types built this way from the same
     * layout share one view type.
     */
    public static <T> ClickableBindingType<T> forLayout(Class<T> bindingClass, final int layoutId) {
        return new ClickableBindingType<>(bindingClass, layoutId, layoutId);
    }

    public ClickableBindingType<T> setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public ClickableBindingType<T> setBindListener(OnBindListener bindListener){
        this.bindListener = bindListener;
        return this;
    }

    public ClickableBindingHolder createHolder(LayoutInflater inflater, ViewGroup parent)
    {
        // This calls super.create rather than create, because create is overridden below to call
        // this method and would otherwise recurse.
        ClickableBindingHolder holder = (ClickableBindingHolder) super.create(inflater, parent);
        // The listener is copied when the holder is created, so a later setItemClickListener call
        // reaches only holders created afterwards. By contrast, bindListener is read on every
        // bind.
        holder.itemClickListener = itemClickListener;

        return holder;
    }

    public void bindHolder(ClickableBindingHolder holder, Object model) {
        if (bindListener != null) {
            // This runs before the item variable is set, so the listener still sees the binding
            // holding the previous model.
            bindListener.onBind(holder, model);
        }

        holder.binding.setVariable(BR.item, model);
        // The new values are applied now instead of on the next frame, so a recycled view does not
        // briefly show the old model.
        holder.binding.executePendingBindings();
    }


    @Override
    public void bind(ItemHolder holder, Object model) {
        bindHolder((ClickableBindingHolder)holder, model);
    }

    @Override
    public ItemHolder create(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }
}
