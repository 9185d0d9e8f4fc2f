/*
 * A confirmation dialog on BaseDialog with a dimmed background that closes on an outside touch.
 * Cancel dismisses it, and confirm needs two taps: the first only sets the binding's showWarning
 * flag, and the second runs the caller's action and then dismisses.
 */
package com.dalvorio.sdjandroid.module.me.ui.dialog

import android.app.Activity
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.databinding.ConfirmDialogBinding2 as DialogLogoutRegisterBinding
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.gallavik.btmandroid.core.ext.setOnClick

class LogoutDialog(activity: Activity, val action: () -> Unit):BaseDialog(activity) {

    private val binding by lazy {
        DataBindingUtil.inflate<DialogLogoutRegisterBinding>(layoutInflater, R.layout.dialog_logout_register, null, false)
    }

    init {
        setDimAmount(0.7f)
        setCanceledOnTouchOutside(true)
        setupViews()
        setupButtons()
    }

    private fun setupViews() {
        setView(binding.root)
    }


    private fun setupButtons() {
        binding.cancelButton.setOnClick { dismiss() }
        // 第一次点击只显示提示，再次点击才执行
        binding.confirmButton.setOnClick {
            if (binding.showWarning) {
                action()
                dismiss()
            }
            // This line runs on every tap, so once the first tap sets the flag it stays true for
            // the life of this dialog instance.
            binding.showWarning=true
        }
    }
}
