/*
 * Immutable holder for one card plus two parallel field groups, cur_ and prev_, each with
 * nickname, avatar, auction title, price and state.
 */
package com.dalvorio.sdjandroid.module.card.data

data class NewAuctionItem(
    val poker_id: String,
    val poker_face: String,
    val poker_color: String,
    val poker_level: Int,
    val poker_title: String,
    val auction_time: String,
    val cur_nickname: String,
    val cur_avatar: String,
    val cur_auction_title: String,
    val cur_auction_price: String,
    val cur_state: String,
    val prev_nickname: String,
    val prev_avatar: String,
    val prev_auction_title: String,
    val prev_auction_price: String,
    val prev_state: String,
    val prev_income: String
)
