package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.NotifyDialogBinding
import com.dalvorio.sdjandroid.module.card.data.ADNotifyInfo
import com.gallavik.btmandroid.core.ext.click

/**
 * Shows the result of an ad reward; the close icon and the button both just close it.
 */
class NotifyDialog(context: Context, item: ADNotifyInfo) : BaseDialog2(context) {

    /**
     * The view is inflated with no parent. setView makes it the dialog's content.
     */
    private val binding = DataBindingUtil.inflate<NotifyDialogBinding>(layoutInflater, R.layout.dialog_ad_result, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        // Neither back nor an outside tap closes the dialog. Only the two views below do.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The item is bound once, at creation.
        binding.setNotifyInfo(item)
        // Both views only dismiss, so closing does nothing beyond that.
        binding.closeImage.click { dismiss() }
        binding.buttonText.click { dismiss() }
    }
}
