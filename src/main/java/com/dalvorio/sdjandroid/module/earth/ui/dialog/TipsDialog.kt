/*
 * Shows a title and a description in a dialog the user can cancel. This class sets up no click
 * handlers.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.TextPairBinding

class TipsDialog(context: Context, title: String, desc: String) : BaseDialog2(context) {
    private val binding = DataBindingUtil.inflate<TextPairBinding>(
            layoutInflater, R.layout.dialog_earth_tips, null, false)

    init {
        setView(binding.root)
        setCancelable(true)
        // The title goes into the binding's top text and desc into its bottom text. Both are set
        // once, at construction.
        binding.setTopText(title)
        binding.setBottomText(desc)
    }


}
