/*
 * A text view whose numeric updates go to a RiseAnimator2 attached to it. The animator is built
 * from styled attributes: index 1 gives the number format, defaulting to "0.##", and index 0 gives
 * the duration, defaulting to 1000. updateValue skips null, empty and non-numeric strings and
 * passes the parsed double to animateTo.
 */
package com.dalvorio.sdjandroid.common.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.util.AttributeSet
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.util.NumberUtils

open class RiseText(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet) {

    val animator: RiseAnimator2

    init {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.RiseText)

        val format = ta.getString(1) ?: "0.##"
        val duration = ta.getInt(0, 1000)
        animator = RiseAnimator2(format)
            .listen(this, "--")
        animator.duration = duration.toLong()
        // Both attributes are read before recycle releases the typed array.
        ta.recycle()
        includeFontPadding = false

    }


    fun updateValue(newValue: String?) {
        if (newValue == null || TextUtils.isEmpty(newValue))
            return
        try {
            if (NumberUtils.isNumber(newValue)) {

                animator.animateTo(newValue.toDouble())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
