/*
 * Profile fields inside MeRsp; balance is held as a String.
 */
package com.dalvorio.sdjandroid.module.me.data

data class UserInfo(
    val nickname: String,
    val avatar: String,
    val username: String,
    val phone_num: String,
    val balance:String
)
