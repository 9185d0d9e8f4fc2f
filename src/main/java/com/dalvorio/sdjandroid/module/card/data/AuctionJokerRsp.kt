package com.dalvorio.sdjandroid.module.card.data

/**
 * 小丑竞价
 *
 */
data class AuctionJokerRsp(val success_tag: String, val title: String, val msg:String, val poker:PokerInfo)
