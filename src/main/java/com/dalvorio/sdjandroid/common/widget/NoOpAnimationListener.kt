/*
 * Implements all three animation callbacks as empty methods, so a subclass can override only the
 * ones it needs.
 */
package com.dalvorio.sdjandroid.common.widget

import android.view.animation.Animation

open class NoOpAnimationListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
