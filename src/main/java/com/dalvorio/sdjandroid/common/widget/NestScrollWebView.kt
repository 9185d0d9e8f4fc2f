/*
 * A WebView that settles touch conflicts with a scrolling parent by the direction of the gesture.
 * On press it stops the parent from intercepting. On each move it compares the horizontal and
 * vertical distance from the press point: a mostly horizontal gesture stays with the WebView, and
 * otherwise the parent may take it. Every event still goes on to normal WebView handling.
 */
package com.dalvorio.sdjandroid.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import kotlin.math.abs

class NestScrollWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The gesture is claimed at once, before any direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                deltaX = abs(event.x - downX)
                deltaY = abs(event.y - downY)

                // A tie, such as no movement yet, goes to the parent. For example, 30 px right and
                // 10 px down gives 30 > 10, so the WebView keeps the gesture.
                if (deltaX > deltaY) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Press coordinates, written on ACTION_DOWN and read by each later ACTION_MOVE.
     */
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    private var deltaX: Float = 0.toFloat()
    private var deltaY: Float = 0.toFloat()
}
