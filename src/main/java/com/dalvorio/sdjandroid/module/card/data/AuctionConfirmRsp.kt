package com.dalvorio.sdjandroid.module.card.data

/**
 * Response after an auction is confirmed; the price stays a string for display.
 */
data class AuctionConfirmRsp(
    val poker: PokerInfo,//竞拍之后的牌信息
    val title: String,//标题
    val desc: String,//描述
    val auction_price: String//竞拍价格
)
