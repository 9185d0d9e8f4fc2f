/*
 * Sends a custom event to Tencent StatService using the application context. The event name is
 * also stored in the properties under the key "name".
 */
package com.dalvorio.sdjandroid.common.util

import com.dalvorio.sdjandroid.SdjApplication
import com.tencent.stat.StatService
import java.util.Properties

object StatUtil {
    fun trackEvent(event: String) {
        val properties = Properties()
        properties.setProperty("name",event)
        StatService.trackCustomKVEvent(SdjApplication.appContext, event, properties)
    }
}
