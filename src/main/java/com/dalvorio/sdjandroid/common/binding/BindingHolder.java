/*
 * Wraps a recycler item view and creates its data binding once, in the constructor, so every later
 * rebind reuses the same binding object.
 */
package com.dalvorio.sdjandroid.common.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolder;

public class BindingHolder<Binding extends ViewDataBinding> extends ItemHolder {
    public final Binding binding;

    public BindingHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }
}
