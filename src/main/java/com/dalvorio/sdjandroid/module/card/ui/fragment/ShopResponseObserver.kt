/*
 * Shows an ad built from the view model's current money-shop data whenever a response arrives; the
 * body itself is ignored. The ad callback requests a draw broadcast when the ad completes, or
 * otherwise shows an error dialog.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import com.dalvorio.sdjandroid.ad.AdSdk
import com.dalvorio.sdjandroid.ad.request.AdOptions
import com.dalvorio.sdjandroid.module.card.ui.dialog.MoneyResultDialog
import okhttp3.ResponseBody

internal class ShopResponseObserver(private val fragment: MoneyShopFragment) : Observer<ResponseBody?> {

    override fun onChanged(body: ResponseBody?) {
        onResponse(body)
    }

    fun onResponse(body: ResponseBody?) {
        val activity = fragment.activity
        // If the fragment is detached, nothing happens.
        if (activity != null) {
            val rsp = fragment.viewModel.moneyShop.value
            // No ad is shown until shop data has loaded.
            rsp?.also {
                val options = AdOptions(4, activity, rsp.ad.code_id, rsp.ad.state) { complete ->
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        if (complete) {
                            fragment.viewModel.requestDrawBroadcast()
                        } else {
                            MoneyResultDialog(activity, 1, rsp.notify_err).show()
                        }
                    }
                }
                AdSdk.show(options)
            }
        }
    }

}
