/*
 * Carries one poker card trade record, with every field but the level kept as a string.
 */
package com.dalvorio.sdjandroid.module.card.data

data class JokerItem(
    val trans_id: String, //	交易ID
    val poker_id: String, //	扑克ID
    val poker_face: String, //	扑克牌面
    val poker_color: String, //	扑克花色
    val poker_level: Int,
    val poker_title: String,
    val auction_title: String,
    val auction_price: String,
    val auction_time: String
)
