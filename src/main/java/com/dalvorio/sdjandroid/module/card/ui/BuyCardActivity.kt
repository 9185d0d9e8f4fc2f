/*
 * Shows an input form for buying a card, plus a two-column picker that pairs a card tier with a
 * playing card. The integer placed by createArgs is read once from the launching intent. It sets
 * the binding's mode and decides whether confirming opens a PayDialog. The confirm button is
 * enabled only while the input field has text, which an RxTextView subscription watches. The
 * picker is built once with a custom layout whose own confirm button calls returnData, and it
 * appears when the poker text is tapped.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.util.EditTextUtils
import com.dalvorio.sdjandroid.databinding.InputDialogBinding
import com.dalvorio.sdjandroid.module.card.ui.dialog.PayDialog
import com.gallavik.btmandroid.core.util.ViewClickUtils

@Route(path = "/joker/transfer/buy")
class BuyCardActivity : BaseActivity<InputDialogBinding>() {
    companion object {
        /**
         * The "type" key must match the one typeLazy reads.
         */
        fun createArgs(type: Int): Bundle{
            val bundle = Bundle()
            bundle.putInt("type", type)
            return bundle
        }
    }

    private var pickerView: OptionsPickerView<String>? = null

    /**
     * First picker column: five tiers.
     */
    private val cardTypes = arrayListOf<String>("青铜", "白银", "黄金",  "铂金", "钻石")
    /**
     * Second picker column: 54 entries, ranks 3 through A and then 2, each in four suits, followed
     * by the two jokers.
     */
    private val pokerCards = arrayListOf<String>( "方块3", "梅花3",  "红桃3","黑桃3",
            "方块4", "梅花4",  "红桃4","黑桃4",
            "方块5", "梅花5",  "红桃5","黑桃5",
            "方块6", "梅花6",  "红桃6","黑桃6",
            "方块7", "梅花7",  "红桃7","黑桃7",
            "方块8", "梅花8",  "红桃8","黑桃8",
            "方块9", "梅花9",  "红桃9","黑桃9",
            "方块10", "梅花10",  "红桃10","黑桃10",
            "方块J", "梅花J",  "红桃J","黑桃J",
            "方块Q", "梅花Q",  "红桃Q","黑桃Q",
            "方块K", "梅花K",  "红桃K","黑桃K",
            "方块A", "梅花A",  "红桃A","黑桃A",
            "方块2", "梅花2",  "红桃2","黑桃2", "小王", "大王")

    override fun getLayout(): Any  = R.layout.activity_buy_card

    /**
     * A missing extra falls back to 0, and with 0 tapping confirm does nothing.
     */
    private val typeLazy by lazy { intent.getIntExtra("type", 0) }

    override fun OnBindingView(savedInstanceState: Bundle?) {
        bindViews()
        setupClicks()
    }

    @SuppressLint("CheckResult")
    private fun bindViews() {
        statusbar = viewDataBinding.divider
        initPicker()
        viewDataBinding.setMode(mType)
        viewDataBinding.inputEdit.requestFocus()
        // The returned Disposable is not kept, hence the CheckResult suppression. textChanges
        // emits the current text at once, so the button starts in the right state.
        RxTextView.textChanges(viewDataBinding.inputEdit)
                .subscribe{
                    viewDataBinding.confirmText.isEnabled = !EditTextUtils.isEmpty(viewDataBinding.inputEdit)
                }
    }

    private fun setupClicks() {
        ViewClickUtils.onClick(viewDataBinding.pokerText) {
            pickerView?.show()
        }
        ViewClickUtils.onClick(viewDataBinding.toggleView) {

        }
        ViewClickUtils.onClick(viewDataBinding.confirmText) {
            // Only a nonzero type opens the payment dialog.
            if (mType != 0) {
                PayDialog(this@BuyCardActivity).show()
            }
        }
    }

    private fun initPicker() {
        // setSelectOptions(0, 0) starts both wheels on their first entry, for example the first
        // tier with the first card.
        pickerView = OptionsPickerBuilder(this, { _, _, _, _ ->
        })
                .setLayoutRes(R.layout.dialog_select_poker, CustomLayoutListener())
                .setOptionsSelectChangeListener(OptionsChangeListener)
                .setDividerColor(0)
                .setContentTextSize(18)
                .setBgColor(Color.TRANSPARENT)
                .setSelectOptions(0, 0)
                .build()

        // setNPicker makes the columns independent, so any tier can pair with any card; passing
        // null as the third list leaves only two wheels.
        pickerView?.setNPicker(cardTypes, pokerCards, null)
    }

    private inner class CustomLayoutListener : CustomListener {
        override fun customLayout(v: View?) {
            v?.apply{
                // The custom layout must have a TextView with id tv_confirm; otherwise the cast
                // fails here.
                val tvConfirm = findViewById<View>(R.id.tv_confirm) as TextView
                ViewClickUtils.onClick(tvConfirm) {
                    ToastUtils.showLong("====click: ")
                    // returnData sends the current wheel positions to the select callback given to
                    // OptionsPickerBuilder.
                    pickerView?.returnData()
                }
            }
        }
    }

    /**
     * A singleton object, so it keeps no reference to the activity.
     */
    private object OptionsChangeListener : OnOptionsSelectChangeListener {
        override fun onOptionsSelectChanged(options1: Int, option2: Int, options3: Int) {
            ToastUtils.showLong("====options2: $options1$option2")
        }
    }

    /**
     * Reads through typeLazy, so the intent is checked only once.
     */
    private val mType: Int
        get() = typeLazy
}
