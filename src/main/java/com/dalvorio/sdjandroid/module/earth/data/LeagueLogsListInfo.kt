/*
 * Immutable row of one league log entry, with every value kept as text.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class LeagueLogsListInfo(
    val date: String,
    val earnings: String,
    val bonus: String,
    val totalAmount: String
)
