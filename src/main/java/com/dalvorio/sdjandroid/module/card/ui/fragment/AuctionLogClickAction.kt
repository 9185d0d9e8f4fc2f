/*
 * Handles a tap on an auction row by opening, through the router, the card log screen for that
 * row's card.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.view.View
import com.dalvorio.sdjandroid.module.card.data.AuctionItem
import com.dalvorio.sdjandroid.module.card.ui.AuctionJokerLogActivity
import com.dalvorio.sdjandroid.present.NavigationUtil

//nav to card log
class AuctionLogClickAction(private val binder: AuctionItemBinder2,val item:Any):(View)-> Unit {

    /**
     * Opens the log for the tapped card. The cast throws if the item is not an AuctionItem.
     */
    override fun invoke(p1: View) {
        // The host activity comes from the binder's fragment; the bundle carries only the card's
        // poker_id.
        NavigationUtil.navigateWithBundle("/joker/auction/log",binder.fragment.activity
                , AuctionJokerLogActivity.createArguments((item as AuctionItem).poker_id))
    }

}
