/*
 * Builds and shows a NotifyDialog from the speed-up reply, using the success block after a
 * successful ad and the failure block after a failed one. Unlike the deposit and walk consumers, a
 * success here also ends in a dialog rather than a call to initListeners.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.module.card.data.ADCallBackInfo
import com.dalvorio.sdjandroid.module.card.data.ADNotifyInfo
import com.dalvorio.sdjandroid.module.card.ui.dialog.NotifyDialog
import io.reactivex.functions.Consumer

class SpeedUpNotifyConsumer(
    val action: SpeedUpNotifyAction,
    val success: Boolean
) : Consumer<BaseData<ADCallBackInfo>> {

    override fun accept(t: BaseData<ADCallBackInfo>) {
        showNotifyDialog(t)
    }

    private fun showNotifyDialog(data: BaseData<ADCallBackInfo>) {
        // A reply without data shows no dialog at all.
        val rsp = data.data ?: return
        val adNotifyInfo = if (success) {
            // The success dialog shows time_length as val2, labelled "加速" with the unit "小时", and
            // leaves msg empty.
            ADNotifyInfo(
                title = rsp.suc.title,
                val2 = rsp.suc.time_length,
                name2 = "加速",
                unit = "小时",
                msg = "",
                tips = rsp.suc.tips,
                close_btn = rsp.suc.close_btn,
                name1 = ""
            )
        } else {
            ADNotifyInfo(
                title = rsp.fail.title,
                val2 = "",
                name2 = "",
                unit = "",
                msg = rsp.fail.msg,
                tips = rsp.fail.tips,
                close_btn = rsp.fail.close_btn,
                name1 = ""
            )
        }
        NotifyDialog(action.observer.fragment.activity!!, adNotifyInfo).show()
    }
}
