/*
 * Holds worker and resting counts as strings, and gives a resting check and a friend total that
 * sums worker_count and rest_count.
 */
package com.dalvorio.sdjandroid.module.card.data

data class WorkerCountRsp(
        val worker_count: String,
        val rest_count: String,
        val order_worker_count: String,
        val is_wake: Int
) {
    /**
     * 是否还有休息中的
     */
    fun hasRest(): Boolean {
        // A plain text compare: "00" or "" still count as having resters.
        return this.rest_count != "0"
    }

    /**
     * 好友数量
     */
    fun friendNum(): String {
        var num = "0"
        try {
            // "3" and "2" give "5"; if either fails to parse, the "0" default is returned.
            return (worker_count.toInt() + rest_count.toInt()).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return num
    }
}
