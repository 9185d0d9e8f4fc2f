/*
 * When a CircleProgressBar finishes, slides the tvIncrStep label of the friend-info binding up
 * into place. The label is visible during the motion and hidden again once the 300 ms animation
 * ends.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.dalvorio.sdjandroid.common.widget.NoOpAnimationListener
import com.dalvorio.sdjandroid.databinding.FriendInfoBinding
import com.dalvorio.sdjandroid.module.card.widget.CircleProgressBar

/**
 * 描述：动画
 */
class ProgressFinishListener(private val binding: FriendInfoBinding) :
    CircleProgressBar.OnFinishListener {

    @SuppressLint("SetTextI18n")
    override fun onFinish() {
        // The animation moves only vertically. It starts half the view's own height below its
        // layout position (0.5) and ends at that position (0); x stays at 0 throughout.
        val translateAnimation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, 0f
            )
        translateAnimation.setAnimationListener(object : NoOpAnimationListener() {
            override fun onAnimationStart(animation: Animation?) {
                binding.tvIncrStep.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                // INVISIBLE rather than GONE keeps the label's space in the layout, so nothing
                // around it shifts.
                binding.tvIncrStep.visibility = View.INVISIBLE
            }
        })
        translateAnimation.duration = 300L
        binding.tvIncrStep.startAnimation(translateAnimation)
    }
}
