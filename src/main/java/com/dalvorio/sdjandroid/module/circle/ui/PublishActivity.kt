package com.dalvorio.sdjandroid.module.circle.ui

import android.app.Activity
import android.arch.lifecycle.Observer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.SdjApplication
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.databinding.PubDataBinding
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean
import com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem
import com.dalvorio.sdjandroid.module.circle.ui.dialog.ListSelectDialog
import com.dalvorio.sdjandroid.module.circle.ui.dialog.WxidConfirmDialog
import com.dalvorio.sdjandroid.module.circle.vm.PublishVM
import com.dalvorio.sdjandroid.module.step.data.PayPreResp
import com.dalvorio.sdjandroid.module.step.ui.dialog.PayMethodDialog
import com.dalvorio.sdjandroid.present.PaymentMethodLoader
import com.dalvorio.sdjandroid.wxapi.PayUtils
import com.gallavik.btmandroid.core.ext.onClick
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * 发布联系方式 (/circle/publish, from the contact hall's publish button): a type from the publish types,
 * the text, the WeChat id (the last one published, filled in) and the amount; the WeChat id is confirmed,
 * then paid for with the chosen payment method.
 */
@Route(path = "/circle/publish")
class PublishActivity : NewBaseActivity<PubDataBinding, PublishVM>() {

    private val types = mutableListOf<ContactsTypesItem>()
    private var pubType: ContactsTypesItem? = null

    override fun getLayout(): Any = R.layout.pub_data

    override fun providerViewModelClass(): Class<PublishVM> = PublishVM::class.java

    override fun setupView() {
        viewDataBinding.titleBar.title = getString(R.string.social_publish_title)
        vm.loadPubData()
        vm.loadPublishTypes()
    }

    override fun setupObserver() {
        super.setupObserver()
        vm.pubInfoData.observe(this, Observer {
            viewDataBinding.pubData = it
            if (it != null && wxField().text.isEmpty()) wxField().setText(it.lastPubWxNum)
        })
        vm.typesData.observe(this, Observer {
            types.clear()
            it?.let { list -> types.addAll(list) }
        })
        // PublishVM posts a success with null data when the server refuses; only a pay order goes on.
        vm.payPreData.observe(this, Observer {
            val order = it?.data ?: return@Observer
            payCircleOrder(this, it.extra as String?, order)
            finish()
        })
    }

    override fun setupClick() {
        findViewById<TextView>(R.id.tv_types).onClick {
            ListSelectDialog(this, types) { position ->
                pubType = types[position]
                (it as TextView).text = types[position].value
            }.show()
        }
        // the counter under the text: what is typed of the most the server takes
        viewDataBinding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                viewDataBinding.maxLengthText.text = getString(R.string.social_pub_desc_count, s.length,
                        viewDataBinding.pubData?.contentMaxLength ?: "--")
            }
        })
        viewDataBinding.submitText.onClick {
            val wx = wxField().text.toString().trim()
            WxidConfirmDialog(this, getString(R.string.social_confirm_wx, wx)) { choosePayment(wx) }.show()
        }
    }

    private fun wxField() = findViewById<EditText>(R.id.et_wx_info)

    private fun choosePayment(wx: String) {
        val amount = findViewById<EditText>(R.id.et_num_info).text.toString().trim()
        PaymentMethodLoader(this, PaymentMethodLoader.PaymentMethodListener { bean: PaymentMethodResponseBean ->
            val methods = bean.data?.method ?: return@PaymentMethodListener
            PayMethodDialog(this, amount, methods, { method, _ ->
                vm.publish(amount, method.pay_type.toString(), wx,
                        viewDataBinding.contentEdit.text.toString(), pubType?.pubType?.toString() ?: "")
            }).show()
        }).requestPaymentMethods(2)
    }

}

/** Hands a circle pay order to the chosen payment: Alipay ("3") or WeChat pay ("2"). */
internal fun payCircleOrder(activity: Activity, payType: String?, order: PayPreResp) {
    if (payType == "3") {
        PayUtils.aliPay(activity, order.content)
    } else if (payType == "2") {
        val request = PayReq()
        request.appId = order.appid
        request.partnerId = order.mch_id
        request.prepayId = order.prepay_id
        request.packageValue = order.packages
        request.nonceStr = order.nonce_str
        request.timeStamp = order.timestamp.toString()
        request.sign = order.sign
        SdjApplication.wxApi.sendReq(request)
    }
}
