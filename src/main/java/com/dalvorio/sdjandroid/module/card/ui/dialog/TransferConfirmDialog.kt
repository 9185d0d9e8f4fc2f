/*
 * Shows a confirmation dialog for transferring cards, with a pack mode when the transfer has no
 * card id and a single-card mode otherwise. That one flag selects both the wording and the
 * ViewModel call made on confirm. The results come back through two LiveData fields on a ViewModel
 * scoped to the activity. A non-null result opens the matching result dialog and closes this one.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.text.Html
import android.text.TextUtils
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.dalvorio.sdjandroid.databinding.StoreCardBinding as DialogTransferConfirmBinding
import com.dalvorio.sdjandroid.module.card.data.QueryStoreResp
import com.dalvorio.sdjandroid.module.card.data.TransferInfo
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.ext.onClick

/**
 * Asks the user to confirm a card transfer; without a card id a whole pack is transferred,
 * otherwise single cards.
 */
class TransferConfirmDialog(context: AppCompatActivity, item: QueryStoreResp, transInfo: TransferInfo) : BaseDialog(context) {
    private val binding: DialogTransferConfirmBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_transfer_confirm, null, false)
    /**
     * Because the ViewModel is scoped to the activity, its LiveData values outlive this dialog and
     * are shared with anything else using CardVM.
     */
    private val vm by lazy { ViewModelProviders.of(context).get(CardVM::class.java) }
    /**
     * Worked out once when the dialog is built; a null or empty card_id both select pack mode.
     */
    private val cardIdEmpty = TextUtils.isEmpty(transInfo.card_id)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        binding.setVisible(cardIdEmpty)
        binding.setQueryStoreResp(item)
        binding.setTransferInfo(transInfo)
        // Only the trailing unit phrase differs between modes; the count and level name fill the
        // resource's placeholders and are rendered as HTML.
        binding.tvDesc.text = if (cardIdEmpty) {
            Html.fromHtml(context.getString(R.string.num_orange, "确定要将", transInfo.card_num, "副${transInfo.level_name}扑克牌"))
        } else {
            Html.fromHtml(context.getString(R.string.num_orange, "确定要将", transInfo.card_num, "张${transInfo.level_name}"))
        }
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvConfirm.onClick {
            // Pack transfers are keyed by level, while single transfers are keyed by card id.
            if (cardIdEmpty) {
                vm.transferPackCard(transInfo.level, transInfo.card_num, transInfo.address)
            } else {
                vm.transferSingleCard(transInfo.card_id, transInfo.card_num, transInfo.address)
            }
        }
        // Observers are bound to the activity's lifecycle, so they are removed when this dialog is
        // dismissed; the result kept from an earlier dialog is cleared first so it does not fire here.
        vm.transferSingleResult.value = null
        vm.transferPackResult.value = null
        setOnDismissListener {
            vm.transferSingleResult.removeObservers(context)
            vm.transferPackResult.removeObservers(context)
        }
        // The null check skips the reset above; the result dialog is shown before dismissal, which
        // detaches these observers.
        vm.transferSingleResult.observe(context, Observer { resp ->
            resp?.apply {
                TransCardResultDialog(context, this).show()
                this@TransferConfirmDialog.dismiss()
            }
        })
        vm.transferPackResult.observe(context, Observer { resp ->
            resp?.apply {
                // Same as above, but passes true so the result dialog is opened for a pack result.
                TransCardResultDialog(context, this, true).show()
                this@TransferConfirmDialog.dismiss()
            }
        })
    }
}
