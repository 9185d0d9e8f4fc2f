/*
 * Holds one walking-step snapshot as display strings, with two checks that callers can ask:
 * whether the current step count is zero, and whether the speed-up is full.
 */
package com.dalvorio.sdjandroid.module.card.data

import android.text.TextUtils
import com.dalvorio.sdjandroid.common.util.NumberUtils

data class WalkInfo(
        val speed_txt: String,
        val add_speed_txt: String,
        val cur_step_number: String,
        val step_number_vol: String,
        val incr_time: String,
        val self_incr_step: String,
        val friends_incr_step: String,
        val incr_step: String,
        val over_step: String
) {
    // 是否当前步数是0
    fun is_step_zero(): Boolean {
        return NumberUtils.isZero(cur_step_number)
    }

    // 加速已满
    fun isFull(): Boolean {
        // Full means over_step holds any text; null or empty means not full.
        return !TextUtils.isEmpty(over_step)
    }
}
