/*
 * Turns integer publish states into display labels and a review check.
 */
package com.dalvorio.sdjandroid.module.circle.data

object PubItemUtil {

    @JvmStatic
    fun statusText(item: PublishedItem): String {
        return statusText(item.pubState)
    }

    @JvmStatic
    fun statusText(status: Int?): String {
        // Codes 1 to 6 map to fixed labels; null or any other code yields an empty string.
        return when (status) {
            1 -> "审核中"
            2 -> "展示中"
            3 -> "审核不通过"
            4 -> "已完成"
            5 -> "已撤销"
            6 -> "已失效"
            else -> ""
        }
    }

    @JvmStatic
    fun isVerified(item: PublishedItem): Boolean {
        // Only states 1 and 3 return false, so unknown codes count as verified.
        return !(item.pubState == 1 || item.pubState == 3)
    }
}
