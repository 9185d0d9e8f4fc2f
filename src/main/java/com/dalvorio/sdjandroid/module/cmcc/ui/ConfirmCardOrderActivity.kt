/*
 * Confirms a card order: it loads the order info through the view model, shows the postage options
 * as a selectable list, and on a pay click opens a payment-method dialog priced at the selected
 * postage fee. Choosing a method calls vm.pay. The pay result either opens the result screen
 * directly or hands its content to PayUtils.aliPay. After that, an EventBus event triggers a
 * status check using the stored out_trade_no, and payStatus then opens the result screen and
 * finishes. The postage selection lives in the PostageItem.isSelected flags, which the click
 * listener, the dialog logic and the order observer all read or write.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui

import android.arch.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.util.ToastUtils2
import com.dalvorio.sdjandroid.common.util.StatUtil
import com.dalvorio.sdjandroid.databinding.OrderDetailBinding
import com.dalvorio.sdjandroid.model.EventBusBean
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean
import com.dalvorio.sdjandroid.module.cmcc.data.PayResultHint
import com.dalvorio.sdjandroid.module.cmcc.data.PostageItem
import com.dalvorio.sdjandroid.module.cmcc.vm.ConfirmOrderVM
import com.dalvorio.sdjandroid.module.step.data.PayPreResp
import com.dalvorio.sdjandroid.module.step.ui.dialog.PayMethodDialog
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.dalvorio.sdjandroid.wxapi.PayUtils
import com.gallavik.btmandroid.core.util.ViewClickUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleTypeAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_confirm_card_order.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/ConfirmCardOrderActivity")
class ConfirmCardOrderActivity : NewBaseActivity<OrderDetailBinding, ConfirmOrderVM>() {
  /**
   * The adapter is built from this provider, so the item click listener set on it in setupClick
   * receives the list's row clicks.
   */
  private val postageProvider = ClickableBindingType.forLayout(PostageItem::class.java, R.layout.item_postage)
  private val postageAdapter: SingleTypeAdapter<PostageItem> = SingleTypeAdapter<PostageItem>(postageProvider)

  override fun getLayout(): Any = R.layout.activity_confirm_card_order

  override fun providerViewModelClass(): Class<ConfirmOrderVM> {
    return ConfirmOrderVM::class.java
  }

  override fun setupClick() {
    // If payment methods are not loaded yet, this click only requests them, and the paymentMethods
    // observer opens the dialog once they arrive.
    ViewClickUtils.clickDebounced(btn_pay) {
      val value = vm.paymentMethods.value
      StatUtil.trackEvent("pay2_click")
      if (value == null) {
        vm.loadPaymentMethods()
      } else {
        showPaymentDialog(value)
      }
    }

    // Keeps exactly one flag set: clicking position 2 of three items leaves the flags false,
    // false, true. The whole list is redrawn because two rows can change.
    postageProvider.setItemClickListener(OnItemClickListener { view, position, id ->
      postageAdapter.items.forEachIndexed { index, postage ->
        postage.isSelected = index == position
      }
      postageAdapter.notifyDataSetChanged()
      val item = postageAdapter.getItem(position)
      tv_postage.text = item.fee
    })
  }

  override fun setupView() {
    // Registering here lets payCallback receive the payment event; onDestroy undoes the
    // registration.
    EventBus.getDefault().register(this)
    immersionBar.titleBar(toolbar).statusBarDarkFont(true).init()
    list.adapter = postageAdapter
    list.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
        .drawable(R.drawable.divider)
        .margin(ToastUtils2.dp2px(this, 15F))
        .build())

    countdown_view.setOnCountdownEndListener {
      ViewClickUtils.setVisible(lyt_time)
    }
    vm.loadOrderInfo()
  }

  override fun setupObserver() {
    super.setupObserver()
    vm.paymentMethods.observe(this) {
      it?.let {
        showPaymentDialog(it)
      }
    }

    // The fee label is set only when an item arrives already flagged as selected. Otherwise it
    // waits for a row click.
    vm.orderInfo.observe(this) {
      it?.let { orderInfo ->
        viewDataBinding.orderInfo = orderInfo
        val selectIndex = orderInfo.postage.indexOfFirst { it.isSelected }
        if (selectIndex != -1) {
          tv_postage.text = orderInfo.postage[selectIndex].fee
        }
        postageAdapter.setItems(orderInfo.postage)
        postageAdapter.notifyDataSetChanged()
      }
    }

    // A value of 1 builds a success bundle and any other value a failure bundle; finishing removes
    // this screen from the back stack.
    vm.payStatus.observe(this) {
      NavigationUtil.navigateWithBundle("/app/CardPayResult", this,
          PayResultActivity.createBundle(it == 1, getPayResultHint()))
      finish()
    }

    vm.payResult.observe(this, PayResultObserver())
  }

  private inner class PayResultObserver : Observer<Resource<PayPreResp>> {
    override fun onChanged(t: Resource<PayPreResp>?) {
      dispatchResult(t)
    }

    fun dispatchResult(res: Resource<PayPreResp>?) {
      // Only the extras "1" and "3" are handled, so any other extra does nothing here.
      res?.action({
        when (res.extra) {
          "1" -> {
            NavigationUtil.navigateWithBundle("/app/CardPayResult", this@ConfirmCardOrderActivity,
                PayResultActivity.createBundle(true, getPayResultHint()))
            finish()
          }
          "3" -> {
            PayUtils.aliPay(this@ConfirmCardOrderActivity, res.data?.content)
          }
        }
      })
    }
  }

  private fun getPayResultHint(): PayResultHint? {
    // This is null until orderInfo has been bound, and in that case the result screen gets no
    // hint.
    return viewDataBinding.orderInfo?.let {
      PayResultHint(it.suc_tips, it.fail_tips, it.foot_content)
    }
  }

  private fun showPaymentDialog(value: List<PaymentMethodResponseBean.Databean.Method>) {
    viewDataBinding.orderInfo?.let { orderInfo ->
      val selectIndex = postageAdapter.items.indexOfFirst { it.isSelected }
      // If no postage is selected, no dialog opens and the pay click has no visible effect.
      if (selectIndex == -1) return
      val selectItem = postageAdapter.getItem(selectIndex)
      val amount = selectItem.fee
      // The selected postage type and the chosen method's pay_type, converted to a string, are
      // passed to vm.pay.
      PayMethodDialog(this@ConfirmCardOrderActivity, amount, value, { m, _ ->
        vm.pay(selectItem.type, m.pay_type.toString())

      }).show()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun payCallback(bean: EventBusBean) {
    LogUtils.e("支付宝支付回调")
    // This reads the last pay result; if there is no result or no out_trade_no yet, no status
    // check runs.
    val value = vm.payResult.value
    value?.data?.out_trade_no?.let {
      vm.checkPayStatus("3", it)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }
}
