/*
 * Shows the AuctionJokerRsp from a successful auction in a modal dialog that only its confirm
 * button closes.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.AuctionJokerBinding
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerRsp
import com.dalvorio.sdjandroid.module.card.event.AuctionEvent
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.send

class AuctionResultDialog(context: Context, item: AuctionJokerRsp) : BaseDialog2(context) {

    private val binding = DataBindingUtil.inflate<AuctionJokerBinding>(layoutInflater, R.layout.dialog_auction_result, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        // Cancel and outside-touch dismissal are off, so AuctionEvent is sent only through
        // confirmButton.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.setJoker(item)
        // Dismisses at once and sends an AuctionEvent about 200 ms later, through a callback
        // posted on the clicked button.
        binding.confirmButton.click {
            it.postDelayed({
                send(AuctionEvent())
            }, 200)
            dismiss()
        }
    }

}
