/*
 * Handles the server reply to the deposit notification. After a successful ad it calls the
 * fragment's initListeners again; after a failed one it shows a NotifyDialog built from the
 * reply's failure text.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.module.card.data.ADCallBackInfo
import com.dalvorio.sdjandroid.module.card.data.ADNotifyInfo
import com.dalvorio.sdjandroid.module.card.ui.dialog.NotifyDialog
import io.reactivex.functions.Consumer

class DepositNotifyConsumer(val action: DepositNotifyAction, val success: Boolean) :
    Consumer<BaseData<ADCallBackInfo>> {

    override fun accept(t: BaseData<ADCallBackInfo>) {
        showNotifyDialog(t)
    }

    private fun showNotifyDialog(data: BaseData<ADCallBackInfo>) {
        // A reply without data ends here, so neither branch runs.
        val rsp = data.data ?: return
        if (success) {
            action.observer.fragment.initListeners();
        } else {
            // Only title, msg, tips and close_btn come from the failure block; the other fields
            // are left empty.
            val adNotifyInfo = ADNotifyInfo(
                title = rsp.fail.title,
                val2 = "",
                name2 = "",
                unit = "",
                msg = rsp.fail.msg,
                tips = rsp.fail.tips,
                close_btn = rsp.fail.close_btn,
                name1 = ""
            )
            NotifyDialog(action.observer.fragment.activity!!, adNotifyInfo).show()
        }
    }
}
