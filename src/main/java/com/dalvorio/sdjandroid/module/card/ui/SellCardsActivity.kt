/*
 * Sells some of one held card. The card level and the card come in as intent extras. The screen
 * shows the card's label and how many whole cards can be sold, limits the quantity input to that
 * count, and sends the sale through CardVM. A non-null sale result is shown in SellResultDialog.
 * OnBindingView runs bindViews, observeData and bindClicks in that order.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Html
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.util.EditTextUtils
import com.dalvorio.sdjandroid.common.util.NumberUtils
import com.dalvorio.sdjandroid.databinding.SingleCardItemBinding
import com.dalvorio.sdjandroid.module.card.data.CardColor
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.SellCardRsp
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem
import com.dalvorio.sdjandroid.module.card.ui.dialog.SellResultDialog
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.ext.singleClick
import io.reactivex.functions.Consumer
import java.math.BigDecimal

@Route( path = "/card/sell")
class SellCardsActivity  : BaseActivity<SingleCardItemBinding>() {
    companion object {
        /**
         * The keys "level" and "cardItem" must match what the lazy properties read. A missing
         * level falls back to 1.
         */
        fun createArgs( level: Int , cardItem: SingleCardItem ): Bundle {
            return Bundle().apply {
                putInt("level",level )
                putParcelable("cardItem",cardItem )
            }
        }

    }



    /**
     * 卡片等级
     */
    val level by lazy { intent.getIntExtra("level", 1) }

    /**
     * 当前出售卡片数据
     */
    private val cardItem by lazy {
        // The `!!` throws if the "cardItem" extra is missing, so this activity has to be started
        // with the arguments from createArgs.
        intent.getParcelableExtra<SingleCardItem>("cardItem")!!
    }

    private val vm by lazy {
        ViewModelProviders.of( this ).get(CardVM::class.java)
    }

    override fun getLayout(): Any = R.layout.activity_sell_cards

    override fun OnBindingView( savedInstanceState: Bundle?) {
        bindViews()
        observeData()
        bindClicks()
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun bindViews(){
        statusbar = viewDataBinding.divider

        viewDataBinding.setSingleCardItem(cardItem)
        viewDataBinding.setHintText(CardLevel.sellCardTips)
        // The label is the level text plus the colour text, followed by card_face unless the face
        // equals "joker" (compared ignoring case). A joker therefore gets only the level and
        // colour text.
        var cardNames = CardLevel.getText(level) + CardColor.getText(cardItem.card_color)
        if ( "joker" .equals( cardItem.card_face , true )){
            // joker 不添加值
        }else{
            cardNames += cardItem.card_face
        }
        viewDataBinding.cardLabel.text = "$cardNames 单价"
        val card_qty = cardItem.card_qty
        // When card_qty is below 1, the description shows a count of 0 and the link text is empty.
        // Otherwise the count comes from NumberUtils.toInt and the "sell all" link text is added.
        if (BigDecimal(card_qty).compareTo(BigDecimal("1")) == -1 ) {
            viewDataBinding.descView.text =
                    Html.fromHtml(getString(R.string.txt_desc, "只能出售整数张，当前可出售" + 0 + "张，", ""))
        } else {
            val sb_desc = "只能出售整数张，当前可出售" + NumberUtils.toInt(cardItem.card_qty ) + "张，"
            viewDataBinding.descView.text = Html.fromHtml(getString(R.string.txt_desc, sb_desc, "全部出售"))
        }

        viewDataBinding.cardQtyInput.requestFocus()
        // 输入变化时更新出售按钮并限制最大数量
        RxTextView.textChanges(viewDataBinding.cardQtyInput).subscribe(Consumer<CharSequence> { charSequence: CharSequence ->
            viewDataBinding.sellView.isEnabled = !EditTextUtils.isEmpty( viewDataBinding.cardQtyInput )
            // On every text change, the sell button is enabled only when the input is non-empty,
            // and limitMax caps the input at the held count.
            EditTextUtils.limitMax( viewDataBinding.cardQtyInput , NumberUtils.toInt(cardItem.card_qty))
        } )
    }

    /**
     * 观察数据
     */
    private fun observeData(){
        // Each non-null sell result opens a new SellResultDialog.
        vm.sellSingleCardResult.observe(this, Observer { rsp: SellCardRsp? ->
            // 出售结果
            if (rsp != null) {
                // 弹框提示
                SellResultDialog(this@SellCardsActivity, rsp).show()
            }
        })
    }

    /**
     * 绑定点击
     */
    private fun bindClicks(){
        // 出售
        viewDataBinding.sellView.singleClick {
            // The button is enabled only when the input is non-empty, so this parses an entered
            // number. A quantity above the held count shows a toast; otherwise the raw input text
            // is sent as the quantity.
            if ( Integer.parseInt( viewDataBinding.cardQtyInput.text.toString()) > NumberUtils.toInt(cardItem.card_qty) ){
                ToastUtils.showLong("持有数量不足")
            } else {
                vm.sellSingleCard( cardItem.card_id , viewDataBinding.cardQtyInput.text.toString())
            }
        }

        // 描述
        viewDataBinding.descView.singleClick {
            // Tapping the description fills in the whole held count and moves the cursor to the
            // end. For example, a count of 12 sets the text to "12" and the selection to 2.
            val intCardQty = NumberUtils.toInt(cardItem.card_qty)
            viewDataBinding.cardQtyInput.setText(intCardQty.toString())
            viewDataBinding.cardQtyInput.setSelection(intCardQty.toString().length)
        }
    }

}
