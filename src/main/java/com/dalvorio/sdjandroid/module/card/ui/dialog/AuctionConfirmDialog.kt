/*
 * Asks the user to confirm an auction bid described by AuctionConfirmRsp, then submits it. The
 * close button dismisses without a request. The confirm button calls auctionJoker with the card id
 * and auction price, then replaces this dialog with a TipsDialog or an AuctionResultDialog
 * depending on the reply.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.arch.lifecycle.LifecycleOwner
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.AuctionConfirmBinding
import com.dalvorio.sdjandroid.module.card.api.getJokerService
import com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.rx.withLifeCycle

class AuctionConfirmDialog(context: AppCompatActivity, data: AuctionConfirmRsp) : BaseDialog2(context) {

    private val binding = DataBindingUtil.inflate<AuctionConfirmBinding>(layoutInflater, R.layout.dialog_auction_confirm, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.setConfirmRsp(data)
        binding.closeButton.click { dismiss() }
        binding.confirmButton.click {
            // The context is cast to LifecycleOwner for withLifeCycle, so callers must pass an
            // activity that implements it.
            getJokerService(API).auctionJoker(data.poker.id, data.auction_price)
                    .withLifeCycle(context as LifecycleOwner)
                    .subscribe {
                        it.data?.run {
                            // Only tags "0" and "1" are handled; null data or any other tag leaves
                            // this dialog open. The follow-up dialog is shown before this one is
                            // dismissed.
                            when (success_tag) {
                                "0" -> {
                                    TipsDialog(context, title, msg).show()
                                    dismiss()
                                }
                                "1" -> {
                                    AuctionResultDialog(context, this).show()
                                    dismiss()
                                }
                            }
                        }
                    }
        }
    }

}
