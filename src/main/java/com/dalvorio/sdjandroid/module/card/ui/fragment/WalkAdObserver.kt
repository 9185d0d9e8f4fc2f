/*
 * Observes ad info for the walk flow and shows the ad through AdSdk for any non-null value.
 * WalkNotifyAction receives whether the ad succeeded.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.module.card.data.ADInfo

class WalkAdObserver(val fragment: StepFragment) : Observer<ADInfo> {

    override fun onChanged(data: ADInfo?) {
        showAd(data)
    }

    private fun showAd(data: ADInfo?) {
        // Null data shows nothing, and no bank state is checked here.
        data?.let {
            AdSdk.showWithBindCheck(
                AdOptions(
                    4,
                    fragment.activity!!,
                    data.code_id,
                    data.state,
                    callback = WalkNotifyAction(this)
                )
            );
        }
    }
}
