/*
 * Lets the user transfer some of a suite card item to an address, after showing the transfer fee
 * and how much the receiver would get. The item arrives as a parcelable extra built by
 * createExtras. setupViews fills the screen and watches both input fields. The transfer button
 * stays enabled only while the address and the quantity are both non-empty. Tapping transfer asks
 * CardVM to query by address, and each non-null queryStoreResult opens a TransferConfirmDialog
 * built from the item and the current field values.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Html
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.util.isEmpty
import com.dalvorio.sdjandroid.common.util.parseRate as l2Double
import com.dalvorio.sdjandroid.common.util.textOf as l2Str
import com.dalvorio.sdjandroid.common.util.getDoubleOf as num
import com.dalvorio.sdjandroid.common.util.limitMaxValue as setupNumberDecimal
import com.dalvorio.sdjandroid.databinding.SuiteCardBinding
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.QueryStoreResp
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem
import com.dalvorio.sdjandroid.module.card.data.TransferInfo
import com.dalvorio.sdjandroid.module.card.ui.dialog.TransferConfirmDialog
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.ext.onClick
import java.math.BigDecimal

@Route(path = "/card/transfer/suite")
class TransferSuiteCardsActivity : BaseActivity<SuiteCardBinding>() {

    companion object {
        /**
         * Callers start this activity with this bundle as its extras; the "suiteItem" key must
         * match the one read by the suiteItem property.
         */
        fun createExtras(suiteItem: SuiteCardItem): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("suiteItem", suiteItem)
            return bundle
        }
    }

    private val vm by lazy { ViewModelProviders.of(this).get(CardVM::class.java) }
    /**
     * Lazy and non-null asserted, so it throws on first access if the extra is missing; setupViews
     * is the first reader.
     */
    private val suiteItem by lazy { intent.getParcelableExtra<SuiteCardItem>("suiteItem")!! }

    override fun getLayout(): Any = R.layout.activity_transfer_suite_cards
    /**
     * Views and listeners are set up before the observer is registered, so a result arriving at
     * once finds the fields already bound.
     */
    override fun OnBindingView(savedInstanceState: Bundle?) {
        setupViews()
        bindClickListeners()

        vm.queryStoreResult.observe(this, Observer<QueryStoreResp> {
            // Null emissions are ignored and open no dialog.
            it ?: return@Observer
            val resp = it
            // Quantity and address are read when the response arrives, not when transfer was
            // tapped, and three TransferInfo fields are passed as empty strings.
            TransferConfirmDialog(this, resp, TransferInfo(
                    suiteItem.card_level, suiteItem.level_name,
                    "", "", "",
                    viewDataBinding.cardQtyEdit.l2Str(),
                    viewDataBinding.addressEdit.l2Str()
            )).show()
        })
    }

    private fun bindClickListeners() {
        viewDataBinding.clearText.onClick {
            viewDataBinding.addressEdit.setText("")
        }

        viewDataBinding.transferText.onClick {
            // Only the address goes to the query; the quantity is read later, when the dialog is
            // built.
            vm.queryStoreByAddress(viewDataBinding.addressEdit.text.toString())
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun setupViews() {
        statusbar = viewDataBinding.statusBarSpace
        viewDataBinding.setItem(suiteItem)
        val rate = suiteItem.trans_fee_rate.l2Double()
        // Truncated toward zero, so a rate of 0.05 gives 5 and 0.125 gives 12.
        val percentage = (100 * rate).toInt()
        viewDataBinding.descText.text = Html.fromHtml(getString(R.string.two_num_orange, "转出数量（转出手续费为", "${percentage}%", "）", "", ""))
        viewDataBinding.cardText.text = "持有${CardLevel.getText(suiteItem.card_level)}扑克"

        viewDataBinding.addressEdit.requestFocus()

        // Each watcher recomputes the button state from both fields, so editing either one
        // re-checks the pair.
        RxTextView.textChanges(viewDataBinding.addressEdit).subscribe {
            val addressEmpty = viewDataBinding.addressEdit.isEmpty()
            viewDataBinding.transferText.isEnabled = !addressEmpty && !viewDataBinding.cardQtyEdit.isEmpty()
            viewDataBinding.clearText.visibility = if (addressEmpty) View.GONE else View.VISIBLE
        }

        RxTextView.textChanges(viewDataBinding.cardQtyEdit).subscribe {
            val qtyEmpty = viewDataBinding.cardQtyEdit.isEmpty()
            viewDataBinding.transferText.isEnabled = !qtyEmpty && !viewDataBinding.addressEdit.isEmpty()
            // Applied again on every quantity change, with the pack card quantity as the limit.
            viewDataBinding.cardQtyEdit.setupNumberDecimal(suiteItem.pack_card_qty.l2Double())
            // amount the receiver gets once the transfer fee is taken off
            val received = BigDecimal(viewDataBinding.cardQtyEdit.num() * (1 - rate)).setScale(2, BigDecimal.ROUND_DOWN)
            // An empty quantity, or a received amount that rounds down to 0.00, shows the fee-only
            // text without the received amount.
            if (!qtyEmpty && received.compareTo(BigDecimal("0.00")) != 0)
                viewDataBinding.descText.text = Html.fromHtml(getString(R.string.two_num_orange, "转出数量（转出手续费为", "${percentage}%", "，对方可收到", received, "副）"))
            else
                viewDataBinding.descText.text = Html.fromHtml(getString(R.string.two_num_orange, "转出数量（转出手续费为", "${percentage}%", "）", "", ""))
        }
    }
}
