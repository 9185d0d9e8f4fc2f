/*
 * Holds the current and single card counts, both typed as strings.
 */
package com.dalvorio.sdjandroid.module.card.data

data class PokerNumberInfo (
    val cur_card_num: String,
    val single_card_num: String
)
