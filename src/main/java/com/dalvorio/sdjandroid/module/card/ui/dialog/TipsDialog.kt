/*
 * Shows a tips dialog with a title and message that the user cannot cancel. Tapping confirm
 * schedules an AuctionEvent on RxBus 200 ms later and dismisses the dialog, which is the only
 * close path in this class.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.ConfirmTextBinding
import com.gallavik.btmandroid.core.ext.click

class TipsDialog(context: Context, title: String, tips: String) : BaseDialog2(context) {

    private val binding = DataBindingUtil.inflate<ConfirmTextBinding>(
        layoutInflater,
        R.layout.dialog_tips, null, false
    )

    init {

        setDimAmount(0.7f)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setView(binding.root)

        // The title fills the binding's textSecond variable, and the tips text fills textFirst.
        binding.setTextSecond(title)

        binding.setTextFirst(tips)

        binding.tvConfirm.click {
            it.postDelayed(PostAuctionEventRunnable, 200)
            dismiss()
        }
    }

}
