/*
 * Immutable league snapshot: friend count, earnings, buff list, tips and an intro link.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class LeagueInfo(
    val friendsNum: Int,
    val earnings: LeagueEarningsInfo,
    val buffList: List<LeagueBuffListInfo>,
    val tips: String,
    val leagueIntroUrl: String
)
