/*
 * Reads the clipboard and sends its text to the backend's checkPwd call, subscribing through
 * bindLifecycle on the activity. When the response's data has is_modal equal to 1, it shows a
 * ShowTaoCommand dialog with the modal content. Tapping the dialog first requires
 * TaobaoHelper.authorizeTaobao to return true. For target_type 2 it then opens the modal URL as an
 * item. Any other target_type navigates to the search result screen with the modal keywords.
 */
package com.dalvorio.sdjandroid.common.util

import android.app.Activity
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import com.dalvorio.sdjandroid.constants.ClipboardUtil
import com.dalvorio.sdjandroid.model.responbean.TaoCommandResponseBean
import com.dalvorio.sdjandroid.module.common.api.commonService
import com.dalvorio.sdjandroid.module.common.data.CheckPwdReq
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper
import com.dalvorio.sdjandroid.ui.dialog.ShowTaoCommand
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.API

object CommandHelper {
    private var commandShown = false

    fun setCommandShown(commandShown: Boolean) {
        this.commandShown = commandShown
    }

    fun checkClipboard(context: AppCompatActivity) {
        val clipboardText = ClipboardUtil.getClipboardText(context)
        // Null or empty clipboard text sends no request at all.
        if (!TextUtils.isEmpty(clipboardText)) {
            val checkPwd = API.commonService().checkPwd(CheckPwdReq(clipboardText))
            checkPwd.bindLifecycle(context).subscribe({
                val data = it.data
                // A null data field or any is_modal other than 1 leaves the screen unchanged.
                if (data != null && data.is_modal == 1) {
                    showCommand(context, data)
                }
            }, {
                // A failed check shows nothing.
            })
        }
    }

    private fun showCommand(activity: Activity, bean: TaoCommandResponseBean.DataBean) {
        ShowTaoCommand(activity, bean.modal.content, View.OnClickListener {
            // When authorization returns false, the click does nothing further.
            if (TaobaoHelper.authorizeTaobao(activity)) {
                if (bean.target_type == 2) {
                    TaobaoHelper.openItem(activity, bean.modal.url)
                } else {
                    val bundle = Bundle().apply {
                        // The search screen reads the command's keywords under the keywordStr key.
                        putString("keywordStr", bean.modal.key_words)
                    }
                    NavigationUtil.navigateWithBundle("/app/SearchresultActivity", activity, bundle)
                }
            }
        }).show()
    }
}
