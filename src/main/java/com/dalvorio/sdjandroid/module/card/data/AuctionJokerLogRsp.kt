/*
 * Extends ListItem with a PokerInfo and a CurKingInfo that come alongside the ItemType entries.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.common.data.ListItem

data class AuctionJokerLogRsp<ItemType>(val poker: PokerInfo, val cur_king: CurKingInfo) : ListItem<ItemType>()
