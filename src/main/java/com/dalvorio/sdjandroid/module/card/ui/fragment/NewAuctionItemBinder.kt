/*
 * Makes each new-auction card row open the auction joker log screen when tapped. The row's
 * poker_id is sent through the /joker/auction/log route, in the bundle built by
 * AuctionJokerLogActivity.createArguments.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.databinding.ViewDataBinding
import com.dalvorio.sdjandroid.common.binding.ClickableBindingHolder
import com.dalvorio.sdjandroid.common.binding.OnBindListener
import com.dalvorio.sdjandroid.databinding.NewAuctionCardBinding as ItemNewAuctionBinding
import com.dalvorio.sdjandroid.module.card.data.NewAuctionItem
import com.dalvorio.sdjandroid.module.card.ui.AuctionJokerLogActivity
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.singleClick

internal class NewAuctionItemBinder(private val fragment: AuctionFragment) : OnBindListener {
    override fun onBind(
        holder: ClickableBindingHolder<ViewDataBinding>,
        obj: Any?
    ) {
        // obj must be a NewAuctionItem, or ClassCastException is thrown; the click block captures
        // this item, so a tap uses the poker_id present at bind time.
        val item = obj as NewAuctionItem
        val mBinding = (holder.binding as ItemNewAuctionBinding)
        val root = mBinding.root
        root.singleClick {
            NavigationUtil.navigateWithBundle(
                "/joker/auction/log",
                fragment.activity,
                AuctionJokerLogActivity.createArguments(item.poker_id)
            )
        }
    }
}
