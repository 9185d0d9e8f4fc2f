package com.dalvorio.sdjandroid.common.util

import android.widget.TextView

object TextViewUtils {

    /**
     * The shown text without surrounding blanks.
     */
    @JvmStatic
    fun textOf(view: TextView): String = view.text.toString().trim()
}

fun TextView.textOf(): String = TextViewUtils.textOf(this)

/**
 * The shown text as a number, 0 when it is not one.
 */
fun TextView.getDoubleOf(): Double = NumberUtils.parseDouble(textOf())

/**
 * Blank text counts as empty, because textOf trims.
 */
fun TextView.isEmpty(): Boolean = EditTextUtils.isEmpty(this)
