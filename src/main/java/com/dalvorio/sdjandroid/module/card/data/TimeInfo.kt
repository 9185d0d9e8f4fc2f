/*
 * Holds timer values in seconds and derives millisecond values from them.
 */
package com.dalvorio.sdjandroid.module.card.data

data class TimeInfo(
    val card_store: Int,
    var card_cd_time: Long,
    var speed_cd_time: Long,
    var x2_time_length: String,
    var total_time: Long,
    val state: String,
    val speed_mul: Int,
) {
    /**
     * Adds one second before converting, so 5 gives 6000; zero or negative gives 0.
     */
    val card_cd_time_mills get() = if (card_cd_time > 0L) (card_cd_time + 1L) * 1000L else 0L
    /**
     * No clamp here, unlike card_cd_time_mills: -2 gives -2000.
     */
    val speed_cd_time_mills get() = speed_cd_time * 1000L
    val time_length get() = total_time * 1000L
}
