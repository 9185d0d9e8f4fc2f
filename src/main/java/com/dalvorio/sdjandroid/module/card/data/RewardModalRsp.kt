/*
 * Reward data whose avatar is a mutable ArrayList, so changing its contents changes equals and
 * hashCode.
 */
package com.dalvorio.sdjandroid.module.card.data

import java.util.ArrayList

data class RewardModalRsp(
    val avatar: ArrayList<String>,
    val content: String,
    val is_modal: Int,
    val reward: String,
    val reward_amount: String,
    val desc: String,
)
