/*
 * Shows the price-rule layout in a dialog whose confirm view just dismisses it. No cancel flags
 * are set here, so the back key and outside taps keep BaseDialog2's defaults.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog2
import com.dalvorio.sdjandroid.databinding.ConfirmButtonBinding
import com.gallavik.btmandroid.core.ext.throttleClick

class PriceRuleDialog(context: Context): BaseDialog2(context){
    private val binding: ConfirmButtonBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_price_rule, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        binding.confirmView.throttleClick { dismiss() }
    }

}
