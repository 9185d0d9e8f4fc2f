/*
 * Shows one card's details: the level and card passed in the intent are bound to the layout at
 * once, while extra text is loaded through CardVM by the card's card_id and fills the subtitle and
 * a list of links when it arrives. Sell and transfer open their own screens with the same level
 * and card. OnBindingView wires the views, the observer and the clicks before asking the view
 * model to load.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.Link
import com.dalvorio.sdjandroid.common.util.NumberUtils
import com.dalvorio.sdjandroid.databinding.CardTradeBinding
import com.dalvorio.sdjandroid.module.card.data.InfoResp
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.util.ViewClickUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter

@Route(path = "/card/detail")
class CardDetailActivity : BaseActivity<CardTradeBinding>() {

    // Builds the extras this screen reads from its intent
    companion object CardDetailArgs {
        /**
         * Callers open the screen with this; the keys "level" and "cardItem" must match the ones
         * the lazy properties below read.
         */
        fun create(level: Int, cardItem: SingleCardItem): Bundle {
            val bundle = Bundle()
            bundle.putInt("level", level)
            bundle.putParcelable("cardItem", cardItem)
            return bundle
        }
    }

    private val itemBinding: ClickableBindingType<Link> =
            ClickableBindingType.forLayout(Link::class.java, R.layout.item_content)
    private val adapter = SingleTypeAdapter<Link>(itemBinding)
    /**
     * Falls back to 1 when no level was passed.
     */
    private val level by lazy { intent.getIntExtra("level", 1) }
    /**
     * Read on first use in bindViews; the non-null assertion throws if the extra is absent.
     */
    private val cardItem by lazy { intent.getParcelableExtra<SingleCardItem>("cardItem")!! }
    private val vm by lazy { ViewModelProviders.of(this).get(CardVM::class.java) }

    override fun getLayout(): Any = R.layout.activity_card_detail

    override fun OnBindingView(savedInstanceState: Bundle?) {
        bindViews()
        observeInfo()
        setupClicks()
        vm.loadSingleCardInfo(cardItem.card_id)
    }

    private fun bindViews() {
        statusbar = viewDataBinding.divider
        viewDataBinding.setQuantity(level)
        viewDataBinding.setCard(cardItem)
        viewDataBinding.recyclerView.adapter = adapter
        // Both actions follow one rule: a card whose card_qty NumberUtils reports as zero starts
        // with sell and transfer disabled.
        viewDataBinding.sellText.isEnabled = !NumberUtils.isZero(cardItem.card_qty)
        viewDataBinding.transferText.isEnabled = !NumberUtils.isZero(cardItem.card_qty)
    }

    private fun setupClicks() {
        ViewClickUtils.onClick(viewDataBinding.sellText) {
            NavigationUtil.navigateWithBundle("/card/sell", this, SellCardsActivity.createArgs(level, cardItem))
        }
        ViewClickUtils.onClick(viewDataBinding.transferText) {
            NavigationUtil.navigateWithBundle("/card/transfer", this, TransferCardsActivity.buildArguments(level, cardItem))
        }
    }

    private fun observeInfo() {
        vm.singleCardInfo.observe(this@CardDetailActivity, Observer<InfoResp> { resp ->
            resp?.let {
                viewDataBinding.setSubtitle(resp.title)
                adapter.setItems(resp.content)
                adapter.notifyDataSetChanged()
            }
        })
    }
}
