package com.dalvorio.sdjandroid.module.earth.widget

import java.lang.ref.WeakReference

/**
 * Keeps the badge buttons marked under a module and key, and the last count set for each key,
 * so a count set before or after the button is marked reaches it.
 */
object RedDotHelper {
    const val EARTH_MODULE = "earth"

    private val buttons = HashMap<String, WeakReference<PyqBadgeButton>>()
    private val counts = HashMap<String, Int>()

    @JvmStatic
    fun markRedDot(button: PyqBadgeButton, key: String, module: String) {
        val id = "$module/$key"
        buttons[id] = WeakReference(button)
        button.setBadge(counts[id] ?: 0)
    }

    @JvmStatic
    @JvmOverloads
    fun setBadge(key: String, count: Int, module: String = EARTH_MODULE) {
        val id = "$module/$key"
        counts[id] = count
        val button = buttons[id]?.get()
        if (button == null) {
            buttons.remove(id)
        } else {
            button.setBadge(count)
        }
    }
}
