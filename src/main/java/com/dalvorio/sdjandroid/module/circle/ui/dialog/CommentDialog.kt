/*
 * Shows a countdown dialog where the user picks a like or a dislike for a nickname before
 * confirming. The like and unlike groups act as a two-way toggle through updateLikeState, which
 * also swaps the description text. Confirm reports the like group's selected state to the action.
 */
package com.dalvorio.sdjandroid.module.circle.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.ViewGroup
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView
import com.dalvorio.sdjandroid.databinding.CountdownCommentBinding
import com.dalvorio.sdjandroid.module.circle.data.CommentPreData
import com.gallavik.btmandroid.core.ext.onClick

/**
 * 评论点赞倒计时弹窗。
 */
class CommentDialog(
    context: Context,
    private val nickname: String,
    private val item: CommentPreData,
    val action: (Boolean) -> Unit
) : BaseDialog(context) {
    private val binding: CountdownCommentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_comment, null, false)

    init {
        setView(binding.root)
        bindClickListeners()
        bindData()
    }

    private fun bindData() {
        binding.setRemark(nickname)
        // The countdown starts from item.remainTime and is reset to 0 when the view reports its
        // end.
        binding.setCountdownSeconds(item.remainTime)
        setDimAmount(0.7f)
        // Like is preselected, so confirming without a tap reports true.
        updateLikeState(true)
        binding.countdownView.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onCountdownEnd(countdownView: CountdownView) {
                binding.setCountdownSeconds(0L)
            }
        })
    }

    private fun bindClickListeners() {
        binding.ivClose.onClick {
            dismiss()
        }
        binding.btnConfirm.onClick {
            dismiss()
            // true means like and false means unlike, since the two groups are always set to
            // opposite states.
            action(binding.lytLike.isSelected)
        }
        binding.lytLike.onClick {
            updateLikeState(true)
        }
        binding.lytUnlike.onClick {
            updateLikeState(false)
        }
    }

    private fun updateLikeState(like: Boolean) {
        binding.tvDesc.setText(if (like) item.praiseDesc else item.badCommentDesc)
        setGroupSelected(binding.lytLike, like)
        setGroupSelected(binding.lytUnlike, !like)
    }

    private fun setGroupSelected(viewGroup: ViewGroup, selected: Boolean) {
        viewGroup.isSelected = selected
        // Only the first child mirrors the group's selected state, and each group needs at least
        // one child because getChildAt(0) is used directly.
        val child = viewGroup.getChildAt(0)
        child.isSelected = selected
    }
}
