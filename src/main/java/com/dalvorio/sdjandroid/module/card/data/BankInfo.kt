/*
 * Holds bank step and value state as strings.
 */
package com.dalvorio.sdjandroid.module.card.data

import java.math.BigDecimal

data class BankInfo(
    val cur_step_number: String,
    val cur_value: String,
    val incr_time: String,
    val conversion_rate: String,
    val tips: String,
    val incr_step: String
) {
    fun is_step_zero(): Boolean {
        // Text such as "0.5" counts as zero, and non-numeric text throws NumberFormatException.
        return BigDecimal(cur_step_number) < BigDecimal(1)
    }
}
