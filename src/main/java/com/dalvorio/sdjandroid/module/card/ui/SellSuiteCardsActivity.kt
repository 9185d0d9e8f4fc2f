/*
 * Lets the user sell some or all cards of one suite. The SuiteCardItem arrives as an intent extra
 * written by buildArguments, is bound to the layout, and sets both the quantity cap and the sell
 * request. Typing a quantity toggles the sell button, and tapping it sends the level and quantity
 * to CardVM. Each non-null result the view model posts opens a SellResultDialog.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.util.format
import com.dalvorio.sdjandroid.common.util.isEmpty
import com.dalvorio.sdjandroid.common.util.limitMaxValue
import com.dalvorio.sdjandroid.common.util.toIntOrDefault
import com.dalvorio.sdjandroid.databinding.SuiteCardItemBinding
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem
import com.dalvorio.sdjandroid.module.card.ui.dialog.SellResultDialog
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.ext.click

@Route(path = "/card/sell/suite")
class SellSuiteCardsActivity : BaseActivity<SuiteCardItemBinding>() {

    override fun getLayout(): Any = R.layout.activity_sell_suite_cards

    companion object ExtrasBuilder {

        /**
         * The "suiteItem" key must match the one read by the suiteItem property below.
         */
        fun buildArguments(suiteItem: SuiteCardItem): Bundle {
            return Bundle().apply {
                putParcelable("suiteItem", suiteItem)
            }
        }
    }

    /**
     * The non-null assertion throws on first use if the activity was started without the bundle
     * from buildArguments.
     */
    private val suiteItem by lazy { intent.getParcelableExtra<SuiteCardItem>("suiteItem")!! }
    private val vm by lazy {
        ViewModelProviders.of(this).get(CardVM::class.java)
    }

    override fun OnBindingView(savedInstanceState: Bundle?) {
        setupInput()
        observeSell()
        setupButtons()
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun setupInput() {
        statusbar = viewDataBinding.divider
        viewDataBinding.setSuiteCardItem(suiteItem)
        viewDataBinding.qtyInput.requestFocus()
        // textChanges emits the current text as soon as it is subscribed, so the sell button
        // starts disabled while the field is still empty.
        RxTextView.textChanges(viewDataBinding.qtyInput)
                .subscribe {
                    // Selling is allowed only while the quantity field has text, capped at the
                    // suite's pack quantity.
                    viewDataBinding.sellView.isEnabled = !viewDataBinding.qtyInput.isEmpty()
                    viewDataBinding.qtyInput.limitMaxValue(suiteItem.pack_card_qty.toIntOrDefault())
                }
    }

    private fun observeSell() {
        vm.sellPackResult.observe(this, Observer {
            if (it != null) {
                SellResultDialog(this, it, isSuite = true).show()
            }
        })
    }

    private fun setupButtons() {
        viewDataBinding.sellView.click {
            // The quantity goes to the view model as the raw field text, with no conversion to a
            // number here.
            vm.sellPackCards(
                    level = suiteItem.card_level,
                    cardNum = viewDataBinding.qtyInput.text.toString())
        }
        viewDataBinding.descView.click {
            val allQty = suiteItem.pack_card_qty.format()
            // Setting the text fires the textChanges subscriber, which enables selling again and
            // reapplies the cap; the selection then puts the cursor after the inserted number.
            viewDataBinding.qtyInput.setText("$allQty")
            viewDataBinding.qtyInput.setSelection("$allQty".length)
        }
    }
}
