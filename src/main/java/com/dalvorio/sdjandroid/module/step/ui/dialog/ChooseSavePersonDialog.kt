/*
 * Lets the user choose how many people to rescue with a seek bar, shows the resulting price, and
 * passes the price and count to the caller's payAction. The seek bar range comes from the daily
 * and platform limits in BuyInviteConfig. Every progress change reruns updateTexts, which rewrites
 * the title and the amount and sets whether the button is enabled. The pay button reads the amount
 * back from the amount text, so updateTexts must have run before the button is tapped.
 */
package com.dalvorio.sdjandroid.module.step.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Build
import android.widget.SeekBar
import com.blankj.utilcode.util.LogUtils
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.dalvorio.sdjandroid.databinding.DailyLimitDialogBinding
import com.dalvorio.sdjandroid.module.step.data.BuyInviteConfig
import com.gallavik.btmandroid.core.ext.singleClick
import java.math.BigDecimal

class ChooseSavePersonDialog(
    context: Context,
    private val item: BuyInviteConfig,
    private val payAction: (price: String, choose: String) -> Unit
) : BaseDialog(context) {

    private val binding: DailyLimitDialogBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_choose_save_person,
            null,
            false
        )

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        setupClickListeners()
        setupSeekBar()
    }

    private fun setupSeekBar() {
        // The minimum of 1 is only set from API 26, where SeekBar.min exists; on older devices the
        // bar can reach 0, and updateTexts then disables the button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekBar.min = 1
        }

        binding.limit = item.userDayBuyMaxLimit.toString()

        // Upper bound: what is left of today's limit, capped by the platform's remaining count
        val maxCount = Math.min(
            item.userDayBuyMaxLimit - item.userTodayBuyInviteNum,
            item.platRemainLoseUserNum.toInt()
        )
        // For example, a daily limit of 5 with 2 already bought today and 10 left on the platform
        // gives min(3, 10) = 3.
        binding.seekBar.max = maxCount

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateTexts(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.seekBar.progress = 1

        // Also called directly because assigning progress may not raise a change callback, for
        // example when max is 0 and the bar stays at 0; the argument matches that case.
        updateTexts(if (maxCount > 0) 1 else 0)
    }

    private fun updateTexts(progress: Int) {
        LogUtils.e("progress:" + progress)
        binding.tvTitle.text = "选择拯救人数：${progress}位"
        // The unit price is converted through its string form into a BigDecimal and rounded up to
        // two places, so 1.5 × 3 gives 4.50.
        binding.tvAmount.text =
            "￥" + BigDecimal(item.buyInviteUnitPrice.toString()).multiply(BigDecimal(progress)).setScale(2, BigDecimal.ROUND_UP)
                .toString()
        binding.btn.isEnabled = (progress != 0)
    }

    private fun setupClickListeners() {
        binding.ivClose.singleClick {
            dismiss()
        }
        binding.btn.singleClick {
            dismiss()
            // The dialog is dismissed first; the price passed on is the amount text without the ￥
            // sign, and the count is the current progress.
            payAction.invoke(binding.tvAmount.text.toString().replace("￥", ""), binding.seekBar.progress.toString())
        }
    }
}
