/*
 * Shows a dialog, which the user cannot cancel, for the hours text from ReduceTimeDialog. Both the
 * close view and the watch view schedule a LevelEvent 200 ms later through the tapped view, then
 * dismiss. Each button has its own runnable, but both post the same event, so listeners cannot
 * tell which button was used.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.app.Activity
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.WatchVideoBinding
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.gallavik.btmandroid.core.ext.throttleClick
import com.gallavik.btmandroid.core.rx.EventBus

class ReduceTimeResultDialog(context: Activity, time: String): BaseDialog2(context){
    private val binding: WatchVideoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_reduce_time_result, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.setHours(time)
        binding.closeView.throttleClick {
            // The post is queued before dismiss, on the tapped view's handler.
            it.postDelayed(LevelEventPoster, 200)
            dismiss()
        }
        binding.watchView.throttleClick {
            it.postDelayed(LevelEventWatchPoster, 200)
            dismiss()
        }
    }


    private object LevelEventPoster : Runnable{
        override fun run() {
            EventBus.post(LevelEvent())
        }
    }

    /**
     * A separate object with the same body as LevelEventPoster, so the two buttons schedule
     * distinct runnable instances.
     */
    private object LevelEventWatchPoster : Runnable{
        override fun run() {
            EventBus.post(LevelEvent())
        }
    }
}
