/*
 * Returning true marks each touch as handled, so the view's own onTouchEvent never runs.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.view.MotionEvent
import android.view.View

/**
 * Consumes every touch event.
 */
internal object TouchBlocker : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
