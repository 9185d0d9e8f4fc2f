/*
 * Maps a possibly null PubInfo's pubState to its status label; a null item gives an empty string.
 */
package com.dalvorio.sdjandroid.module.circle.data

object PubInfoUtil {
    @JvmStatic
    fun statusText(item: PubInfo?): String {
        return PubItemUtil.statusText(item?.pubState)
    }
}
