/*
 * Shows one alert item through data binding. When confirm is tapped, it runs the caller's callback
 * and then closes.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.databinding.LeagueFriendAlertBinding
import com.dalvorio.sdjandroid.module.earth.data.LeagueFriendAlertItemInfo
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.gallavik.btmandroid.core.util.ViewClickUtils
import com.dalvorio.sdjandroid.R

class FriendAddDialog(context: Context, info: LeagueFriendAlertItemInfo, action: () -> Unit) : BaseDialog2(context) {

    private val binding: LeagueFriendAlertBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_earth_friend_addition, null, false)

    init {
        setView(binding.root)
        setCancelable(false)
        setDimAmount(0.7f)
        // The item is bound once here, and confirm is the only button this class wires.
        binding.item = info
        setCanceledOnTouchOutside(true)

        ViewClickUtils.onSingleClick(binding.btnConfirm) {
            // The action runs before dismiss, so if it throws, the dialog stays open.
            action()
            this@FriendAddDialog.dismiss()
        }
    }
}
