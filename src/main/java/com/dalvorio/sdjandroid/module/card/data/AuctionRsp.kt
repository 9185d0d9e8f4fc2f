/*
 * Groups the poker, auction, king, rules and confirm-modal parts of one response.
 */
package com.dalvorio.sdjandroid.module.card.data

data class AuctionRsp(
    val poker: PokerInfo,
    val auction: AuctionInfo,
    val king: KingInfo,
    val rules: RulesInfo,
    val confirm_modal: ConfirmInfo
)
