package com.dalvorio.sdjandroid.module.circle.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.databinding.UserPubDetailBinding
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean
import com.dalvorio.sdjandroid.module.circle.vm.PersonDetailsVM
import com.dalvorio.sdjandroid.module.step.ui.dialog.PayMethodDialog
import com.dalvorio.sdjandroid.present.PaymentMethodLoader
import com.gallavik.btmandroid.core.ext.onClick

/**
 * One person's published contact, by the "pubId" extra.
 */
@Route(path = "/circle/detail")
class PersonDetailsActivity : NewBaseActivity<UserPubDetailBinding, PersonDetailsVM>() {

    companion object {
        @JvmStatic
        fun createBundle(pubId: String): Bundle = Bundle().apply { putString("pubId", pubId) }
    }

    private val pubId by lazy { intent.getStringExtra("pubId") ?: "" }

    override fun getLayout(): Any = R.layout.user_pub_detail

    override fun providerViewModelClass(): Class<PersonDetailsVM> = PersonDetailsVM::class.java

    override fun setupObserver() {
        super.setupObserver()
        vm.userDetailData.observe(this, Observer { viewDataBinding.userPubDetail = it })
        vm.payPreData.observe(this, Observer {
            val order = it?.data ?: return@Observer
            // paid from the balance at once: the detail reloads and shows the id
            if (it.extra == "1") vm.loadUserDetail(pubId, false) else payCircleOrder(this, it.extra as String?, order)
        })
    }

    /** The label reads "支付…元查看TA微信" until the WeChat id is shown: it pays for a look. */
    override fun setupClick() {
        viewDataBinding.wechatLabel.onClick {
            val detail = vm.userDetailData.value ?: return@onClick
            if (detail.hasLooked) return@onClick
            PaymentMethodLoader(this, PaymentMethodLoader.PaymentMethodListener { bean: PaymentMethodResponseBean ->
                val methods = bean.data?.method ?: return@PaymentMethodListener
                PayMethodDialog(this, detail.lookNeedMoney, methods, { method, wx ->
                    vm.payForLook(detail.lookNeedMoney, method.pay_type.toString(), pubId, wx)
                }, wx = detail.lastLookWxNum ?: "").show()
            }).requestPaymentMethods(2)
        }
    }

    override fun setupView() {
        vm.loadUserDetail(pubId, false)
    }
}
