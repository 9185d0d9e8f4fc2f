/*
 * Shows a ReceiveWondersInfo bound into the dialog layout over a dimmed background. Tapping
 * tagView dismisses the dialog.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.ReceiveWonderBinding
import com.dalvorio.sdjandroid.module.earth.data.ReceiveWondersInfo
import com.gallavik.btmandroid.core.ext.onClick

class TurntableResultDialog(context: Context, info: ReceiveWondersInfo) : BaseDialog2(context) {
    private val binding = DataBindingUtil.inflate<ReceiveWonderBinding>(layoutInflater
            , R.layout.dialog_earth_turntable_result, null, false)

    init {
        setView(binding.root)
        setCancelable(false)
        setDimAmount(0.7f)
        // The info is bound once here. Showing a different result needs a new dialog instance.
        binding.setWonderInfo(info)
        setCanceledOnTouchOutside(true)
        // tagView is the only view given a click handler here.
        binding.tagView.onClick { dismiss() }
    }
}
