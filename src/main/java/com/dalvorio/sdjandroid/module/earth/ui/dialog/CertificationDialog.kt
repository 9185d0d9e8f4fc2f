/*
 * Shows a fixed prompt built from a data-bound layout. One button opens the main screen with the
 * "me" tab selected and then closes the prompt, and the other button only closes it.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.MainActivity
import com.dalvorio.sdjandroid.databinding.EgeAuthBinding as CloseDialogBinding2
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.gallavik.btmandroid.core.util.ViewClickUtils
import com.dalvorio.sdjandroid.R

class CertificationDialog(context: Context) : BaseDialog2(context) {

    private val binding: CloseDialogBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_earth_certification, null, false)

    init {
        setView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(true)

        ViewClickUtils.onSingleClick(binding.goAuthButton) {
            // Navigation starts before the dialog is dismissed, and it uses the context the dialog
            // was constructed with.
            MainActivity.startWithTab(context, "me")
            this@CertificationDialog.dismiss()
        }

        ViewClickUtils.onSingleClick(binding.closeButton) { this.dismiss() }
    }
}
