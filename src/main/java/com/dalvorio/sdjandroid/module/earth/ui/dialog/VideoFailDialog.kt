/*
 * Shows a fixed notice with no data bound to it. The dialog can be cancelled, and tapping its
 * container dismisses it.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.RoundedFrameBinding
import com.gallavik.btmandroid.core.ext.onClick

class VideoFailDialog(context: Context) : BaseDialog2(context) {
    private val binding = DataBindingUtil.inflate<RoundedFrameBinding>(
            layoutInflater, R.layout.dialog_earth_video_fail, null, false)

    init {
        setView(binding.root)
        setCancelable(true)
        // The listener is on the container rather than on a button, so a tap anywhere in that
        // framed area closes the dialog.
        binding.container.onClick { dismiss() }
    }

}
