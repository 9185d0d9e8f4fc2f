/*
 * Holds one trace step's time strings and text, and picks its timeline icon.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import android.graphics.drawable.Drawable

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.SdjApplication

data class TraceItem(
    val time: String,
    val ftime: String,
    val context: String
) {
    /**
     * Both flags live in the body, so equals and copy ignore them; they start false.
     */
    var is_sign = false
    var isFirst = false

    public fun getDrawable(): Drawable {
        // Uses the application context, so no Activity is needed; is_sign false gives the car
        // icon, true the selected one.
        return SdjApplication.appContext.getDrawable(
            if (!is_sign) {
                R.mipmap.ic_gold_car
            } else {
                R.mipmap.ic_black_gold_selected
            }
        )!!
    }
}
