/*
 * Shows a one-line confirmation dialog with the given text. The subtitle only closes it, while the
 * confirm button runs onConfirm and then closes it.
 */
package com.dalvorio.sdjandroid.module.circle.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.SingleTextBinding
import com.gallavik.btmandroid.core.ext.onClick

/**
 * 微信号确认弹窗。
 */
class WxidConfirmDialog(
    context: Context,
    text: String,
    onConfirm: () -> Unit
) : BaseDialog2(context) {
    private val binding: SingleTextBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_wxid_confirm, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        binding.setText(text)
        binding.tvSubtitle.onClick {
            dismiss()
        }
        binding.tvConfirm.onClick {
            // onConfirm runs before dismiss(), so the callback fires while the dialog is still
            // showing.
            onConfirm()
            dismiss()
        }
    }
}
