/*
 * Ad-result callback that posts the speed-up notification to the step service, bound to the
 * fragment lifecycle. It passes the reply and the ad outcome to SpeedUpNotifyConsumer.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import com.dalvorio.sdjandroid.module.card.api.getStepService
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.API

class SpeedUpNotifyAction(val observer: SpeedUpAdObserver) :
    (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        // Request errors are only printed, so no dialog appears for them.
        API.getStepService().speedUpNotify()
            .bindLifecycle(observer.fragment)
            .subscribe(SpeedUpNotifyConsumer(this, success), { it.printStackTrace() })
    }
}
