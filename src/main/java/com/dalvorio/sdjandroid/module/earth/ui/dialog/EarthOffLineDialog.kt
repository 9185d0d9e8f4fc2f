/*
 * Shows offline earnings from an EarthIndexInfo in a dialog that cannot be cancelled and has two
 * receive buttons. The single button only closes it, while the double button runs the caller's
 * action and then closes.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.TimeUtils
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.ReceiveButtonsBinding
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo
import com.gallavik.btmandroid.core.util.ViewClickUtils

class EarthOffLineDialog(
    context: Context,
    info: EarthIndexInfo,
    action: () -> Unit
) : BaseDialog2(context) {

    private val binding = DataBindingUtil.inflate<ReceiveButtonsBinding>(
        layoutInflater,
        R.layout.dialog_earth_off_line,
        null,
        false
    )

    init {
        setView(binding.root)
        setCancelable(false)
        // 0.8f dims the background more than the 0.7f used by the other two dialogs.
        setDimAmount(0.8f)
        setCanceledOnTouchOutside(false)

        // The binding names differ from the info fields: food goes to totalCount, land to
        // singleAmount and wood to doubleAmount.
        binding.totalCount = info.offlineIncrFood
        binding.singleAmount = info.offlineIncrLand
        binding.doubleAmount = info.offlineIncrWood
        // The label is a fixed prefix followed by offlineTimeLength formatted by
        // TimeUtils.formatDuration.
        binding.label = "离线时间${TimeUtils.formatDuration(info.offlineTimeLength)}"

        ViewClickUtils.click(binding.btnSingleReceive) {
            dismiss()
        }

        // action runs before dismiss here, the reverse of the order used in the turntable dialog's
        // stop callback.
        ViewClickUtils.click(binding.btnDoubleReceive) {
            action()
            dismiss()
        }
    }

}
