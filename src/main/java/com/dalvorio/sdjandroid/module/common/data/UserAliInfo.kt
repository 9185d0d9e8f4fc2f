/*
 * Holds Alipay profile fields: mobile, avatar, province, city, nickname and status.
 */
package com.dalvorio.sdjandroid.module.common.data

data class UserAliInfo(
    val mobile: String,
    val avatar: String,
    val province: String,
    val city: String,
    val nick_name: String,
    val status: Int
)
