/*
 * Shows a dialog for a PromoteLeaderRsp that the user cannot cancel; its only exit is the confirm
 * view. Confirming finishes the hosting PeacemakerActivity, schedules a StepEvent 200 ms later
 * through the tapped view, then dismisses. LeaderLevelUpDialog opens it with its own activity as
 * context.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.PromoteLeaderBinding
import com.dalvorio.sdjandroid.module.card.data.PromoteLeaderRsp
import com.dalvorio.sdjandroid.module.card.event.StepEvent
import com.dalvorio.sdjandroid.module.card.ui.PeacemakerActivity
import com.gallavik.btmandroid.core.ext.throttleClick
import com.gallavik.btmandroid.core.rx.EventBus

class PeacemakerDialog(context: Context, item: PromoteLeaderRsp): BaseDialog2(context){
    private val binding: PromoteLeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_peacemaker, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.setLeaderInfo(item)
        binding.confirmView.throttleClick {
            (context as PeacemakerActivity).finish()
            // Scheduled before the dialog is dismissed, through the clicked view's message queue.
            it.postDelayed(StepEventPoster, 200)
            dismiss()
        }
    }

    private object StepEventPoster : Runnable{
        override fun run() {
            EventBus.post(StepEvent())
        }
    }

}
