/*
 * Immutable value record of bonus figures; amounts and rates are kept as strings, not numbers.
 */
package com.dalvorio.sdjandroid.module.earth.data

/**
 * userEarthWonderNum is stored apart from userEarthWonderList, so nothing here keeps it equal to
 * the list size.
 */
data class WonderBonusInfo(
        val singleBonusTitle: String,
        val singleBonusAmount: String,
        val totalBonusTitle: String,
        val totalBonusAmount: String,
        val numberTitle: String,
        val numberRate: String,
        val userEarthWonderNum: Int,
        val userEarthWonderList: List<String>,
        val userTodayBonus: String,
        val userTotalBonus: String,
        val question: String,
        val intro: String
)
