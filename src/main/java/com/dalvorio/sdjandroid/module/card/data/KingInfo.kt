package com.dalvorio.sdjandroid.module.card.data

/**
 * myself is 1 for the current user and 0 for anyone else.
 */
data class KingInfo(
    val myself: Int, //	0:非自己 1:是自己
    val title: String, //	抬头
    val avatar: String, //	user_avatar
    val auction_title: String, //	竞价人
    val auction_price: String, // 竞价价格
    val earn_title: String,
    val earn_poker: String
)
