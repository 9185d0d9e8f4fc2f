/*
 * Shows a step exchange's result from an ExchangeInfo; ExchangeStepDialog opens it when the
 * exchange request returns data.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.ExchangeDialogBinding
import com.dalvorio.sdjandroid.module.card.data.ExchangeInfo
import com.dalvorio.sdjandroid.module.card.event.StepEvent
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.EventBus

/**
 * 兑换结果
 */
class ExchangeResultDialog(context: Context, item: ExchangeInfo): BaseDialog2(context) {
    private val binding = DataBindingUtil.inflate<ExchangeDialogBinding>(layoutInflater, R.layout.dialog_exchange_result, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        // With cancelling disabled, the confirm button is the only way to close, so every close
        // posts a StepEvent.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.setExchangeInfo(item)

        binding.confirmButton.click {
            it.postDelayed({
                // Fires 200 ms after the tap; no activity is finished here.
                EventBus.post(StepEvent())
            }, 200)
            dismiss()
        }
    }
}
