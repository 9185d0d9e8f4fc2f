/*
 * Screen where a user activates a black card with an SMS activation code. Clicks call
 * ActiveMemberVM, and the observers react to its LiveData results. The intro popup is requested
 * only when the screen was opened with isFromPayResult true. A successful activation opens
 * MainActivity on the blackCard tab.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui

import android.arch.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.MainActivity
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.NewBaseActivity
import com.dalvorio.sdjandroid.common.util.extra
import com.dalvorio.sdjandroid.common.util.textOf
import com.dalvorio.sdjandroid.common.util.showToast as toast
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.isOk
import com.dalvorio.sdjandroid.databinding.EditDialogBinding
import com.dalvorio.sdjandroid.module.cmcc.data.PopupNotifyRsp
import com.dalvorio.sdjandroid.module.cmcc.ui.dialog.CardIntroDialog
import com.dalvorio.sdjandroid.module.cmcc.vm.ActiveMemberVM
import com.gallavik.btmandroid.core.ext.click
import kotlinx.android.synthetic.main.activity_active_member.*

@Route(path = "/app/ActiveMember")
class ActiveMemberActivity :
    NewBaseActivity<EditDialogBinding, ActiveMemberVM>() {

    // Read from the launch extras; it defaults to false, so the popup request is skipped unless
    // the caller sets it.
    private val isFromPayResult by extra("isFromPayResult", false)

    override fun getLayout(): Any {
        return R.layout.activity_active_member
    }

    override fun providerViewModelClass(): Class<ActiveMemberVM> {
        return ActiveMemberVM::class.java
    }

    override fun setupView() {
        immersionBar.titleBar(toolbar).init()
        if (isFromPayResult) {
            vm.loadPopup()
        }
    }

    override fun setupClick() {
        btn_active.click {
            val inviteCode: String = edit_code.textOf()
            // Empty input stops here with a prompt toast, and no request is sent.
            if (inviteCode.isEmpty()) {
                toast("请输入短信激活码")
                return@click
            }
            vm.activateBlackCard(inviteCode)
        }
        tv_send_code.click {
            // Sends no input from this screen; the view model decides where the code goes.
            vm.sendActivateCode()
        }

    }

    override fun setupObserver() {
        super.setupObserver()
        // Null results and responses that are not OK are ignored, so failures show nothing here.
        vm.activateResult.observe(this, Observer<BaseData<Any>> { res ->
            res?.let {
                if (it.isOk()) {
                    toast("激活成功")
                    MainActivity.startWithTab(this, "blackCard")
                }
            }
        })
        vm.popupResult.observe(this, Observer<PopupNotifyRsp> {
            it?.let {
                // Any popup value other than 1 shows no dialog.
                if (it.popup == 1) {
                    CardIntroDialog(this, it.pic.link, it.target_url).show()
                }
            }
        })
    }

}
