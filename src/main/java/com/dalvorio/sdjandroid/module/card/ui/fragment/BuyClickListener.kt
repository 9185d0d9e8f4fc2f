/*
 * Opens the main screen on its "buy" tab, using the clicked view's context.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.view.View
import com.dalvorio.sdjandroid.MainActivity

internal object BuyClickListener : (View) -> Unit {
    override fun invoke(button: View) {
        MainActivity.startWithTab(button.context, "buy")
    }
}
