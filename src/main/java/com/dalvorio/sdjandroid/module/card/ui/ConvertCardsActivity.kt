/*
 * Lets the user exchange lightning for cards of the current level, using a CurLevelInfo and a
 * StoreInfo passed in the intent. setupViews fills in the title, description and quantity field.
 * It then watches each edit to cap the quantity, enable the convert button and show the cost. A
 * click on the convert button sends the typed quantity to CardVM. A result arriving on
 * convertResult opens a ConvertResultDialog. Callers should pass the Bundle from
 * ArgsBuilder.build, because both extras are read with non-null assertions.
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
import com.dalvorio.sdjandroid.common.util.TextViewUtils
import com.dalvorio.sdjandroid.databinding.CardConvertBinding
import com.dalvorio.sdjandroid.module.card.data.CardColor
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo
import com.dalvorio.sdjandroid.module.card.data.StoreInfo
import com.dalvorio.sdjandroid.module.card.ui.dialog.ConvertResultDialog
import com.dalvorio.sdjandroid.module.card.ui.dialog.PriceRuleDialog
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.ext.clicks

@Route(path = "/card/convert")
class ConvertCardsActivity : BaseActivity<CardConvertBinding>() {

  /**
   * Read lazily on first use, which setupViews triggers; starting without this extra throws there.
   */
  private val card by lazy {
    intent.getParcelableExtra<CurLevelInfo>("card")!!
  }

  private val storeInfo by lazy {
    intent.getParcelableExtra<StoreInfo>("storeInfo")!!
  }

  private val vm by lazy {
    ViewModelProviders.of(this).get(CardVM::class.java)
  }

  override fun getLayout(): Any = R.layout.activity_convert_cards

  /**
   * setupViews must run first, since it reads the extras and starts the text watcher before
   * results and clicks are wired.
   */
  override fun OnBindingView(savedInstanceState: Bundle?) {
    setupViews()
    observeConvertResult()
    bindClicks()
  }


  @SuppressLint("SetTextI18n", "CheckResult")
  private fun setupViews() {
    statusbar = viewDataBinding.divider
    viewDataBinding.setStoreInfo(storeInfo)
    viewDataBinding.setQty(card.cur_card_qty)
    // The title is the level text plus the colour text, then the face unless it equals "joker"
    // ignoring case; a face of "A" is appended, while "JOKER" adds nothing.
    var titleText = CardLevel.getText(card.cur_level) + CardColor.getText(card.cur_card_color)
    if (! "joker".equals(card.cur_card_face, true))
      titleText = titleText + card.cur_card_face
    viewDataBinding.cardText.text = "$titleText 当前单价"
    val descB = "当前可用闪电数${storeInfo.usable_lighting}，最多兑换${storeInfo.max_exchange_num}张"
    viewDataBinding.descText.text = Html.fromHtml(getString(R.string.txt_desc, descB, "全部兑换"))
    viewDataBinding.cardQtyEdit.requestFocus()
    // textChanges emits the current text as soon as it is subscribed, so the button state and
    // label are set once before any typing.
    RxTextView.textChanges(viewDataBinding.cardQtyEdit)
        .subscribe {
          viewDataBinding.convertText.isEnabled = !EditTextUtils.isEmpty(viewDataBinding.cardQtyEdit)
          // The maximum is parsed again on every change, so each edit is checked against the
          // current StoreInfo value.
          val qty = NumberUtils.parseDouble(storeInfo.max_exchange_num)

          // A typed number above the max exchange number is replaced by it.
          EditTextUtils.limitMax(viewDataBinding.cardQtyEdit, qty)
          // An empty field disables the convert button and shows the plain label without a cost.
          if (EditTextUtils.isEmpty(viewDataBinding.cardQtyEdit)) {
            viewDataBinding.qtyText.text = "兑换数量"
          } else {
            val price = storeInfo.poker_lighting_price
            val costNum = NumberUtils.multiply(price, TextViewUtils.textOf(viewDataBinding.cardQtyEdit))
            viewDataBinding.qtyText.text = "兑换数量（支付${costNum}闪电）"
          }
        }
  }

  private fun observeConvertResult() {
    vm.convertResult.observe(this, Observer {
      it?.let { ConvertResultDialog(this, it).show() }
    })
  }

  private fun bindClicks() {
    viewDataBinding.convertText.clicks { //兑换
      // The quantity is checked against the maximum again on click, but the raw text, not the
      // parsed number, is what goes to convertCard.
      val num = NumberUtils.parseDouble(TextViewUtils.textOf(viewDataBinding.cardQtyEdit))
      if (num > NumberUtils.parseDouble(storeInfo.max_exchange_num)) {
        ToastUtils.showLong("兑换数量不足")
      } else {
        vm.convertCard(TextViewUtils.textOf(viewDataBinding.cardQtyEdit))
      }
    }
    viewDataBinding.descText.clicks {
      // The "exchange all" link fills in the maximum as a Double string, so a maximum of "5" shows
      // as "5.0". The cursor is then moved to the end.
      val a1 = NumberUtils.parseDouble(storeInfo.max_exchange_num)
      viewDataBinding.cardQtyEdit.setText(a1.toString())
      viewDataBinding.cardQtyEdit.setSelection(a1.toString().length)
    }
    viewDataBinding.cardText.clicks {
      PriceRuleDialog(this).show()
    }
  }


  /**
   * The keys here must match the ones read by the card and storeInfo getters.
   */
  companion object ArgsBuilder {
    fun build(card: CurLevelInfo, storeInfo: StoreInfo) = Bundle().apply {
      putParcelable("card", card)
      putParcelable("storeInfo", storeInfo)
    }
  }
}
