/*
 * Holds level number, name and icon, total and today bonus, and url.
 */
package com.dalvorio.sdjandroid.module.card.data

data class AdBonus(
    val level: Int,
    val level_name: String,
    val level_icon: String,
    val total_bonus: String,
    val today_bonus: String,
    val url: String
)
