/*
 * Holds asset amounts and a draw_cd in seconds, converted to milliseconds on request.
 */
package com.dalvorio.sdjandroid.module.card.data

data class AssetsInfo(
    val cash_amount: String,
    val balance: String,
    val draw_cd: Long,
    val incr_step: String,
    val incr_time: Long
){
    /**
     * For example, draw_cd 30 gives 30000.
     */
    fun getDraw_cd_millis(): Long {
        return 1000 * draw_cd
    }
    val hasTime: Boolean
        get() = draw_cd > 0
}
