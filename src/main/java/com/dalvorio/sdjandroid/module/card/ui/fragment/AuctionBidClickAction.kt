/*
 * Handles a tap on an auction row's bid control: it turns the row's AuctionItem into the confirm
 * dialog's data and opens AuctionConfirmDialog.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.view.View
import com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionItem
import com.dalvorio.sdjandroid.module.card.data.PokerInfo
import com.dalvorio.sdjandroid.module.card.ui.AuctionHallActivity
import com.dalvorio.sdjandroid.module.card.ui.dialog.AuctionConfirmDialog

/**
 * Builds the confirm data from the row's auction item and shows the bid dialog in the host
 * activity.
 */
class AuctionBidClickAction(val binder:AuctionItemBinder2,val item:Any):(View)-> Unit {

    override fun invoke(view: View) {
        // The cast throws if the bound item is not an AuctionItem; inside the block its fields are
        // read directly.
        with(item as AuctionItem) {
            // The card's five poker fields form PokerInfo; the remaining fields go into the
            // confirm data as they stand.
            val info = PokerInfo(poker_id, poker_face, poker_color, poker_level, poker_title)
            val confirm = AuctionConfirmRsp(info, auction_poker, auction_pay_desc, auction_price)
            // Requires the fragment to be attached to an AuctionHallActivity, and the cast throws
            // otherwise.
            AuctionConfirmDialog((binder.fragment.activity as AuctionHallActivity), confirm).show()
        }
    }
}
