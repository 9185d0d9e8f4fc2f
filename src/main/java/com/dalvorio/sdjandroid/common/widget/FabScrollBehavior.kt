/*
 * Slides a floating action button down off screen while nested content scrolls down, and slides it
 * back while the content scrolls up. CoordinatorLayout first asks onStartNestedScroll whether to
 * follow a scroll, and only vertical scrolls are accepted. Each later onNestedScroll step then
 * chooses hide or show from the sign of the consumed vertical distance. Both moves animate
 * translationY with a linear interpolator.
 */
package com.dalvorio.sdjandroid.common.widget

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.FloatingActionButton
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class FabScrollBehavior(context: Context, attrs: AttributeSet)
    : FloatingActionButton.Behavior(context, attrs) {

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout,
                                     child: FloatingActionButton,
                                     directTargetChild: View,
                                     target: View,
                                     axes: Int): Boolean {
        // This is an equality check, so a scroll whose axes value sets both the vertical and the
        // horizontal bit is not followed.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton,
                                target: View, dxConsumed: Int, dyConsumed: Int,
                                dxUnconsumed: Int, dyUnconsumed: Int) {


        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        // A step with zero consumed vertical distance leaves the button where it is.
        if (dyConsumed > 0) {
             hideFab(child)
        } else if (dyConsumed < 0) {
            showFab(child)
        }
    }

    private fun hideFab(button: FloatingActionButton) {
        val layoutParams = button.layoutParams as CoordinatorLayout.LayoutParams
        val fabBottomMargin = layoutParams.bottomMargin
        // The button moves down by its height plus its bottom margin. For example, a 56 px button
        // with a 16 px margin moves down 72 px.
        button.animate().translationY((button.height + fabBottomMargin).toFloat()).setInterpolator(LinearInterpolator()).start()
    }

    private fun showFab(button: FloatingActionButton) {
        // A translation of zero returns the button to its laid-out position.
        button.animate().translationY(0f).setInterpolator(LinearInterpolator()).start()
    }

}
