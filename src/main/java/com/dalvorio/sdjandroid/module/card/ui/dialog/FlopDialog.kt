/*
 * Shows a card-flip reward dialog with a banner ad and locks its close, confirm and watch controls
 * behind a 3-second countdown. The countdown runs on an Rx interval tied to the activity lifecycle
 * and is disposed when the dialog is dismissed, and dismissing also posts a LevelEvent. The watch
 * button plays an ad using the bound response's state and code_id. A successful ad opens a new
 * FlopDialog in extra mode, which shows the x4 card count and reveals the confirm button.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.common.config.AppConfig
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.FlopCardBinding
import com.dalvorio.sdjandroid.module.card.data.FlopResp
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.gallavik.btmandroid.core.ext.onClick
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindToLifecycle
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class FlopDialog(private val activity: AppCompatActivity, item: FlopResp, isExtra: Boolean = false) : BaseDialog2(activity) {


    /**
     * Inflated with no parent; it is attached to the dialog in init through setView.
     */
    private val binding: FlopCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_flop, null, false)
    /**
     * Kept so the dismiss listener can stop the ticker, which otherwise keeps running until the
     * activity's lifecycle ends it.
     */
    private var countdownDisposable: Disposable? = null
    fun getActivity() = activity
    private fun bindClickListeners() {
        binding.ivClose.onClick {
            dismiss()
        }

        binding.tvConfirm.onClick {
            EventBus.post(LevelEvent())
            dismiss()
        }

        binding.tvWatch.onClick {
            // If either state or code_id is missing, the click does nothing and the dialog stays
            // open.
            val state = binding.flopResp?.resp?.state ?: return@onClick
            val codeId = binding.flopResp?.resp?.code_id ?: return@onClick
            AdSdk.showWithBindCheck(AdOptions(4, activity, codeId, state, callback = { isSuccess ->
                if (isSuccess) {
                    reopen()
                }
            }))
            // The dialog closes as soon as the ad is requested, so the reward is shown later by
            // reopen through a new dialog, not by this one.
            dismiss()
        }
    }

    private fun reopen() {
        // The ad callback can arrive after the activity has finished, so no new dialog is shown in
        // that case.
        if (!activity.isDestroyed && !activity.isFinishing)
            binding.flopResp?.let {
                // Copies the three fields into a new response; the `true` flag below switches the
                // new dialog to the extra layout.
                val resp = FlopResp(it.cur_card_face, it.cur_card_color, it.resp)
                FlopDialog(activity, resp, true).show()
            }
    }

    init {
        setDimAmount(0.7F)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setView(binding.root)
        bindClickListeners()
        window?.setGravity(Gravity.CENTER_VERTICAL or Gravity.FILL_HORIZONTAL)
        window?.decorView?.layoutParams = WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)

        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.setFlopResp(item)

        if (isExtra) { // x4 观看广告
            binding.tvTitle.text = Html.fromHtml(activity.getString(R.string.ad_amount_extra, item.resp.x4_card_num))
            binding.tvConfirm.visibility = View.VISIBLE
            binding.txtReward.text = "恭喜你额外获得"
            loadAd(true)
        } else {
            binding.tvTitle.text = Html.fromHtml(activity.getString(R.string.ad_amount, item.resp.card_num))
            binding.tvWatch.text = item.resp.extra_tips
            binding.tvConfirm.visibility = View.GONE
            binding.txtReward.text = "恭喜你"
            loadAd(false)
        }
        // Both buttons stay disabled until the countdown below reaches its third tick.
        binding.tvConfirm.isEnabled = false
        binding.tvWatch.isEnabled = false
        binding.ivVideo.setImageResource(R.mipmap.ic_video_start_unselect)
        // The first emission is immediate. Values 0, 1 and 2 show 3, 2 and 1. From value 3 on,
        // each tick unlocks the controls again, which changes nothing until the dialog is
        // dismissed.
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
        countdownDisposable = observable.bindToLifecycle(activity).subscribe {
            if (it < 3) {
                binding.txtCountdown.text = (3 - it).toString()
            }else {
                binding.ivClose.visibility = View.VISIBLE
                binding.txtCountdown.visibility = View.GONE
                // Only the back key becomes active here; touching outside stays disabled from
                // init.
                setCancelable(true)
                binding.tvConfirm.isEnabled = true
                binding.tvWatch.isEnabled = true
                binding.ivVideo.setImageResource(R.mipmap.ic_video_start)
            }
        }
        setOnDismissListener {
            countdownDisposable?.dispose()
            EventBus.post(LevelEvent())
        }
    }

    private fun loadAd(isSecond: Boolean) {
        // If either provider config is missing, no banner loads, even though only one of them is
        // used.
        val configTencent = AppConfig.AppConfigHolder.getInstance().tencent_android ?: return
        val configToutiao = AppConfig.AppConfigHolder.getInstance().toutiao_android ?: return
        val systemAd =
            AppConfig.AppConfigHolder.getInstance().ad_site
        // With ad_site 2 the container gets a 20dp top margin and a 225dp height before the ad is
        // placed.
        val hasAd = systemAd == 2
        if (hasAd) {
            binding.adContainer.let {
                (it.layoutParams as ViewGroup.MarginLayoutParams).let { mgp ->
                    mgp.topMargin = dp2px(20f)
                    mgp.height = dp2px(225f)
                }
            }
        }
        // ad_site 2 selects code 2 and the tencent config; any other value, including null,
        // selects code 5 and the toutiao config.
        val targetAdCode: Int = when (systemAd) {
            2 -> 2
            else -> 5
        }
        val adCnf = when (systemAd) {
            2 -> if (isSecond) configTencent.second_banner.code_id else configTencent.first_banner.code_id
            else -> if (isSecond) configToutiao.second_banner.code_id else configToutiao.first_banner.code_id
        }
        // The banner is passed an empty state and is drawn into adContainer.
        AdSdk.showWithBindCheck(AdOptions(targetAdCode, activity, adCnf, "", binding.adContainer))
    }
}
