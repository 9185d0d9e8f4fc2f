/*
 * Aggregates five required, non-null nested objects into one immutable value.
 */
package com.dalvorio.sdjandroid.module.card.data

data class JokerDetailsRsp(
    val poker: PokerInfo,
    val cur_auction: CurAuctionInfo,
    val cur_joker: PokerKingInfo,
    val trans_info: TransInfo,
    val confirm_modal: ConfirmInfo
)
