/*
 * Carries twelve display strings, three for each of four groups: a per-second value, a per-hour
 * value and that hour value's unit.
 */
package com.dalvorio.sdjandroid.module.card.data

data class StepsSpeed(
    val cur_sec: String,
    val cur_hour: String,
    val cur_hour_unit: String,
    val friends_sec: String,
    val friends_hour: String,
    val friends_hour_unit: String,
    val leader_sec: String,
    val leader_hour: String,
    val leader_hour_unit: String,
    val bank_sec: String,
    val bank_hour: String,
    val bank_hour_unit: String
)
