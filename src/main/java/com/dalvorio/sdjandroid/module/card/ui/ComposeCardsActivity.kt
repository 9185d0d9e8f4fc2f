/*
 * Lets the user enter a number of full packs to compose at the given level and submits that number
 * through CardVM. OnBindingView first fills the labels and starts watching the quantity field,
 * then attaches the click handlers, then observes the compose result. Each non-null result opens a
 * ComposeResultDialog with the returned card_num. The "packNum" string extra supplies the count
 * shown to the user and the input limit. Launcher.buildArgs writes both extras.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Html
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.util.isEmpty as isTextEmpty
import com.dalvorio.sdjandroid.common.util.limitMaxValue
import com.dalvorio.sdjandroid.common.util.textOf as textContent
import com.dalvorio.sdjandroid.common.util.toIntOrDefault
import com.dalvorio.sdjandroid.databinding.ComposeCardBinding
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.TransCardResp
import com.dalvorio.sdjandroid.module.card.ui.dialog.ComposeResultDialog
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.ext.onSingleClick

@Route(path = "/card/compose")
class ComposeCardsActivity : BaseActivity<ComposeCardBinding>() {
    /**
     * Defaults to 1. It is used for the label text, the compose request and the result dialog.
     */
    val level by lazy {
        intent.getIntExtra("level", 1)
    }
    /**
     * Kept as a string and empty when absent. Every numeric use goes through toIntOrDefault.
     */
    val packNum by lazy {
        intent.getStringExtra("packNum") ?: ""
    }
    /**
     * Scoped to this activity by ViewModelProviders, so it survives configuration changes.
     */
    private val vm by lazy { ViewModelProviders.of(this).get(CardVM::class.java) }

    override fun getLayout(): Any = R.layout.activity_compose_cards

    override fun OnBindingView(savedInstanceState: Bundle?) {
        setupInputs()
        setupButtons()
        observeResult()
    }

    private fun observeResult() {
        // The observer is tied to this activity's lifecycle and receives results only while the
        // activity is started. A null value shows nothing.
        vm.composePackResult.observe(this, Observer<TransCardResp> {
            if (it != null) {
                ComposeResultDialog(this, level, it.card_num).show()
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun setupInputs() {
        statusbar = viewDataBinding.divider
        viewDataBinding.setCardName(packNum + "副")
        viewDataBinding.cardLabel.text = "可合成整副${CardLevel.getText(level)}扑克牌"
        viewDataBinding.descText.text =
            Html.fromHtml(getString(R.string.txt_desc, "可合成$packNum" + "副 ，", "全部合成"))
        viewDataBinding.cardQtyEdit.requestFocus()
        // The subscriber runs once at subscription with the initial text and again on every
        // change. So the compose button starts disabled while the field is empty.
        RxTextView.textChanges(viewDataBinding.cardQtyEdit)
            .subscribe {
                viewDataBinding.composeText.isEnabled = !viewDataBinding.cardQtyEdit.isTextEmpty()
                // The limit is recomputed from packNum on each change, converted by
                // toIntOrDefault.
                viewDataBinding.cardQtyEdit.limitMaxValue(packNum.toIntOrDefault())
            }
    }


    private fun setupButtons() {
        viewDataBinding.composeText.onSingleClick {
            // Sends the field text as typed. The button is enabled only while the field is
            // non-empty.
            vm.composePackCard(level, viewDataBinding.cardQtyEdit.textContent())
        }

        // Fills the field with the full packNum count and puts the cursor after it. For example,
        // packNum "4" sets the text to "4" and the selection to 1, and the text watcher then
        // enables the button.
        viewDataBinding.descText.onSingleClick {
            viewDataBinding.cardQtyEdit.setText(packNum.toIntOrDefault().toString())
            viewDataBinding.cardQtyEdit.setSelection(packNum.toIntOrDefault().toString().length)
        }

    }

    /**
     * Builds the two extras this activity reads. packNum goes in as a string to match
     * getStringExtra.
     */
    companion object Launcher {
        fun buildArgs(level: Int, packNum: String): Bundle {
            return Bundle().apply {
                putInt("level", level)
                putString("packNum", packNum)
            }
        }
    }


}
