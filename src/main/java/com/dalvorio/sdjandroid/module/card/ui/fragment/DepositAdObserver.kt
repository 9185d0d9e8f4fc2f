/*
 * Observes ad info for the deposit flow and shows the ad through AdSdk when the fragment's bank
 * response asks for a video. Its result callback, DepositNotifyAction, then notifies the server.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.module.card.data.ADInfo

/**
 * 描述：广告回调，观察者
 */
class DepositAdObserver(val fragment: StepFragment) : Observer<ADInfo> {

    override fun onChanged(data: ADInfo?) {
        showAd(data)
    }

    private fun showAd(data: ADInfo?) {
        val bank = fragment.binding.stepBankRsp
        // Three conditions must all hold: the bank response is loaded, dep_need_video equals 1,
        // and the ad data is non-null. Otherwise nothing is shown.
        if (bank != null && bank.dep_need_video == 1 && data != null) {
            AdSdk.showWithBindCheck(
                AdOptions(
                    4,
                    fragment.activity!!,
                    data.code_id,
                    data.state,
                    callback = DepositNotifyAction(this, data)
                )
            );
        }
    }
}
