/*
 * Plain RecyclerView holder that providers create and adapters bind.
 */
package com.gallavik.btmandroid.core.widget.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
