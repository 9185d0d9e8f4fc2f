package com.dalvorio.sdjandroid.module.earth.widget.dropMoveView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.dalvorio.sdjandroid.R

/**
 * Drops the icon of a resource along a curve from the top of this layout to its bottom, fading
 * it out on the way, then removes it. The type picks the icon: 2 and 6 wood, 3 land, 4 house,
 * any other food.
 */
class ImagePathLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val iconSize = (24 * resources.displayMetrics.density).toInt()

    fun startDrop(type: Int) {
        if (width == 0 || height == 0) return
        val image = ImageView(context)
        image.setImageResource(iconOf(type))
        addView(image, LayoutParams(iconSize, iconSize))
        val startX = (width - iconSize) / 2f
        val endX = startX + width / 4f
        val endY = (height - iconSize).toFloat()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val t = it.animatedValue as Float
                // quadratic curve: drifts sideways early, falls straight at the end
                image.translationX = startX + (endX - startX) * (2 * t - t * t)
                image.translationY = endY * t
                image.alpha = 1f - t * 0.8f
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    removeView(image)
                }
            })
            start()
        }
    }

    private fun iconOf(type: Int): Int = when (type) {
        2, 6 -> R.mipmap.ic_wood_120_99
        3 -> R.mipmap.ic_land_120_99
        4 -> R.mipmap.ic_build_hammer_150_150
        else -> R.mipmap.ic_food_120_99
    }
}
