/*
 * Immutable auction entry that pairs card fields with the owner's nickname and avatar and the
 * auction texts. Only poker_level and auction_active are Int; the price stays a String.
 */
package com.dalvorio.sdjandroid.module.card.data

data class AuctionItem(
    val poker_id: String,
    val poker_face: String,
    val poker_color: String,
    val poker_level: Int,
    val poker_title: String,
    val nickname: String,
    val avatar: String,
    val auction_title: String,
    val auction_price: String,
    val auction_btn: String,
    val state: String,
    val auction_active: Int,
    val auction_poker: String,
    val auction_pay_desc: String
)
