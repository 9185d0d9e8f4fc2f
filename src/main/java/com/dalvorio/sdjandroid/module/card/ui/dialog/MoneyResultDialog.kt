/*
 * Shows a result dialog, which the user cannot cancel, for a NotifyInfo and an integer status,
 * then broadcasts a MoneyEvent shortly after it closes. Both buttons only dismiss; the event comes
 * from the dismiss listener, so every way of closing triggers it.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.SdjApplication
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.WithdrawNoticeBinding
import com.dalvorio.sdjandroid.module.card.data.NotifyInfo
import com.dalvorio.sdjandroid.module.card.event.MoneyEvent
import com.gallavik.btmandroid.core.ext.throttleClick
import com.gallavik.btmandroid.core.rx.EventBus

class MoneyResultDialog(context: Context, type: Int, item: NotifyInfo) : BaseDialog2(context) {
    private val binding: WithdrawNoticeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_money_result, null, false)
    init {
        setDimAmount(0.7f)
        setView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.setStatus(type)
        binding.setNotifyInfo(item)
        // The MoneyEvent is posted on the main handler 200 ms after dismissal, and each dismissal
        // of any instance posts the same shared runnable.
        setOnDismissListener{ SdjApplication.mainHandler.postDelayed(MoneyEventPoster, 200) }
        binding.ivClose.throttleClick { dismiss() }
        binding.btnView.throttleClick { dismiss() }
    }

    /**
     * Stateless singleton, so it holds no reference to the dialog or its context while waiting in
     * the handler queue.
     */
    private object MoneyEventPoster : Runnable{
        override fun run() {
            EventBus.post(MoneyEvent())
        }
    }
}
