/*
 * Holds the step-bank response fields and derives a millisecond cooldown, a speed-up flag and a
 * follower label from them.
 */
package com.dalvorio.sdjandroid.module.card.data

import java.util.ArrayList

data class StepBankRsp(
    val walk_status: Int,
    val walk_info: WalkInfo,
    val bank_info: BankInfo,
    val balance: BalanceInfo,
    val friends: ArrayList<FriendInfo>,
    val speed_up_cd: Long,
    val dep_need_video: Int,
    val tips: String,
    val view_more: String,
    val more_link: String,
    val rule_link: String,
    val steps_speed: StepsSpeed,
    val is_leader: Int,
    val follower_num: String
) {
    /**
     * Multiplies the cooldown by 1000, so a value of 30 gives 30000.
     */
    val speed_up_cd_millis
        get() = speed_up_cd * 1000
    /**
     * True only for a positive cooldown; zero or a negative value gives false.
     */
    val isSpeed
        get() = speed_up_cd > 0
    /**
     * An is_leader of 0 gives a fixed label; any other value gives follower_num plus a suffix, so
     * "12" gives "12人跟跑".
     */
    val follower_txt
        get() = if (is_leader == 0) {
            "成为领跑者"
        } else {
            "${follower_num}人跟跑"
        }
}
