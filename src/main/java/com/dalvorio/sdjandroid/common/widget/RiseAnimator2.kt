package com.dalvorio.sdjandroid.common.widget

import android.widget.TextView
import com.gallavik.btmandroid.core.widget.RiseAnimator
import java.text.DecimalFormat

/**
 * A RiseAnimator that counts from the value it showed last to the next one.
 */
class RiseAnimator2(format: String) : RiseAnimator(DecimalFormat(format)) {
    private var current = 0.0

    /**
     * Shows placeholder until the first value arrives.
     */
    fun listen(textView: TextView, placeholder: String): RiseAnimator2 {
        // The placeholder is set after listen, so it is what shows until the first rise.
        listen(textView)
        textView.text = placeholder
        return this
    }

    fun animateTo(value: Double) {
        // Rises from the value passed last; the first call rises from 0.
        rise(current, value)
        current = value
    }
}
