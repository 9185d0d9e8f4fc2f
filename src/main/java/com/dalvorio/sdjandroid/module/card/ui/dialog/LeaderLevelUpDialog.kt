/*
 * Shows a modal dialog for a ModalInfo item that the user can leave only through the close icon or
 * a successful promotion. The confirm button shows the blocking loader and calls promoteLeader on
 * the step service, bound to the activity's lifecycle. If the response carries data, a
 * PeacemakerDialog opens with it and this dialog closes; otherwise only the loader stops.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.ModalInfoBinding
import com.dalvorio.sdjandroid.module.card.data.ModalInfo
import com.dalvorio.sdjandroid.module.card.api.getStepService
import com.gallavik.btmandroid.core.ext.throttleClick
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader

class LeaderLevelUpDialog(context: AppCompatActivity, item: ModalInfo): BaseDialog2(context){
    /**
     * Inflated with no parent, so the layout is attached only through setView in init.
     */
    private val binding: ModalInfoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_leader_level_up, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        // With cancel and outside-touch both disabled, the back key and taps on the dim area leave
        // the dialog open.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.setModalInfo(item)
        binding.ivClose.throttleClick { dismiss() }
        binding.tvConfirm.throttleClick {
            BlockChainLoader.showLoading(context)
            API.getStepService()
                    .promoteLeader()
                    .bindLifecycle(context)
                    .subscribe({
                        // The loader is stopped on any response; the dialog is swapped only when
                        // the response carries data. With null data or an error it stays open.
                        BlockChainLoader.stopLoading()
                        // This inner it is the response's data, not the response, and becomes the
                        // PeacemakerDialog's item; the new dialog is shown before this one is
                        // dismissed.
                        it.data?.let {
                            PeacemakerDialog(context, it).show()
                            dismiss()
                        }
                    }, {
                        // The error is not shown to the user from here, so the confirm button can
                        // simply be tapped again.
                        BlockChainLoader.stopLoading()
                    })
        }
    }
}
