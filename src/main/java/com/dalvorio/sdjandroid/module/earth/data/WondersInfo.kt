/*
 * Immutable aggregate of one wonders screen: button title, bonus, item list and two counts.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class WondersInfo(
        val adBtnTitle: String,
        val bonus: String,
        val list: List<WondersItemInfo>,
        val buildWonderNum: Int,
        val earthWondersNum: Int
)
