/*
 * Receives the item clicks that ClickableBindingHolder forwards, with the view, layout position
 * and item id.
 */
package com.dalvorio.sdjandroid.common.binding;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position, long id);
}
