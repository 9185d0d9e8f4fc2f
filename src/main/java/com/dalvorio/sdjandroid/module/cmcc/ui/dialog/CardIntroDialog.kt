/*
 * Shows a dimmed dialog whose image is bound from the url string. Tapping the image navigates to
 * the router path, or to "/app/CardApplyActivity" when router is null, and then dismisses. The
 * close button only dismisses.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog3
import com.dalvorio.sdjandroid.databinding.CardImageBinding
import com.dalvorio.sdjandroid.present.NavigationUtil
import com.gallavik.btmandroid.core.ext.click

class CardIntroDialog(context: Context, private val url: String, val router: String? = null) : BaseDialog3(context) {

    private val binding: CardImageBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_card_introduce, null, false)

    init {
        setView(binding.root)
        setupClicks()
        bindUrl()
    }

    private fun bindUrl() {
        setDimAmount(0.7f)
        binding.setImageName(url)
        // With a router path set, taps outside the dialog do not cancel it.
        if (router != null) {
            setCanceledOnTouchOutside(false)
        }
    }

    private fun setupClicks() {
        binding.imageView.click {
            NavigationUtil.navigateTo(router ?: "/app/CardApplyActivity", context)
            dismiss()
        }

        binding.closeButton.click {
            dismiss()
        }
    }

}
