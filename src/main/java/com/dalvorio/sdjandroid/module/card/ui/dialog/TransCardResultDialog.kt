/*
 * Shows the result of a card transfer from TransCardResp and closes the transfer screen behind it.
 * Both ivClose and tvConfirm do the same thing. They finish the host activity and dismiss the
 * dialog at once, and they send a CardEvent and a LevelEvent about 200 ms later.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.CardTransferDetailBinding
import com.dalvorio.sdjandroid.module.card.data.TransCardResp
import com.dalvorio.sdjandroid.module.card.event.CardEvent
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.dalvorio.sdjandroid.module.card.ui.TransferCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.TransferSuiteCardsActivity
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.send

class TransCardResultDialog(context: Context, transCardResp: TransCardResp, isSuite: Boolean = false) : BaseDialog2(context) {

    private val binding = DataBindingUtil.inflate<CardTransferDetailBinding>(layoutInflater, R.layout.dialog_transfer_result, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        // setCancelable is never called here, so whether back or outside taps close the dialog is
        // left to BaseDialog2. Such a close would not send the events or finish the activity.
        binding.setCardResp(transCardResp)
        binding.setIsDeputy(isSuite)
        binding.ivClose.click {
            it.postDelayed({
                send(CardEvent())
                send(LevelEvent())
            }, 200)
            // isSuite picks the cast. The context must be a TransferSuiteCardsActivity when it is
            // true and a TransferCardsActivity when it is false, or a ClassCastException is
            // thrown.
            if (isSuite) {
                (context as TransferSuiteCardsActivity).finish()
                dismiss()
            } else {
                (context as TransferCardsActivity).finish()
                dismiss()
            }

        }
        binding.tvConfirm.click {
            it.postDelayed({
                send(CardEvent())
                send(LevelEvent())
            }, 200)
            if (isSuite) {
                (context as TransferSuiteCardsActivity).finish()
                dismiss()
            } else {
                (context as TransferCardsActivity).finish()
                dismiss()
            }
        }
    }

}
