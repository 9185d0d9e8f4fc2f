/*
 * Extends the generic ListItem, keeping ItemType unconstrained, and adds a joker_ranking string.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.common.data.ListItem

data class AuctionHallRsp<ItemType>(
    val joker_ranking: String
) : ListItem<ItemType>()
