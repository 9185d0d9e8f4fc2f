/*
 * Wires the two tap targets of an auction card row: the whole card runs AuctionLogClickAction and
 * the auction button runs AuctionBidClickAction, each built from this binder and the bound object.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.databinding.ViewDataBinding
import com.dalvorio.sdjandroid.common.binding.ClickableBindingHolder
import com.dalvorio.sdjandroid.common.binding.OnBindListener
import com.dalvorio.sdjandroid.databinding.AuctionCardBinding as ItemAuctionBinding
import com.dalvorio.sdjandroid.module.card.data.AuctionItem
import com.gallavik.btmandroid.core.ext.singleClick

class AuctionItemBinder2(val fragment: AuctionFragment) : OnBindListener {
    override fun onBind(
        holder: ClickableBindingHolder<ViewDataBinding>,
        obj: Any?
    ) {
        // obj must be an AuctionItem; any other type throws ClassCastException before either
        // listener is attached.
        val item = obj as AuctionItem
        val mBinding = holder.binding as ItemAuctionBinding
        val root = mBinding.root
        root.singleClick(block = AuctionLogClickAction(this, obj))

        val tvAuction = mBinding.auctionButton
        tvAuction.singleClick(block = AuctionBidClickAction(this, obj))
    }
}
