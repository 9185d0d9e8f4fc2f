package com.dalvorio.sdjandroid.module.earth.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet

/**
 * Tab button with an icon above its text and a badge at the icon's top right corner: a count
 * above 0 shows the number, -1 shows a plain red dot and 0 hides the badge.
 */
class PyqBadgeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2A2B") }
    private val badgeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 9 * density
    }

    var badgeCount = 0
        private set

    fun setIcon(icon: Drawable?) {
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
    }

    fun setBadge(count: Int) {
        if (badgeCount == count) return
        badgeCount = count
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (badgeCount == 0) return
        val icon = compoundDrawables[1]
        val iconRight = if (icon != null) (width + icon.bounds.width()) / 2f else width - paddingRight.toFloat()
        val top = paddingTop.toFloat()
        if (badgeCount < 0) {
            val r = 4 * density
            canvas.drawCircle(iconRight - r, top + r, r, badgePaint)
        } else {
            val r = 7 * density
            val cx = iconRight - r / 2
            val cy = top + r
            canvas.drawCircle(cx, cy, r, badgePaint)
            val label = if (badgeCount > 99) "99+" else badgeCount.toString()
            canvas.drawText(label, cx, cy - (badgeTextPaint.descent() + badgeTextPaint.ascent()) / 2, badgeTextPaint)
        }
    }
}
