/*
 * Creates one PagerTitleView per title and one CustomLinePagerIndicator for the navigator. Each
 * view copies this helper's property values when it is created, so the properties must be set
 * before the views are requested. Tapping a title makes its index the pager's current item.
 */
package com.dalvorio.sdjandroid.common.widget.indicator

import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.view.ViewPager
import com.dalvorio.sdjandroid.common.widget.PagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Tab titles for a pager: tapping a title shows its page. Text sizes are in sp, textColors gives
 * the normal and the selected colour, lineHeight is in dp, padding in dp on each side of a title,
 * indicatorWidth in px.
 */
class IndicatorHelper(private val titles: List<String>, private val viewPager: ViewPager) : CommonNavigatorAdapter() {
    var textColors: ColorStateList? = null
    var textSize: Int = 14
    var selectedTextSize: Int = 14
    var lineHeight: Float = 3f
    var padding: Int = 10
    var indicatorWidth: Int = 0

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // The local copy lets the mutable property be used as non-null inside the block.
        val colors = textColors
        return PagerTitleView(context).apply {
            text = titles[index]
            mNormalSize = textSize.toFloat()
            mSelectSize = selectedTextSize.toFloat()
            if (colors != null) {
                mNorColor = colors.defaultColor
                // The selected colour is looked up for state_selected and falls back to the
                // default colour if the list has no entry for that state.
                mSelectColor = colors.getColorForState(intArrayOf(android.R.attr.state_selected), colors.defaultColor)
            }
            // For example, padding 10 at density 3 gives 30 px on each side. toInt truncates any
            // fraction.
            val px = (padding * context.resources.displayMetrics.density).toInt()
            setPadding(px, 0, px, 0)
            setOnClickListener { viewPager.currentItem = index }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val colors = textColors
        return CustomLinePagerIndicator(context).apply {
            // Without textColors the colour is 0. Both ends of the gradient get the same colour,
            // so the line is a single colour.
            val color = colors?.getColorForState(intArrayOf(android.R.attr.state_selected), colors.defaultColor) ?: 0
            startColor = color
            endColor = color
            // Converted from dp to px here because the indicator takes px. For example, 3 dp at
            // density 2 gives 6 px.
            lineHeight = this@IndicatorHelper.lineHeight * context.resources.displayMetrics.density
            // Passed on unconverted, in px. A value of 0 makes the line follow the title text.
            lineWidth = indicatorWidth
        }
    }
}
