/*
 * Shows an ADNotifyInfo item in a modal dialog that only its two buttons can close. Either button
 * dismisses the dialog at once and sends a StepEvent through send about 200 ms later, posted on
 * the clicked view.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.NotifyDialogBinding
import com.dalvorio.sdjandroid.module.card.data.ADNotifyInfo
import com.dalvorio.sdjandroid.module.card.event.StepEvent
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.send

class AdResultDialog(context: Context, item: ADNotifyInfo) : BaseDialog2(context) {

    private val binding = DataBindingUtil.inflate<NotifyDialogBinding>(layoutInflater, R.layout.dialog_ad_result, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        // Back press and outside taps are both turned off, so closeImage and buttonText are the
        // only ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.setNotifyInfo(item)
        binding.closeImage.click {
            it.postDelayed({
                send(StepEvent())
            }, 200)
            dismiss()
        }
        binding.buttonText.click {
            it.postDelayed({
                send(StepEvent())
            }, 200)
            dismiss()
        }
    }

}
