/*
 * Holds a rank section and an earnings section, each a title, intro and Float amount, plus
 * earningsDesc.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class LeagueEarningsInfo(
        val rankTitle:String,
        val rankIntro:String,
        val rankAmount:Float,
        val earningsTitle:String,
        val earningsIntro:String,
        val earningsAmount:Float,
        val earningsDesc:String
)
