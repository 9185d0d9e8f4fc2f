/*
 * Shows a countdown dialog that the user cannot cancel; titleView and maskView change when the
 * countdown ends. Tapping titleView requests a rewarded ad, using a code id from the app config,
 * and dismisses this dialog. If the ad reports success, a ReduceTimeResultDialog opens with the
 * same time text. Every dismissal posts a LevelEvent through the shared listener.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.common.config.AppConfig
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView
import com.dalvorio.sdjandroid.databinding.CountdownAdBinding
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.gallavik.btmandroid.core.ext.throttleClick
import com.gallavik.btmandroid.core.rx.EventBus

class ReduceTimeDialog(private val activity: Activity, time: String, millis: Long, private val state: String): BaseDialog2(activity){
    private val binding: CountdownAdBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_reduce_time, null, false)
    /**
     * Read once when the dialog is built; if it is null, showRewardAd does nothing.
     */
    private val adInfo = AppConfig.AppConfigHolder.getInstance().toutiao_android

    init {
        setDimAmount(0.7f)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setView(binding.root)
        bindButtons()
        binding.adTime = time
        binding.setCountdown(millis)
        setOnDismissListener(LevelEventDismissListener)
        // When the countdown reaches zero, titleView is made visible and maskView is removed.
        binding.countdownView.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onCountdownEnd(countdownView: CountdownView) {
                binding.titleView.visibility = View.VISIBLE
                binding.maskView.visibility = View.GONE
            }
        })
    }

    private fun bindButtons(){
        binding.closeView.throttleClick {
            dismiss()
        }

        // showRewardAd runs before dismiss; its callback captures activity rather than the dialog,
        // so the result can still open after this dialog is gone.
        binding.titleView.throttleClick {
            showRewardAd()
            dismiss()
        }
    }

    private fun showRewardAd(){
        // If toutiao_android, speed_time or code_id is null, no ad is requested and no result
        // dialog follows.
        adInfo?.speed_time?.code_id?.let {
            LogUtils.e("====> userId = $state}====codeId: $it")
            // The state string is passed through to AdOptions; the callback fires with success,
            // and only true leads to the result dialog.
            val options = AdOptions(4, activity, it, state){ success ->
                if(success){
                    showResultDialog()
                }
            }
            AdSdk.showWithBindCheck(options)
        }
    }

    private fun showResultDialog(){
        // The ad callback can arrive after the activity has started finishing, and a dialog must
        // not be shown on an activity that is going away.
        if(activity.isDestroyed || activity.isFinishing){
            return
        }
        // A null adTime skips the result dialog even after a successful ad.
        binding.adTime?.let {
            ReduceTimeResultDialog(activity, it).show()
        }
    }


    /**
     * Posts the LevelEvent at once, with no delay, for every dismissal, including the one right
     * after an ad is requested.
     */
    private object LevelEventDismissListener : DialogInterface.OnDismissListener{
        override fun onDismiss(p0: DialogInterface?) {
            EventBus.post(LevelEvent())
        }
    }

}
