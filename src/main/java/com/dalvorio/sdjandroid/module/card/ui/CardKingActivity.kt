/*
 * Shows the auction for one poker card, chosen by the pokerId extra, which is empty when absent.
 * JokerVM loads the auction, and each response is stored in the binding's auction property, which
 * the layout and the log, auction and price click handlers read back. Any AuctionEvent posted on
 * the EventBus while this screen's lifecycle binding is active triggers the same reload. Until the
 * first response arrives, auction is null and those three taps do nothing.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.databinding.AuctionBinding
import com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp
import com.dalvorio.sdjandroid.module.card.data.AuctionRsp
import com.dalvorio.sdjandroid.module.card.event.AuctionEvent
import com.dalvorio.sdjandroid.module.card.ui.dialog.AuctionConfirmDialog
import com.dalvorio.sdjandroid.module.card.ui.dialog.TipsDialog
import com.dalvorio.sdjandroid.module.card.vm.JokerVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.util.ViewClickUtils
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import io.reactivex.functions.Consumer

@Route(path = "/card/king")
class CardKingActivity : BaseActivity<AuctionBinding>() {
    private val vm by lazy { ViewModelProviders.of(this).get(JokerVM::class.java) }
    private val pokerId by lazy { intent.getStringExtra("pokerId") ?: "" }

    // Builds the extras this screen reads from its intent
    companion object CardKingArgs {
        /**
         * The "pokerId" key must match the one read by pokerId and by the event reload.
         */
        fun create(pokerId: String): Bundle {
            val bundle = Bundle()
            bundle.putString("pokerId", pokerId)
            return bundle
        }
    }

    override fun getLayout(): Any = R.layout.activity_card_king

    override fun OnBindingView(savedInstanceState: Bundle?) {
        observeEvents()
        setupClicks()
        observeAuction()
        vm.loadAuctionInfo(pokerId)
    }

    private fun observeAuction() {
        // Each new response replaces the binding's value, so the click handlers always act on the
        // latest one loaded.
        vm.auctionInfo.observe(this@CardKingActivity, Observer<AuctionRsp> { rsp ->
            viewDataBinding.auction = rsp
        })
    }

    private fun observeEvents() {
        // The status bar view is set here because observeEvents runs first in OnBindingView.
        statusbar = viewDataBinding.kingDivider

        // Reload the auction whenever an auction event is posted
        EventBus.toObservable(AuctionEvent::class.java).bindLifecycle(this).subscribe(Consumer<AuctionEvent> {
            // Reads the extra again instead of the cached pokerId; both give the same id, or an
            // empty string when it is missing.
            vm.loadAuctionInfo(intent.getStringExtra("pokerId") ?: "")
        })
    }

    private fun setupClicks() {
        ViewClickUtils.onClick(viewDataBinding.logView) {
            viewDataBinding.auction?.let {
                NavigationUtil.navigateWithBundle("/joker/auction/log", this, AuctionJokerLogActivity.createArguments(it.poker.id))
            }
        }
        ViewClickUtils.onClick(viewDataBinding.myKing) {
            NavigationUtil.navigateTo("/card/myKing", this)
        }
        ViewClickUtils.onClick(viewDataBinding.auctionHall) {
            NavigationUtil.navigateTo("/joker/auction/hall", this)
        }
        ViewClickUtils.onClick(viewDataBinding.auctionButton) {

            viewDataBinding.auction?.let {
                // The dialog gets the card, the modal title and description and the auction_price
                // from the last loaded response, not a fresh one.
                val confirmRsp = AuctionConfirmRsp(it.poker, it.confirm_modal.title, it.confirm_modal.desc, it.auction.auction_price)
                AuctionConfirmDialog(this@CardKingActivity, confirmRsp).show()
            }
        }
        ViewClickUtils.onClick(viewDataBinding.priceLayout) {
            viewDataBinding.auction?.let {
                TipsDialog(this@CardKingActivity, it.auction.tips_title, it.auction.tips).show()
            }
        }
    }
}
