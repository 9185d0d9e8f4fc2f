/*
 * Shows the given EarthBtnVideoInfo through a data-bound layout. The dialog closes when btnLyt is
 * tapped, and the back key or a touch outside also close it.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.databinding.EarthSpeedBinding
import com.dalvorio.sdjandroid.module.earth.data.EarthBtnVideoInfo
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.gallavik.btmandroid.core.util.ViewClickUtils
import com.dalvorio.sdjandroid.R

class EarthAddSpeedDialog(context: Context, info: EarthBtnVideoInfo) : BaseDialog2(context) {

    private val binding: EarthSpeedBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_earth_add_speed, null, false)

    init {
        setView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // The layout variable is set once here, and the dialog keeps no other reference to info.
        binding.btnInfo = info

        ViewClickUtils.onSingleClick(binding.btnLyt) { this.dismiss() }
    }
}
