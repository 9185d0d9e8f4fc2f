/*
 * Observes ad info for the speed-up flow and shows the ad through AdSdk for any non-null value.
 * SpeedUpNotifyAction receives the ad's result.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.module.card.data.ADInfo

class SpeedUpAdObserver(val fragment: StepFragment) : Observer<ADInfo> {

    override fun onChanged(data: ADInfo?) {
        showAd(data)
    }

    private fun showAd(data: ADInfo?) {
        // Null data shows nothing; unlike DepositAdObserver, no bank condition is checked.
        data?.let {
            AdSdk.showWithBindCheck(
                AdOptions(
                    4,
                    fragment.activity!!,
                    data.code_id,
                    data.state,
                    callback = SpeedUpNotifyAction(this)
                )
            );
        }
    }
}
