/*
 * Plays the optional show animation on the window's content view right after the dialog shows. On
 * dismiss it runs the dismiss animation first and closes the window only when that animation ends.
 * If there is no dismiss animation, no content view, or the dialog is not showing, it closes at
 * once.
 */
package com.dalvorio.sdjandroid.common.widget.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * Centred dialog whose content can play an animation when it is shown and another before it is
 * dismissed.
 */
open class BaseDialog3(context: Context) : BaseDialog2(context) {
    private var showAnimation: Animation? = null
    private var dismissAnimation: Animation? = null
    private var dismissing = false

    fun setAnimation(show: Animation?, dismiss: Animation?) {
        showAnimation = show
        dismissAnimation = dismiss
    }

    /**
     * Moves the content vertically; the values are fractions of its own height.
     */
    fun translate(fromY: Float, toY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ).apply { duration = 250 }

    /**
     * android.R.id.content is the frame that holds the view given to setContentView. This returns
     * null while the dialog has no window.
     */
    private fun content(): View? = window?.decorView?.findViewById<View>(android.R.id.content)

    override fun show() {
        super.show()
        showAnimation?.let { content()?.startAnimation(it) }
    }

    override fun dismiss() {
        val anim = dismissAnimation
        val view = content()
        if (anim == null || view == null || !isShowing) {
            super.dismiss()
            return
        }
        // Further dismiss calls during the animation are ignored, so the animation does not
        // restart.
        if (dismissing) return
        dismissing = true
        // The listener is replaced on each dismiss, so the same Animation passed to setAnimation
        // can be reused.
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                dismissing = false
                // Posting defers the real close until the animation callback has returned.
                // super@BaseDialog3 bypasses this override so the animation is not started again.
                view.post { super@BaseDialog3.dismiss() }
            }
        })
        view.startAnimation(anim)
    }
}
