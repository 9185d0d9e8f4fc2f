package com.dalvorio.sdjandroid.module.earth.data

/**
 * 好友奇迹数据
 */
data class EarthMyFriendsWonder(
    val wonderNum: Int,     //奇迹数量
    val wonderAdvNum: Int,
    val wonderProgress: String,   //奇迹进度
)
