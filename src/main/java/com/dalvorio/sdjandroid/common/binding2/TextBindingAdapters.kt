/*
 * Maps values from data binding onto TextView colors, a ProgressBar drawable, a strike-through or
 * underline on the paint, and a typeface style. In each Boolean adapter only an explicit false
 * takes the first branch, while true and null both take the second.
 */
package com.dalvorio.sdjandroid.common.binding2

import android.databinding.BindingAdapter
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.ProgressBar
import android.widget.TextView
import com.dalvorio.sdjandroid.R

object TextBindingAdapters {

    @BindingAdapter("titleEnable")
    @JvmStatic
    fun setTitleColor(view: TextView, enable: Boolean?) {
        if (enable == false) {
            view.setTextColor(view.context.resources.getColor(R.color.c999999))
        } else {
            view.setTextColor(view.context.resources.getColor(R.color.color222222))
        }
    }

    @BindingAdapter("textEnable")
    @JvmStatic
    fun setTextColorByEnable(view: TextView, enable: Boolean?) {
        if (enable == false) {
            view.setTextColor(view.context.resources.getColor(R.color.c999999))
        } else {
            view.setTextColor(view.context.resources.getColor(R.color.c666666))
        }
    }

    @BindingAdapter("valueEnable")
    @JvmStatic
    fun setValueColor(view: TextView, enable: Boolean?) {
        if (enable == false) {
            view.setTextColor(view.context.resources.getColor(R.color.cBEBEBE))
        } else {
            view.setTextColor(view.context.resources.getColor(R.color.color222222))
        }
    }

    @BindingAdapter("orangeText")
    @JvmStatic
    fun setOrangeTextColor(view: TextView, enable: Boolean?) {
        if (enable == false) {
            view.setTextColor(view.context.resources.getColor(R.color.color222222))
        } else {
            view.setTextColor(view.context.resources.getColor(R.color.cFC6519))
        }
    }

    @BindingAdapter("progressEnable")
    @JvmStatic
    fun setProgressDrawableByEnable(view: ProgressBar, enable: Boolean?) {
        if (enable == false) {
            view.progressDrawable = view.context.resources.getDrawable(R.drawable.bg_progress_gradient_grey)
        } else {
            view.progressDrawable = view.context.resources.getDrawable(R.drawable.bg_progress_gradient)
        }
    }

    @BindingAdapter("textLine")
    @JvmStatic
    fun setTextLine(view: TextView, isLine: Int?) {
        // Assigning paint.flags replaces every paint flag instead of adding one; 1 gives
        // strike-through, and null or any other value gives underline.
        view.paint.flags = when (isLine) {
            1 -> Paint.STRIKE_THRU_TEXT_FLAG
            else -> Paint.UNDERLINE_TEXT_FLAG
        }
        // The assignment above cleared anti-aliasing along with every other flag, so it is
        // switched back on here.
        view.paint.isAntiAlias = true
    }

    /**
     * The code is a Typeface style: 1 bold, 2 italic, 3 both, anything else normal.
     */
    @BindingAdapter("textStyle")
    @JvmStatic
    fun setTextStyle(view: TextView, style: Int) {
        // When Typeface.DEFAULT lacks the requested bold or italic, TextView fakes it through the
        // paint.
        view.setTypeface(Typeface.DEFAULT, if (style in 1..3) style else Typeface.NORMAL)
    }
}
