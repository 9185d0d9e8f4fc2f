/*
 * Shows the result of combining cards and closes the combining screen afterwards. Both buttons
 * behave alike: they schedule a CardEvent and a LevelEvent on the EventBus 200 ms later, finish
 * the hosting activity and dismiss the dialog.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.Html
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.TipBinding
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.event.CardEvent
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.dalvorio.sdjandroid.module.card.ui.ComposeCardsActivity
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.EventBus

/**
 * 合成卡牌结果
 */
class ComposeResultDialog(context: Context, level: Int, qty: String) : BaseDialog2(context) {
    private val binding: TipBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_compose_result, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)

        binding.setIconRes(level)
        // Formats the resource with the fixed text, qty and the level name from CardLevel, then
        // parses it as HTML so any markup in the resource renders.
        binding.tvDesc.text = Html.fromHtml(context.getString(R.string.num_big_orange, "成功合成", qty, "副${CardLevel.getText(level)}扑克"))

        binding.ivClose.click {
            it.postDelayed({
                EventBus.post(CardEvent())
                EventBus.post(LevelEvent())
            }, 200)
            (context as ComposeCardsActivity).finish()
            dismiss()
        }
        binding.tvLook.click {
            it.postDelayed({
                EventBus.post(CardEvent())
                EventBus.post(LevelEvent())
            }, 200)
            (context as ComposeCardsActivity).finish()
            dismiss()
        }
    }
}
