/*
 * Shows a dialog holding a single-select list of String items, each drawn with the
 * item_sell_confirm layout. It extends BaseDialog rather than BaseDialog2 and leaves the cancel
 * flags at their defaults, so the back key and outside taps follow that base class. The close icon
 * dismisses, and the confirm view gets a shared handler object.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.dalvorio.sdjandroid.databinding.ChooseListDialogBinding
import com.gallavik.btmandroid.core.ext.throttleClick
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleSelectAdapter
import android.view.View
import android.databinding.DataBindingUtil

class PayDialog(context: Context): BaseDialog(context){
    private val binding: ChooseListDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_pay, null, false)
    /**
     * Pairs the String item type with item_sell_confirm so the adapter knows how to bind each row.
     */
    private val sellConfirmProvider = ClickableBindingType.forLayout(String::class.java, R.layout.item_sell_confirm)
    private val adapter = SingleSelectAdapter(sellConfirmProvider)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        binding.recyclerView.adapter = adapter
        binding.ivClose.throttleClick {
            dismiss()
        }
        binding.confirmView.throttleClick(action = EmptyClickHandler)
    }

    /**
     * Singleton function object, so the click action allocates nothing per dialog.
     */
    private object EmptyClickHandler: (View) -> Unit{
        override fun invoke(p1: View) {
            // The confirm button has no action.
        }
    }
}
