/*
 * Java-friendly wrappers over the View click and visibility extensions.
 */
package com.gallavik.btmandroid.core.util

import android.view.View
import com.gallavik.btmandroid.core.ext.throttleClick

object ViewClickUtils {
    /**
     * Each variant installs the same 500 ms throttle as throttleClick, replacing any click
     * listener already set.
     */
    fun click(view: View, block: (View) -> Unit) = view.throttleClick(action = block)
    fun onClick(view: View, block: (View) -> Unit) = view.throttleClick(action = block)
    fun singleClick(view: View, block: (View) -> Unit) = view.throttleClick(action = block)
    fun onSingleClick(view: View, block: (View) -> Unit) = view.throttleClick(action = block)
    fun setOnClick(view: View, block: (View) -> Unit) = view.throttleClick(action = block)
    fun clickDebounced(view: View, block: (View) -> Unit) = view.throttleClick(action = block)

    fun setVisible(view: View) {
        view.visibility = View.VISIBLE
    }

    /** VISIBLE when visible is true, GONE otherwise. */
    fun updateVisibility(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
