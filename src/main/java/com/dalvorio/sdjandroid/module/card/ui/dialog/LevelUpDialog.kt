/*
 * Shows the current level info and, when confirmed, requests a level-up from the card service. A
 * successful reply that contains data replaces this dialog with a LevelUpResultDialog, which
 * continues the flow. Closing this dialog directly posts no event.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.CurLevelDialogBinding
import com.dalvorio.sdjandroid.module.card.api.getCardService
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo
import com.gallavik.btmandroid.core.ext.onClick
import com.gallavik.btmandroid.core.rx.applySchedulers
import com.gallavik.btmandroid.core.net.API

class LevelUpDialog(context: AppCompatActivity, item: CurLevelInfo) : BaseDialog2(context) {

    private val binding: CurLevelDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_level_up, null, false)

    init {
        setDimAmount(0.7F)
        setView(binding.root)
        binding.setLevelInfo(item)
        binding.closeButton.onClick {
            dismiss()
        }
        // 升级按钮
        binding.btnConfirm.onClick {
            // The result dialog is shown from the reply's data when present, and this
            // dialog closes only after that reply arrives.
            getCardService(API).cardLevelUp().applySchedulers().subscribe({
                // The reply can arrive after the activity is gone, so nothing is shown then and
                // this dialog is left as is.
                if (context.isFinishing || context.isDestroyed) return@subscribe
                // A reply without data, like an error in the empty handler below, leaves this
                // dialog open so the user can retry or close it.
                val data = it.data ?: return@subscribe
                LevelUpResultDialog(context, data).show()
                dismiss()
            }, { })
        }

    }
}
