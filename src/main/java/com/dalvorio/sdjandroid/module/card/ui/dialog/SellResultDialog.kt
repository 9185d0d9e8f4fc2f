/*
 * Shows the result of a card sale, with the SellCardRsp bound to the layout and a description line
 * that reports either the number of suites sold or the amount earned. The close icon and the look
 * button do the same thing: each dismisses the dialog, finishes the selling activity that hosts
 * it, and 200 ms later posts CardEvent and LevelEvent.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.Html
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.SellCardTipsBinding
import com.dalvorio.sdjandroid.module.card.data.SellCardRsp
import com.dalvorio.sdjandroid.module.card.event.CardEvent
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.dalvorio.sdjandroid.module.card.ui.SellCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.SellSuiteCardsActivity
import com.gallavik.btmandroid.core.rx.EventBus
import com.gallavik.btmandroid.core.ext.clicks

class SellResultDialog(context: Context,
                       sellCardRsp: SellCardRsp,
                       isSuite:Boolean=false
) : BaseDialog2(context) {
    private val binding: SellCardTipsBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_sell_result, null, false) as SellCardTipsBinding

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        binding.setSellCard(sellCardRsp)
        binding.descView.apply {
            // Both branches fill the num_big_orange string resource and render it as HTML. The
            // suite branch passes sale_num with card_level, and the other branch passes
            // sale_amount.
            text = if (isSuite) Html.fromHtml( context.getString(R.string.num_big_orange,"成功出售",sellCardRsp.sale_num,"副${sellCardRsp.card_level}扑克"))
            else Html.fromHtml( context.getString(R.string.num_big_orange,"收入",sellCardRsp.sale_amount,"元"))
        }
        binding.closeIcon.clicks {
            // The events go through the clicked view after a 200 ms delay, so they are posted
            // after the dismiss and finish calls below have run.
            it.postDelayed({
                EventBus.post(CardEvent())
                EventBus.post(LevelEvent())
            }, 200)
            dismiss()
            // The context must be a SellSuiteCardsActivity when isSuite is true and a
            // SellCardsActivity otherwise, or this cast throws ClassCastException.
            if (isSuite){
                (context as SellSuiteCardsActivity).finish()
            }else{
                (context as SellCardsActivity).finish()
            }

        }
        // Repeats the close icon's steps exactly.
        binding.lookButton.clicks {
            it.postDelayed({
                EventBus.post(CardEvent())
                EventBus.post(LevelEvent())
            }, 200)
            dismiss()
            if (isSuite){
                (context as SellSuiteCardsActivity).finish()
            }else{
                (context as SellCardsActivity).finish()
            }

        }
    }
}
