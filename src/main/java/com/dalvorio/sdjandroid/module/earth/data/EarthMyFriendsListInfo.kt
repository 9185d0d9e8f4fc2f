package com.dalvorio.sdjandroid.module.earth.data

/**
 * 好友个人信息
 */
data class EarthMyFriendsListInfo(
    val avatar: String,     //头像url
    val nickname: String,
    val time: String,
    val desc: String,   //描述
    val wonder: EarthMyFriendsWonder,
    val isCertified: Int,  //是否实名
)
