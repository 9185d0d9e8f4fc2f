/*
 * Shows the detail of one suite card passed in through the intent and loads extra info for it from
 * CardVM. The card is bound straight to the layout, while the InfoResp observer fills in the
 * subtitle and a list of Link rows once loadSuiteCardInfo returns for the card's card_level. The
 * sell and transfer buttons are enabled only when pack_card_qty is non-zero, and they open their
 * routes with bundles built by helpers on those screens. Callers must start this screen with the
 * bundle from createArgs, because the card is read back under the same key.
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
import com.dalvorio.sdjandroid.databinding.SuiteCardItemBinding2
import com.dalvorio.sdjandroid.module.card.data.InfoResp
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.setOnGlobalClickListener
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter

@Route(path = "/card/detail/suite")
class SuiteCardDetailActivity : BaseActivity<SuiteCardItemBinding2>() {
    override fun getLayout(): Any = R.layout.activity_suite_card_detail

    private val linkProvider = ClickableBindingType.forLayout(Link::class.java, R.layout.item_content)
    private val linkAdapter = SingleTypeAdapter<Link>(linkProvider)

    private val suiteItem: SuiteCardItem by lazy {
        // The !! makes the first access throw if the extra is missing, and initViews reaches it
        // during OnBindingView, so a missing card fails at startup.
        intent.getParcelableExtra<SuiteCardItem>("suiteItem")!!
    }

    private val vm by lazy {
        ViewModelProviders.of(this)[CardVM::class.java]
    }

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initViews()
        observeInfo()
        bindClicks()

        vm.loadSuiteCardInfo(suiteItem.card_level)
    }

    private fun initViews() {
        statusbar = viewDataBinding.divider
        viewDataBinding.setCardItem(suiteItem)

        viewDataBinding.recyclerView.adapter = linkAdapter

        // Both buttons follow the same rule: for example, a pack_card_qty that NumberUtils.isZero
        // reports as zero turns off both selling and transferring.
        viewDataBinding.sellTxt.isEnabled = !NumberUtils.isZero(suiteItem.pack_card_qty)
        viewDataBinding.transferTxt.isEnabled = !NumberUtils.isZero(suiteItem.pack_card_qty)
    }

    private fun bindClicks() {
        viewDataBinding.sellTxt.setOnGlobalClickListener {
            NavigationUtil.navigateWithBundle(
                "/card/sell/suite",
                this,
                SellSuiteCardsActivity.buildArguments(suiteItem)
            )
        }

        viewDataBinding.transferTxt.setOnGlobalClickListener {
            NavigationUtil.navigateWithBundle(
                "/card/transfer/suite",
                this,
                TransferSuiteCardsActivity.createExtras(suiteItem)
            )
        }
    }

    companion object {

        /**
         * The "suiteItem" key has to match the one the suiteItem property reads with
         * getParcelableExtra.
         */
        fun createArgs(suiteItem: SuiteCardItem): Bundle {
            val args = Bundle()
            args.putParcelable("suiteItem", suiteItem)
            return args
        }
    }

    private fun observeInfo() {
        vm.suiteCardInfo.observe(this, object : Observer<InfoResp> {
            override fun onChanged(t: InfoResp?) {
                // A null update is ignored; otherwise the whole Link list is replaced and the
                // adapter redraws every row.
                t?.let {
                    viewDataBinding.setSubtitle(it.title)
                    linkAdapter.items = it.content
                    linkAdapter.notifyDataSetChanged()
                }
            }
        })
    }
}
