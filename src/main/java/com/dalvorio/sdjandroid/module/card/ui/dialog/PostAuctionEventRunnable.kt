/*
 * Stateless Runnable that posts a new AuctionEvent on RxBus each time it runs, so it can be passed
 * to View.postDelayed.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import com.dalvorio.sdjandroid.module.card.event.AuctionEvent
import com.gallavik.btmandroid.core.rx.RxBus

object PostAuctionEventRunnable : Runnable {
    override fun run() {
        RxBus.post(AuctionEvent())
    }
}
