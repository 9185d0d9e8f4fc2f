/*
 * Pairs a title string with an avatar string, and neither may be null.
 */
package com.dalvorio.sdjandroid.module.card.data

data class PokerKingInfo (
    val title: String,
    val avatar: String
)
