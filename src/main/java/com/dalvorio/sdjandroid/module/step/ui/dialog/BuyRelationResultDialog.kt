/*
 * Shows the outcome of a relation purchase: the count string and success flag from the constructor
 * are pushed into the data-bound layout, and tapping the title text closes the dialog.
 */
package com.dalvorio.sdjandroid.module.step.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog3
import com.dalvorio.sdjandroid.databinding.RescueResultBinding
import com.gallavik.btmandroid.core.ext.singleClick

class BuyRelationResultDialog(
    context: Context,
    private val count:String,
    private  val isSucceed:Boolean
) : BaseDialog3(context) {

    private val binding: RescueResultBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_buy_relation_result,
            null,
            false
        )

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        setupCloseButton()
        bindData()
    }

    private fun bindData(){
        // The count is handed to the layout's message variable unchanged, so any formatting has to
        // be done by the caller.
        binding.setMessage(count)
        binding.setSuccess(isSucceed)
    }

    private fun setupCloseButton() {
        binding.titleText.singleClick {
            dismiss()
        }
    }
}
