/*
 * Shows the result of a level-up and, when confirmed, dismisses itself. It then posts a LevelEvent
 * about 200 ms later so listeners can refresh the level state.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.LevelUpDialogBinding
import com.dalvorio.sdjandroid.module.card.data.LevelUpResp
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.gallavik.btmandroid.core.ext.onClick
import com.gallavik.btmandroid.core.rx.EventBus

class LevelUpResultDialog(context: Context, item: LevelUpResp) : BaseDialog2(context) {

    private val binding: LevelUpDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_level_up_result, null, false)

    init {
        setDimAmount(0.7F)
        setView(binding.root)
        binding.setLevelUpResp(item)
        binding.btnConfirm.onClick {
            // The event is scheduled on the clicked button before dismiss runs, which delays it by
            // 200 ms instead of posting it at once.
            it.postDelayed({ EventBus.post(LevelEvent()) }, 200)
            dismiss()
        }
    }
}
