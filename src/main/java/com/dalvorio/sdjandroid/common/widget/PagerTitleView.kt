/*
 * A tab title for a pager indicator that jumps between two text styles instead of blending them.
 * Selection applies the selected size, colour and bold typeface, and deselection applies the
 * normal ones. The enter and leave progress callbacks do nothing. The four public style fields are
 * read at each state change, so edits take effect on the next switch.
 */
package com.dalvorio.sdjandroid.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class PagerTitleView @JvmOverloads constructor(context: Context
) : ColorTransitionPagerTitleView(context) {

    private var viewCache: HashMap<Int, View>? = null

    override fun onSelected(index: Int, totalCount: Int) {
        setTextSize(mSelectSize)
        setTextColor(mSelectColor)
        setTypeface(null, Typeface.BOLD)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextSize(mNormalSize)
        setTextColor(mNorColor)
        setTypeface(null, Typeface.NORMAL)
    }

    /**
     * The cache is created on the first call. A miss falls back to findViewById and stores the
     * result, so later calls with the same id skip the lookup.
     */
    fun findCachedView(id: Int): View? {
        val cache = viewCache
                ?: hashMapOf<Int, View>().also { viewCache = it }
        var view= cache.get(id)
        if (view==null){
            view=findViewById(id)
            cache.put(id,view)
        }
        return view
    }

    /**
     * Both sizes go to setTextSize(Float), which reads them as scaled pixels.
     */
    var mSelectSize: Float = 16.0f
    var mNormalSize: Float = 14.0f

    init {
        gravity = Gravity.CENTER
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Fake bold is set on the paint once and is not changed by the typeface that onSelected or
        // onDeselected picks.
        paint.isFakeBoldText = true
    }

    var mNorColor =  Color.parseColor("#222222")
    var mSelectColor = Color.parseColor("#222222")

}
