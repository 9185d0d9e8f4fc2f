/*
 * Shows details of a joker duel for the transId in the intent. The details load once at start and
 * again whenever an AuctionEvent is posted on the EventBus. Each value from jokerDetails is bound
 * to the view. The record, price-tips and duel buttons read that bound value, so they do nothing
 * until the first load has arrived.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.databinding.JokerDetailsBinding
import com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp
import com.dalvorio.sdjandroid.module.card.event.AuctionEvent
import com.dalvorio.sdjandroid.module.card.ui.dialog.AuctionConfirmDialog
import com.dalvorio.sdjandroid.module.card.ui.dialog.TipsDialog
import com.dalvorio.sdjandroid.module.card.vm.JokerVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.ext.clicks
import io.reactivex.functions.Consumer

@Route(path = "/joker/details")
class FightJokerActivity : BaseActivity<JokerDetailsBinding>() {

  private val vm by lazy {
    ViewModelProviders.of(this).get(JokerVM::class.java)
  }

  /**
   * A missing extra becomes an empty string, and that empty id is still passed to
   * loadPreviousJokerDetails.
   */
  private val transId by lazy {
    intent.getStringExtra("transId") ?: ""
  }

  override fun getLayout(): Any = R.layout.activity_fight_joker

  override fun OnBindingView(savedInstanceState: Bundle?) {
    bindAuction()
    bindDetails()
    bindButtons()
    vm.loadPreviousJokerDetails(transId)
  }

  private fun bindAuction() {
    statusbar = viewDataBinding.lineView
    // bindLifecycle ties the subscription to this activity, and every auction event triggers a
    // fresh load of the same transId.
    EventBus.listen(AuctionEvent::class.java)
        .bindLifecycle(this)
        .subscribe(Consumer {
          vm.loadPreviousJokerDetails(transId)
        })
  }

  private fun bindDetails() {
    vm.jokerDetails.observe(this, Observer {
      viewDataBinding.jokerDetails = it
    })
  }

  private fun bindButtons() {

    viewDataBinding.recordTxt.clicks {//记录
      // Every button reads the details from the binding rather than the view model, and skips the
      // click while they are still null.
      viewDataBinding.jokerDetails?.let {
        NavigationUtil.navigateWithBundle("/joker/auction/log", this, AuctionJokerLogActivity.createArguments(it.poker.id))
      }
    }
    viewDataBinding.priceLin.clicks {//闪电价格说明
      viewDataBinding.jokerDetails?.let {
        TipsDialog(this, it.cur_auction.tips_title, it.cur_auction.tips)
            .show()
      }
    }
    viewDataBinding.btnTxt.clicks {//决斗
      viewDataBinding.jokerDetails?.let {
        // The confirmation request is built from the poker, the confirm_modal title and
        // description, and the current auction price.
        AuctionConfirmDialog(this, AuctionConfirmRsp(it.poker,
            it.confirm_modal.title, it.confirm_modal.desc, it.cur_auction.auction_price))
            .show()
      }
    }
  }

  /**
   * The key must match the one read by the transId getter.
   */
  companion object ArgsBuilder {
    fun build(transId: String) = Bundle().apply {
      putString("transId", transId)
    }
  }
}
