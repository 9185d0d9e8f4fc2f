package com.dalvorio.sdjandroid.common.util

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager

object DialogWindowHelper {

    /**
     * A window without background of the content's size at gravity; at the bottom it takes the
     * full width.
     */
    @JvmStatic
    @JvmOverloads
    fun applyDefaults(dialog: Dialog, gravity: Int = Gravity.CENTER) {
        // With no window there is nothing to set.
        val window = dialog.window ?: return
        // A transparent background lets the layout's own shape show instead of the theme's frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        lp.gravity = gravity
        lp.width = if (gravity == Gravity.BOTTOM) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Writing the attributes back applies them to the window.
        window.attributes = lp
    }
}
