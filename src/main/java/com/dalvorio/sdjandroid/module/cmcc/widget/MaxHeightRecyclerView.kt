/*
 * A RecyclerView whose height can be capped by setting maxHeight in pixels.
 */
package com.dalvorio.sdjandroid.module.cmcc.widget

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

class MaxHeightRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    var maxHeight = -1

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // With maxHeight 600 the list wraps shorter content but never measures taller than 600; at
        // -1 or 0 the parent's spec is used.
        super.onMeasure(widthSpec, if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec)
    }

}
