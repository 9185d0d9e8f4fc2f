/*
 * Shows a confirmation dialog for cancelling a publish, built from dialog_cancel_publish. The
 * cancel button only closes it, while the confirm button closes it and then runs the caller's
 * action.
 */
package com.dalvorio.sdjandroid.module.circle.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.util.DialogWindowHelper
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog3
import com.dalvorio.sdjandroid.databinding.ConfirmDialogBinding
import com.gallavik.btmandroid.core.ext.onClick

/**
 * 取消发布弹窗。
 */
class CancelPublishDialog(
    context: Context,
    val action: () -> Unit
) : BaseDialog3(context) {
    private val binding: ConfirmDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_cancel_publish, null, false)

    init {
        setView(binding.root)
        bindClickListeners()
        setupWindow()
    }

    private fun setupWindow() {
        DialogWindowHelper.applyDefaults(this)
        setDimAmount(0.7f)
    }

    private fun bindClickListeners() {
        binding.cancelButton.onClick {
            dismiss()
        }
        binding.confirmButton.onClick {
            // Dismissal comes before action(), so the callback runs only after the dialog has been
            // told to close.
            dismiss()
            action()
        }
    }
}
