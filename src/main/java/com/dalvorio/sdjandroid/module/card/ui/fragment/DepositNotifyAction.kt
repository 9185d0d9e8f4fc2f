/*
 * Ad-result callback that reports the deposit to the step service, with the request bound to the
 * fragment lifecycle. It hands the reply and the ad outcome to DepositNotifyConsumer.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import com.dalvorio.sdjandroid.module.card.api.getStepService
import com.dalvorio.sdjandroid.module.card.data.ADInfo
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.API

class DepositNotifyAction(val observer: DepositAdObserver, val info: ADInfo) :
    (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        API.getStepService().depositStepNumberNotify().bindLifecycle(observer.fragment)
            .subscribe(DepositNotifyConsumer(this, success))
    }
}
