/*
 * Shows a modal turntable panel that spins toward a slot derived from wonderType and, once the
 * spin stops, closes itself and runs the caller's action. While the panel spins the action button
 * stays disabled, and that same flag blocks the close button.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.MiraclePanelBinding
import com.gallavik.btmandroid.core.util.ViewClickUtils

class EarthMiracleTurntableDialog(
    context: Context,
    wonderType: Int,
    action: () -> Unit
) : BaseDialog2(context) {

    private val binding = DataBindingUtil.inflate<MiraclePanelBinding>(
        layoutInflater,
        R.layout.dialog_earth_miracle_turntable,
        null,
        false
    )

    init {
        setView(binding.root)
        setCancelable(false)
        setDimAmount(0.7f)
        setCanceledOnTouchOutside(false)

        // The isRunning check and the disabling of the button together keep a second tap from
        // restarting the spin; startLoop receives wonderType minus one, so wonderType 3 gives 2.
        ViewClickUtils.click(binding.btnAction) {
            if (!binding.panelView.isRunning) {
                binding.panelView.startLoop(wonderType - 1)
                binding.btnAction.isEnabled = false
            }
        }

        // Runs when the panel reports that the spin has ended: it re-enables the button, then
        // calls dismiss before invoking action, so the callback fires after the dialog is closed.
        binding.panelView.setStopAction {
            binding.btnAction.isEnabled = true
            dismiss()
            action()
        }

        // btnAction is disabled only between startLoop and the stop callback, so close taps during
        // a spin are ignored.
        ViewClickUtils.click(binding.btnClose) {
            if (binding.btnAction.isEnabled) {
                dismiss()
            }
        }
    }

    // The back key is ignored; the dialog is closed through its own buttons.
    override fun onBackPressed() {
    }

}
