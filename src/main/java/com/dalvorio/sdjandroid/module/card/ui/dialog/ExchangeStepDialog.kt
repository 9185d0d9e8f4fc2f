/*
 * Lets the user pick a number of steps on a seek bar, shows that count and its price live, and
 * exchanges it through the step service on confirm. The change listener writes the count into
 * tvStep, and confirm sends that text, so the request carries whatever the listener last wrote; a
 * response with data swaps this dialog for an ExchangeResultDialog.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.widget.SeekBar
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.util.NumberUtils
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.dalvorio.sdjandroid.databinding.StepDialogBinding
import com.dalvorio.sdjandroid.module.card.api.getStepService
import com.gallavik.btmandroid.core.ext.click
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.API
import java.math.BigDecimal

/**
 * 步数兑换
 */
class ExchangeStepDialog(context: AppCompatActivity, max:String, price: String, tips: String): BaseDialog(context) {
    private val binding = DataBindingUtil.inflate<StepDialogBinding>(layoutInflater, R.layout.dialog_exchange_step, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)

        // Tip lines are set only when tips holds a line break; a single-line tips string leaves
        // both texts as the layout defines them.
        if (tips.split("\n").size > 1) {
            binding.tvTips1.text = tips.split("\n")[0]
            binding.tvTips2.text = tips.split("\n")[1]
        }

        // Values beyond the Int range are mapped onto a fixed 0..100000 scale
        binding.sbStep.max = if (BigDecimal(max) < BigDecimal("2147483647"))
            NumberUtils.toInt(max) else 100000
        binding.tvConfirm.isEnabled = if (binding.sbStep.progress >= 1) true else false

        binding.sbStep.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val s: String
                s = if(BigDecimal(max) < BigDecimal("2147483647")) {
                    progress.toString()
                } else {
                    // Above the Int limit, progress is turned back into a step count by passing
                    // max, progress and the bar's 100000 scale to NumberUtils.mul and div.
                    NumberUtils.div(NumberUtils.mul(max, progress.toString(), 0), binding.sbStep.max.toString(), 0)
                }
                binding.tvStep.text = s

                binding.tvConfirm.isEnabled = if (BigDecimal(s) >= BigDecimal("1")) true else false

                // Price is per step: price "0.5" and s "200" give "100.0".
                binding.tvPrice.text = BigDecimal(price).multiply(BigDecimal(s)).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        binding.ivClose.click {
            dismiss()
        }

        binding.tvConfirm.click {
            API.getStepService().exchange(binding.tvStep.text.toString())
                    .bindLifecycle(context)
                    .subscribe {
                        // Without data in the response, the step dialog stays open and nothing
                        // else happens.
                        it.data?.let {
                            ExchangeResultDialog(context, it).show()
                            dismiss()
                        }
                    }

        }
    }
}
