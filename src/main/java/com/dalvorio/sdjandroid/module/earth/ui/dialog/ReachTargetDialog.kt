/*
 * Shows an alert bound to a FinishTargetAlertInfo. The confirm button runs the caller's action and
 * then dismisses the dialog, while the close button only dismisses it.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.FinishTargetAlertBinding
import com.dalvorio.sdjandroid.module.earth.data.FinishTargetAlertInfo
import com.gallavik.btmandroid.core.ext.onClick

class ReachTargetDialog(context: Context, info: FinishTargetAlertInfo, action: () -> Unit) : BaseDialog2(context) {
    private val binding: FinishTargetAlertBinding = DataBindingUtil.inflate(layoutInflater
            , R.layout.dialog_earth_reach_target, null, false)

    init {
        setView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        binding.setAlertInfo(info)

        binding.closeButton.onClick {
            dismiss()
        }
        binding.confirmButton.onClick {
            // The action runs while the dialog is still showing. If it throws, the dismiss on the
            // next line is skipped.
            action.invoke()
            dismiss()
        }
    }
}
