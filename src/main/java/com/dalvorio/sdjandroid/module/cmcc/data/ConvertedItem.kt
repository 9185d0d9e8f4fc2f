/*
 * A recycler view list item whose mutable type becomes its subtype id, and whose text colour
 * follows the isBgBlack flag.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import android.support.v4.content.ContextCompat

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.SdjApplication
import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable

data class ConvertedItem(
    val icon: String,
    val title: String,
    val time: String,
    val desc: String,
    val url: String
) : Classifiable {

    /**
     * type is a var, so the subtype id is whatever was set before the list reads it.
     */
    override fun toSubtypeId(): Long = type.toLong()

    var type: Int = 0

    var isBgBlack = false

    /**
     * The text is white by default and grey (c999999) when isBgBlack is true.
     */
    fun textColor() = if (!isBgBlack) {
        ContextCompat.getColor(SdjApplication.appContext, R.color.white)
    } else {
        ContextCompat.getColor(SdjApplication.appContext, R.color.c999999)
    }
}
