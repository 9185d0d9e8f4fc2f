/*
 * Confirms waking a friend described by WakeUpRsp and sends the request to one of two services
 * chosen by type. The close button only dismisses. The confirm button sends friend_id, and once
 * the call emits it dismisses the dialog and sends a FriendEvent about 200 ms later.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.arch.lifecycle.LifecycleOwner
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.WakeUpDialogBinding
import com.dalvorio.sdjandroid.module.card.api.getMoneyService
import com.dalvorio.sdjandroid.module.card.api.getStepService
import com.dalvorio.sdjandroid.module.card.data.WakeUpRsp
import com.dalvorio.sdjandroid.module.card.event.FriendEvent
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.rx.send
import com.gallavik.btmandroid.core.rx.withLifeCycle

class WakeUpTipsDialog(context: AppCompatActivity, item: WakeUpRsp, type: String) : BaseDialog2(context) {

    private val binding = DataBindingUtil.inflate<WakeUpDialogBinding>(layoutInflater, R.layout.dialog_wake_friends, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.setWakeUpRsp(item)
        binding.ivClose.click {
            dismiss()
        }
        binding.tvConfirm.click {
            // Only the exact string "money" goes to the money service's wakeUp. Every other type,
            // including a misspelled one, goes to stepWakeUp on the step service.
            if (type == "money") {
                // The activity serves as the LifecycleOwner for withLifeCycle.
                getMoneyService(API).wakeUp(item.friend_id)
                        .withLifeCycle(context as LifecycleOwner)
                        .subscribe { _ ->
                            it.postDelayed({
                                // The reply is ignored as _, so "it" still names the clicked
                                // tvConfirm view, which posts this delayed event.
                                send(FriendEvent())
                            }, 200)
                            dismiss()
                        }
            } else {
                API.getStepService().stepWakeUp(item.friend_id)
                        .withLifeCycle(context as LifecycleOwner)
                        .subscribe { _ ->
                            it.postDelayed({
                                send(FriendEvent())
                            }, 200)
                            dismiss()
                        }
            }
        }
    }

}
