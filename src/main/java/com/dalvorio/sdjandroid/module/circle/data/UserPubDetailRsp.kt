/*
 * Holds one publication detail as immutable values; data class equality compares every field, and
 * counts and money amounts stay strings.
 */
package com.dalvorio.sdjandroid.module.circle.data

/**
 * Only lastLookWxNum may be null; every other field must be supplied.
 */
data class UserPubDetailRsp(
    val beLookCount: String,
    val praiseRatio: String,
    val desc: String,
    val pubTypeDesc: String,
    val time: String,
    val lookerBePraiseReward: String,
    val lookNeedMoney: String,
    val contactsRule: String,
    val hasLooked: Boolean,
    val pubWxNum: String,
    val nickname: String,
    val avatar: String,
    val lastLookWxNum: String?,
    val isSelf: Boolean
)
