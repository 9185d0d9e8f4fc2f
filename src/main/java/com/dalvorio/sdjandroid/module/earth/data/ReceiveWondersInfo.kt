/*
 * Describes a received wonder and maps its integer type to a display name and a dialog image, with
 * both methods switching on the same type codes.
 */
package com.dalvorio.sdjandroid.module.earth.data

import com.dalvorio.sdjandroid.R

data class ReceiveWondersInfo(
    val wonderType: Int,
    val incrResourceIcon: String,
    val incrResourceMulti: String
) {

    /**
     * Types 1 through 8 each map to a fixed name; any other value, including 0 or negatives,
     * yields an empty string.
     */
    fun wonderName(): String {
        return when (wonderType) {
            1 -> "万里长城奇迹"
            2 -> "佩特拉古城奇迹"
            3 -> "基督像奇迹"
            4 -> "马丘比丘奇迹"
            5 -> "金字塔奇迹"
            6 -> "罗马斗兽奇迹"
            7 -> "泰姬陵奇迹"
            8 -> "地球奇迹奇迹"
            else -> ""
        }
    }

    /**
     * Same 1 to 8 mapping as wonderName, but unknown types fall back to the type-1 image, so type
     * 9 gets that image with an empty name.
     */
    fun wonderImage(): Int {
        return when (wonderType) {
            1 -> R.mipmap.ic_miracle_dialog_changcheng
            2 -> R.mipmap.ic_miracle_dialog_ptl
            3 -> R.mipmap.ic_miracle_dialog_jdx
            4 -> R.mipmap.ic_miracle_dialog_mqbq
            5 -> R.mipmap.ic_miracle_dialog_jzt
            6 -> R.mipmap.ic_miracle_dialog_lmdsc
            7 -> R.mipmap.ic_miracle_dialog_tjl
            8 -> R.mipmap.ic_miracle_dialog_earth
            else -> R.mipmap.ic_miracle_dialog_changcheng
        }
    }

}
