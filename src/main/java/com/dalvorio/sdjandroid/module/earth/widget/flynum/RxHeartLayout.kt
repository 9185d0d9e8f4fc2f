package com.dalvorio.sdjandroid.module.earth.widget.flynum

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Shows "+n" (or "-n") in the given text colour at the bottom of this layout, floats it up while
 * it fades out and removes it. Several numbers can be in flight at once.
 */
class RxHeartLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each call adds its own TextView, so numbers shown in quick succession rise side by side. num
     * is printed as given after the sign.
     */
    fun showFlyNumber(color: Int, num: Long, minus: Boolean) {
        val text = TextView(context)
        text.text = (if (minus) "-" else "+") + num
        text.setTextColor(color)
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // Before the first layout the height is 0, so the rise falls back to 40dp. Otherwise it is
        // half the height: a 300px layout lifts the number 150px.
        val rise = if (height > 0) height / 2f else 40 * resources.displayMetrics.density
        text.animate()
                .translationY(-rise)
                .alpha(0f)
                .setDuration(1000)
                .setListener(object : AnimatorListenerAdapter() {
                    // Removing the view here keeps finished numbers from piling up as children.
                    override fun onAnimationEnd(animation: Animator?) {
                        removeView(text)
                    }
                })
                .start()
    }
}
