/*
 * Holds leader upgrade progress as numeric strings, and turns the friend and bank-step counts into
 * whole percentages and a completion check.
 */
package com.dalvorio.sdjandroid.module.card.data

import java.math.BigDecimal
import java.math.RoundingMode

data class LeaderInfo(
    val cur_friends_num: String, //	当前好友数
    val friends_num: String, //	升级到下一级 所需好友数
    val cur_bank_steps: String, //	当前银行步子数
    val bank_steps: String, //	升级到下一级 所需银行步子数
    val pay_steps: String // 发起竞价需要支付的步子
) {
    fun getFriendRate(): Int {
        // Truncates to two decimals before scaling, so 3 of 7 gives 0.42 and then 42; a zero
        // target throws.
        return (cur_friends_num.toBigDecimal().divide(friends_num.toBigDecimal(), 2, RoundingMode.DOWN) * BigDecimal("100")).toInt()
    }

    fun getStepRate(): Int {
        return (cur_bank_steps.toBigDecimal().divide(bank_steps.toBigDecimal(), 2, RoundingMode.DOWN) * BigDecimal("100")).toInt()
    }

    /**
     * Both targets must be met.
     */
    fun isFull(): Boolean {
        return cur_friends_num.toBigDecimal() >= friends_num.toBigDecimal() &&
                cur_bank_steps.toBigDecimal() >= bank_steps.toBigDecimal()
    }
}
