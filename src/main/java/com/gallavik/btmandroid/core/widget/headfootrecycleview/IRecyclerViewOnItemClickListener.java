/*
 * Callback for a tap on a list row, given its position and the row's view.
 */
package com.gallavik.btmandroid.core.widget.headfootrecycleview;

import android.view.View;

public interface IRecyclerViewOnItemClickListener {
    void OnItemClick(int position, View view);
}
