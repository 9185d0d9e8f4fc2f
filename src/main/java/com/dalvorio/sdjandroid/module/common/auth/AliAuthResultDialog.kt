/*
 * A dimmed dialog from the dialog_ali_auth_result_dialog layout that shows the given description,
 * and tapping the message view closes it.
 */
package com.dalvorio.sdjandroid.module.common.auth

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog3
import com.dalvorio.sdjandroid.databinding.StatusTextBinding
import com.gallavik.btmandroid.core.ext.onClick

class AliAuthResultDialog (context: Context, private val description: String?) : BaseDialog3(context){

    private val binding: StatusTextBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_ali_auth_result_dialog, null, false)

    init {
        setView(binding.root)
        bindButton()
        showDescription()
    }

    private fun showDescription(){
        this.setDimAmount(0.7f)
        // The description goes to the binding unchanged, even when it is null.
        binding.setText(description)
    }

    private fun bindButton() {
        // The message view is the only way out that this class sets up.
        binding.messageView.onClick {
            dismiss()
        }
    }
}
