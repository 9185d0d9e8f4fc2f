package com.dalvorio.sdjandroid.common.util

import android.widget.EditText
import android.widget.TextView
import java.math.BigDecimal

object EditTextUtils {

    @JvmStatic
    fun isEmpty(view: TextView): Boolean = TextViewUtils.textOf(view).isEmpty()

    /**
     * Shows the number without trailing zeros, cursor at the end; an equal text is left alone.
     */
    @JvmStatic
    fun setText(editText: EditText, value: Double) {
        // Goes through toString, so 0.1 gives "0.1" and not its binary expansion; 2.50 gives "2.5"
        // and 100.0 gives "100".
        val text = BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
        // Skipping an equal text keeps the cursor and avoids firing text watchers again when
        // called from one.
        if (editText.text.toString() != text) {
            editText.setText(text)
            editText.setSelection(text.length)
        }
    }

    /**
     * Replaces a typed number above max by max.
     */
    @JvmStatic
    fun limitMax(editText: EditText, max: Number) {
        // Empty text, or text that is no number, is left unchanged.
        val typed = TextViewUtils.textOf(editText).toBigDecimalOrNull() ?: return
        val limit = BigDecimal(max.toString())
        if (typed > limit) {
            setText(editText, limit.toDouble())
        }
    }
}

fun EditText.limitMaxValue(max: Number) = EditTextUtils.limitMax(this, max)
