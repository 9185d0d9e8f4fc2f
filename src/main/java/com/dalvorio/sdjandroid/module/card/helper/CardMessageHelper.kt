package com.dalvorio.sdjandroid.module.card.helper

import com.dalvorio.sdjandroid.module.card.ui.dialog.TipsDialog
import com.gallavik.btmandroid.core.app.AppManager

/**
 * Shows a server message (business code 208) in a tips dialog over the current activity; call it
 * on the main thread.
 */
object CardMessageHelper {

    @JvmStatic
    fun showMessage(msg: String) {
        // With no activity on screen there is nothing to show the dialog over, so the message is
        // dropped.
        val activity = AppManager.getInstance().currentActivity() ?: return
        // Showing a dialog over a finishing activity can throw BadTokenException.
        if (activity.isFinishing) return
        TipsDialog(activity, "提示", msg).show()
    }
}
