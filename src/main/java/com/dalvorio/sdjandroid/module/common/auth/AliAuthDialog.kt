/*
 * A dialog built from the dialog_ali_auth_dialog layout with a 0.7 dim behind it. Tapping the
 * title runs the caller's action and then closes the dialog, while the close button only closes
 * it.
 */
package com.dalvorio.sdjandroid.module.common.auth

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog3
import com.dalvorio.sdjandroid.databinding.TitleCloseBinding
import com.gallavik.btmandroid.core.ext.onClick

class AliAuthDialog (context: Context, val action: () -> Unit) : BaseDialog3(context){

    /**
     * Inflated with no parent and not attached, so setView in init is what places the view in the
     * dialog.
     */
    private val binding: TitleCloseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_ali_auth_dialog, null, false)

    init {
        setView(binding.root)
        bindListeners()
        dimBackground()
    }

    private fun dimBackground(){
        this.setDimAmount(0.7f)
    }

    private fun bindListeners() {
        binding.titleView.onClick {
            // The action runs before dismiss, so it still executes while the dialog is showing.
            action.invoke()
            dismiss()
        }

        binding.closeButton.onClick {
            dismiss()
        }
    }
}
