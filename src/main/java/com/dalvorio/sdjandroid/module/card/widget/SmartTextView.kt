package com.dalvorio.sdjandroid.module.card.widget

import android.animation.ValueAnimator
import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number text that rolls from the value it shows to a new one, keeping the new value's decimal
 * places; text that is not a number is set at once.
 */
class SmartTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    fun updateValue(newValue: String?) {
        if (newValue.isNullOrEmpty()) return
        animator?.cancel()
        val to = newValue.toBigDecimalOrNull()
        val from = text.toString().toBigDecimalOrNull()
        if (to == null || from == null || from.compareTo(to) == 0) {
            text = newValue
            return
        }
        val scale = to.scale().coerceAtLeast(0)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            addUpdateListener {
                val fraction = BigDecimal(it.animatedFraction.toDouble())
                val value = from.add(to.subtract(from).multiply(fraction))
                text = value.setScale(scale, RoundingMode.DOWN).toPlainString()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
