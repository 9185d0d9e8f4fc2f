/*
 * Callback that ClickableBindingType runs before it writes a model into a holder's binding.
 */
package com.dalvorio.sdjandroid.common.binding;

public interface OnBindListener {
    void onBind(ClickableBindingHolder holder, Object model);
}
