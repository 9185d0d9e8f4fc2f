/*
 * Shows a StepDialogInfo through the dialog_step_info layout as a dimmed dialog that closes when
 * tvConfirm is tapped. It posts no events and keeps no state beyond the binding.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.StepDialogBinding2
import com.dalvorio.sdjandroid.module.card.data.StepDialogInfo
import com.gallavik.btmandroid.core.ext.click

class StepInfoDialog(context: Context, item: StepDialogInfo) :
    BaseDialog2(context) {

    private val binding = DataBindingUtil.inflate<StepDialogBinding2>(
        layoutInflater,
        R.layout.dialog_step_info, null, false
    )

    init {

        setDimAmount(0.7f)

        setView(binding.root)

        // The item is bound once at construction. Later changes show only if StepDialogInfo
        // notifies the binding.
        binding.setStepDialogInfo(item)

        binding.tvConfirm.click {
            dismiss()
        }
    }
}
