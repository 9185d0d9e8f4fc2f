/*
 * Shows the result of a card conversion from a ConvertRsp and closes the conversion screen when
 * dismissed. Both buttons schedule a LevelEvent 200 ms later, finish the ConvertCardsActivity that
 * must be the context, and dismiss.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.ConvertCardBinding
import com.dalvorio.sdjandroid.module.card.data.ConvertRsp
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.dalvorio.sdjandroid.module.card.ui.ConvertCardsActivity
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.EventBus

/**
 * 转换结果
 */
class ConvertResultDialog(context: Context, item: ConvertRsp) : BaseDialog2(context) {
    private val binding: ConvertCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_convert_result, null, false)

    init {
        setDimAmount(0.7f)
        // Back presses and outside touches are ignored, so only the two buttons can close the
        // dialog and trigger the finish and the event.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setView(binding.root)

        binding.setConvertInfo(item)

        binding.ivClose.click {
            it.postDelayed({ EventBus.post(LevelEvent()) }, 200)
            (context as ConvertCardsActivity).finish()
            dismiss()
        }
        binding.tvLook.click {
            it.postDelayed({ EventBus.post(LevelEvent()) }, 200)
            (context as ConvertCardsActivity).finish()
            dismiss()
        }
    }
}
