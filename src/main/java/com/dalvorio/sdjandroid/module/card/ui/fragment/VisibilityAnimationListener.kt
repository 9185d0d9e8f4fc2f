/*
 * Makes the given view visible while an animation runs, then invisible when it ends, so the view
 * keeps its layout space.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.view.View
import android.view.animation.Animation
import com.dalvorio.sdjandroid.common.widget.NoOpAnimationListener

class VisibilityAnimationListener(private val view: View) : NoOpAnimationListener() {
    override fun onAnimationStart(animation: Animation?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.INVISIBLE
    }
}
