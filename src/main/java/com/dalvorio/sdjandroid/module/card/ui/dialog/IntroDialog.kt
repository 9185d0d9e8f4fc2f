/*
 * Shows the given IntroInfo through data binding in a dimmed dialog; its single button only
 * dismisses it, and unlike the other dialogs it posts no event and makes no request.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.IntroInfoBinding
import com.dalvorio.sdjandroid.module.card.data.IntroInfo
import com.gallavik.btmandroid.core.ext.onClick

class IntroDialog(context: Context, item: IntroInfo) : BaseDialog2(context) {
    private val binding: IntroInfoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_introduce, null, false)
    init {
        setDimAmount(0.7F)
        setView(binding.root)
        binding.setIntroInfo(item)
        binding.tvBtn.onClick {
            dismiss()
        }
    }
}
