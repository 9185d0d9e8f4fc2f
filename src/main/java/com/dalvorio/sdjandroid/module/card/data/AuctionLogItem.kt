/*
 * Holds one auction log entry, with every field kept as a string.
 */
package com.dalvorio.sdjandroid.module.card.data

data class AuctionLogItem(
    val joker_tag: String,
    val avatar: String,
    val nickname: String,
    val earn_type: String,
    val earn_poker: String,
    val auction_time: String
)
