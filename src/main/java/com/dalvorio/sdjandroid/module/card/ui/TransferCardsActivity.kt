/*
 * Lets the user transfer part of a held card to an address typed as text. The card and its level
 * arrive through the intent under the keys ArgsBuilder writes. The card's fee rate drives a live
 * hint showing how many cards the receiver would get. Two text-change streams keep the transfer
 * button enabled only while both the address and quantity fields are filled. Tapping transfer asks
 * CardVM to look up the address, and each non-null lookup result opens a TransferConfirmDialog
 * built from the fields' text at that moment.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Html
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.widget.textChanges
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.util.getDoubleOf
import com.dalvorio.sdjandroid.common.util.limitMaxValue as getEditTextNumberLimit
import com.dalvorio.sdjandroid.common.util.textOf as getTextOf
import com.dalvorio.sdjandroid.common.util.EditTextUtils.isEmpty as isEmptyText
import com.dalvorio.sdjandroid.common.util.parseRate
import com.dalvorio.sdjandroid.databinding.SingleCardBinding
import com.dalvorio.sdjandroid.module.card.data.CardColor
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem
import com.dalvorio.sdjandroid.module.card.data.TransferInfo
import com.dalvorio.sdjandroid.module.card.ui.dialog.TransferConfirmDialog
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.ext.click
import java.math.BigDecimal

@Route(path = "/card/transfer")
class TransferCardsActivity : BaseActivity<SingleCardBinding>() {

    /**
     * Defaults to 1 when the intent carries no "level" extra.
     */
    val level by lazy { intent.getIntExtra("level", 1) }
    /**
     * The !! makes first access throw if the intent lacks a "cardItem" parcelable, so callers
     * should build the extras with buildArguments.
     */
    private val cardItem by lazy { intent.getParcelableExtra<SingleCardItem>("cardItem")!! }
    private val vm by lazy { ViewModelProviders.of(this).get(CardVM::class.java) }

    companion object ArgsBuilder {
        /**
         * Writes the same "level" and "cardItem" keys that the lazy properties above read.
         */
        fun buildArguments(level: Int, cardItem: SingleCardItem): Bundle {
            val bundle = Bundle()
            with(bundle) {
                putInt("level", level)
                putParcelable("cardItem", cardItem)
            }
            return bundle
        }
    }

    override fun getLayout(): Any = R.layout.activity_transfer_cards

    /**
     * The Rx subscriptions below return disposables that are not kept, which this suppression
     * silences.
     */
    @SuppressLint("CheckResult")
    override fun OnBindingView(savedInstanceState: Bundle?) {
        with(viewDataBinding) {
            statusbar = statusBarSpace
            setItem(cardItem)
            val rate = cardItem.trans_fee_rate.parseRate()
            // toInt truncates toward zero, so a rate of 0.125 shows as 12%.
            val ratePercentage = (rate * 100).toInt()
            var cardName = "${CardLevel.getText(level)}${CardColor.getText(cardItem.card_color)}"
            // The face is appended to the name unless it equals joker, ignoring case.
            cardName = if ("joker".equals(cardItem.card_face, true)) {
                cardName
            } else {
                "$cardName${cardItem.card_face}"
            }
            cardText.text = "持有 $cardName"
            descText.text = Html.fromHtml(getString(R.string.two_num_orange, "转出数量（转出手续费为", "$ratePercentage%", "）", "", ""))
            addressEdit.requestFocus()
            // textChanges emits the current text on subscribe, so the button and clear icon get
            // their state immediately rather than only after the first edit.
            addressEdit.textChanges().subscribe {
                val addressIsEmpty = isEmptyText(addressEdit)
                // Each listener checks both fields, so the button is enabled only when neither is
                // empty, whichever field changed.
                transferText.isEnabled = !addressIsEmpty && !isEmptyText(cardQtyEdit)
                clearText.visibility = if (addressIsEmpty) View.GONE else View.VISIBLE
            }

            cardQtyEdit.textChanges().subscribe {
                val cardQtyIsEmpty = isEmptyText(cardQtyEdit)
                transferText.isEnabled = !cardQtyIsEmpty && !isEmptyText(addressEdit)
                cardQtyEdit.getEditTextNumberLimit(cardItem.card_qty.parseRate())
                val cardQty = cardQtyEdit.getDoubleOf()
                // quantity the receiver gets after the fee, rounded down to two decimals
                val toQty = BigDecimal(cardQty * (1 - rate)).setScale(2, 1)
                // A result of zero after rounding keeps the fee-only hint. For example, quantity
                // 0.005 at rate 0.05 gives 0.00475, which rounds down to 0.00. Quantity 10 at rate
                // 0.25 gives 7.50 and shows the longer hint. A rate of 1 always gives zero.
                if (cardQtyIsEmpty || toQty.compareTo(BigDecimal("0.00")) == 0) {
                    descText.text = Html.fromHtml(getString(R.string.two_num_orange, "转出数量（转出手续费为", "$ratePercentage%", "）", "", ""))
                } else {
                    descText.text = Html.fromHtml(getString(R.string.two_num_orange, "转出数量（转出手续费为", "$ratePercentage%", "，对方可收到", toQty, "张）"))
                }
            }

            clearText.click {
                addressEdit.setText("")
            }

            transferText.click {
                // Only starts the lookup; the dialog is opened by the queryStoreResult observer
                // below.
                vm.queryStoreByAddress(addressEdit.getTextOf())
            }
        }

        vm.apply {
            queryStoreResult.observe(this@TransferCardsActivity as LifecycleOwner, Observer {
                // Null results are ignored; inside apply, this is the lookup result that is passed
                // to the dialog.
                it?.apply {
                    run {
                        // Quantity and address are read when the result arrives, not when the
                        // button was tapped, so edits made in between are what the dialog shows.
                        TransferConfirmDialog(this@TransferCardsActivity, this, TransferInfo(level,
                                CardLevel.getText(level), cardItem.card_id, cardItem.card_face,
                                cardItem.card_color, viewDataBinding.cardQtyEdit.getTextOf(),
                                viewDataBinding.addressEdit.getTextOf())).show()
                    }
                }
            })
        }
    }
}
