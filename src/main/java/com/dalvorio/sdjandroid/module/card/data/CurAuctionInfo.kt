package com.dalvorio.sdjandroid.module.card.data

/**
 * Prices are kept as strings, so parse them before doing any arithmetic.
 */
data class CurAuctionInfo(
    val auction_price:String,//当前拍卖最高价
    val auction_title:String,//当前拍卖标题
    val joker_auction_desc:String,//鬼牌拍卖描述
    val tips_title:String,//提示标题
    val tips:String//提示内容
)
