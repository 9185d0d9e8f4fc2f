/*
 * Fetches new-tip counts from commonService and broadcasts them on EventBus as order and message
 * events.
 */
package com.dalvorio.sdjandroid.module.common.event

import android.annotation.SuppressLint

import com.dalvorio.sdjandroid.module.common.api.commonService
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.rx.EventBus

object NewMsgPresent {
    @SuppressLint("CheckResult")
    fun getMsg() {
        API.commonService().newTips().subscribe {
            // NewOrderEvent goes out only when new_order is positive, and always before
            // NewMsgEvent, which is posted even for a zero count.
            if (it.data.new_order > 0) {
                EventBus.post(NewOrderEvent())
            }
            EventBus.post(NewMsgEvent(it.data.new_msg))
        }
    }
}
