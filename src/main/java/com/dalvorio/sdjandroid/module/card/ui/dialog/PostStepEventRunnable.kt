/*
 * Stateless Runnable that posts a new StepEvent on RxBus each time it runs, so it can be passed to
 * View.postDelayed.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import com.dalvorio.sdjandroid.module.card.event.StepEvent
import com.gallavik.btmandroid.core.rx.RxBus

object PostStepEventRunnable : Runnable {
    override fun run() {
        RxBus.post(StepEvent())
    }
}
