/*
 * Holds ten String fields, pairing titles with values such as income_title with income_poker.
 */
package com.dalvorio.sdjandroid.module.card.data

data class JokerIncomeInfo(
    val income_title: String,
    val income_poker: String,
    val expend_title: String,
    val poker_expend: String,
    val today_income_title: String,
    val today_income: String,
    val tips: String,
    val tips_link: String,
    val cur_joker_num: String,
    val pre_joker_num: String
)
