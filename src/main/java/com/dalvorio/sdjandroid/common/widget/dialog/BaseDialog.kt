package com.dalvorio.sdjandroid.common.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.dalvorio.sdjandroid.common.util.DialogWindowHelper
import com.dalvorio.sdjandroid.common.util.ToastUtils2

/**
 * Dialog that shows one content view in a window without title or background. This one sits at
 * the bottom of the screen at full width; BaseDialog2 and BaseDialog3 centre it.
 */
open class BaseDialog(context: Context, private val gravity: Int = Gravity.BOTTOM) : Dialog(context) {

    init {
        // Has to run before any content is set, because the window feature can't be requested
        // after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun setView(view: View) {
        setContentView(view)
        // Applied after setContentView, on the window that now holds the content.
        DialogWindowHelper.applyDefaults(this, gravity)
    }

    fun setDimAmount(amount: Float) {
        window?.apply {
            // The dim amount only shows while FLAG_DIM_BEHIND is set.
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(amount)
        }
    }

    fun dp2px(dp: Float): Int = ToastUtils2.dp2px(context, dp)
}
