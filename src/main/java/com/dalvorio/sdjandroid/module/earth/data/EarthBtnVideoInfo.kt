/*
 * Holds one video button's data and maps its buffType code to an icon resource and a display
 * label.
 */
package com.dalvorio.sdjandroid.module.earth.data

import com.dalvorio.sdjandroid.R

/**
 * 获取视频按钮信息
 */
data class EarthBtnVideoInfo(
    val adKey: String,
    val title: String,
    val state: Int,
    val buffTime: Long,
    val speedTimeLength: Int, //加成时长
    val speedMulti: Int, //加成倍数
    val buffType: Int    //buff加成类型
) {
    /**
     * Codes 1 to 6 each pick their own icon, and any other code falls back to the food icon, as
     * code 1 does.
     */
    fun imageRes(): Int {
        return when (buffType) {
            2 -> R.mipmap.ic_wood_120_99
            3 -> R.mipmap.ic_land_120_99
            4 -> R.mipmap.ic_build_hammer_150_150
            5 -> R.mipmap.ic_title_miracle
            6 -> R.mipmap.ic_culture_book_150_150
            1 -> R.mipmap.ic_food_120_99
            else -> R.mipmap.ic_food_120_99
        }
    }

    /**
     * Unlike imageRes, an unknown buffType yields an empty label rather than the food text.
     */
    fun textBuff(): String {
        return when (buffType) {
            2 -> "砍伐木材"
            3 -> "开垦土地"
            4 -> "建造速度"
            5 -> "奇迹速度"
            6 -> "文明研究速度"
            1 -> "打猎食物"
            else -> ""
        }
    }
}
