/*
 * Ad-result callback that sends the walk notification to the step service, bound to the fragment
 * lifecycle. It hands the reply and the outcome to WalkNotifyConsumer.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import com.dalvorio.sdjandroid.module.card.api.getStepService
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.API

class WalkNotifyAction(val observer: WalkAdObserver) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        // The empty error handler ignores request failures, so no dialog appears for them.
        API.getStepService().walkNotify().bindLifecycle(observer.fragment)
            .subscribe(WalkNotifyConsumer(this, success), { })
    }
}
