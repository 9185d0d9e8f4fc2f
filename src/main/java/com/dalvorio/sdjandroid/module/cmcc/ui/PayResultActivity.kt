/*
 * Shows a card payment's result from the extras that createBundle builds. The success flag and
 * hint go into the binding. The single button opens the /app/ActiveMember route after a success,
 * or simply closes the screen after a failure.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.util.extra
import com.dalvorio.sdjandroid.common.util.StatUtil
import com.dalvorio.sdjandroid.databinding.PayResultBinding2
import com.dalvorio.sdjandroid.module.cmcc.data.PayResultHint
import com.dalvorio.sdjandroid.module.cmcc.vm.PayResultVM
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.click
import kotlinx.android.synthetic.main.activity_card_pay_result.toolbar

@Route(path = "/app/CardPayResult")
class PayResultActivity : NewBaseActivity<PayResultBinding2, PayResultVM>() {

    companion object {
        fun createBundle(isSucceed: Boolean, item: PayResultHint?): Bundle {
            return Bundle().apply {
                putBoolean("isSucceed", isSucceed)
                putParcelable("item", item)
            }
        }
    }

    override fun getLayout(): Any = R.layout.activity_card_pay_result

    override fun providerViewModelClass(): Class<PayResultVM> = PayResultVM::class.java

    private val isSucceed by extra("isSucceed", false)

    /**
     * When the item extra is absent, a default PayResultHint is bound.
     */
    private val item by extra<PayResultHint>("item",PayResultHint("","",""))

    override fun setupView() {
        immersionBar.titleBar(toolbar).statusBarDarkFont(true).init()

        viewDataBinding.setSuccess(isSucceed)
        viewDataBinding.setPayResult(item)
    }

    override fun setupClick() {
        findViewById<TextView>(R.id.btn).click {
            if (isSucceed) {
                // The event is recorded only on the success path, before navigating.
                StatUtil.trackEvent("pay3_click")
                //去激活
                val bundle = Bundle()
                bundle.putBoolean("isFromPayResult", true)
                NavigationUtil.navigateWithBundle("/app/ActiveMember", this, bundle)
                // Closing this screen after navigating means that going back from the next screen
                // skips the result page.
                finish()
            } else {
                finish()
            }
        }
    }
}
