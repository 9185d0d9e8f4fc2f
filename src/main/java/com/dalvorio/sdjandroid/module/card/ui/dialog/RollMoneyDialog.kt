/*
 * Shows a dialog that the user cannot cancel, in which broadcast items scroll in a marquee while a
 * rolling-number view animates toward a drawn amount. The constructor inflates the layout, wires
 * the dismiss path and starts the animation. The animation is a chain of postDelayed steps: it
 * moves from all zeros to all nines, then to a value with one wrong digit, and then decelerates
 * onto the real amount. The amount string decides whether two or three decimals are used, and this
 * choice drives the format pattern, the digit positions and the placeholder texts.
 */
package com.dalvorio.sdjandroid.module.card.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.LogUtils
import com.gongwen.marqueen.MarqueeFactory
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog3
import com.dalvorio.sdjandroid.databinding.DrawBroadcastItemBinding
import com.dalvorio.sdjandroid.databinding.NumberMarqueeBinding
import com.dalvorio.sdjandroid.module.card.data.DrawBroadcastItem
import com.gallavik.btmandroid.core.ext.clicks
import java.text.DecimalFormat
import java.util.Random

class RollMoneyDialog(
    context: Context, broadcastItems: List<DrawBroadcastItem>,
    drawAmount: String, val dismissCallback: (() -> Unit)? = null
) : BaseDialog3(context) {
    private val binding: NumberMarqueeBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_roll_money, null, false) as NumberMarqueeBinding


    private val factory by lazy { RollMarqueeFactory(context) }

    private val broadcastItems = broadcastItems

    private val drawAmount = drawAmount

    // true when the amount has at least three digits after the decimal point
    private val hasThreeDecimals = drawAmount.lastIndex-drawAmount.indexOf('.')>=3

    /**
     * This block runs before decimalFormat and digitIndexes below are initialised. That works only
     * because initViews reads them inside postDelayed callbacks, which run after construction has
     * finished.
     */
    init {
        setView(binding.root)
        initListeners()
        initViews()
    }

    /**
     * For 12.3 the two-decimal pattern gives "012.30", so the integer part has at least three
     * digits and the positions in digitIndexes line up for amounts under 1000.
     */
    private val decimalFormat = DecimalFormat(if (hasThreeDecimals) "000.000" else "000.00")

    // positions of the digits in the formatted amount, skipping the decimal point
    private val digitIndexes = if (hasThreeDecimals) listOf(0,1,2,4,5,6) else  listOf(0,1,2,4,5)

    private fun initViews() {
        setCanceledOnTouchOutside(false)
        // Back presses and outside taps cannot close the dialog, so within this class the label
        // click is the only way to dismiss it.
        setCancelable(false)
        setDimAmount(0.8f)

        factory.setData(broadcastItems)
        binding.marqueeView.setMarqueeFactory(factory)
        binding.marqueeView.startFlipping()
        binding.rollingText.apply {
            setCharList("0123456789")
            setAnimationDuration(500)
            setAnimationInterpolator(LinearInterpolator())
            setText(if (hasThreeDecimals) "000.000" else "000.00")

            // After 1 s the text rolls to all nines over 500 ms. 500 ms later it rolls to the
            // value with one changed digit, and 550 ms after that it decelerates over 1000 ms onto
            // the formatted amount.
            postDelayed({
                setText(if (hasThreeDecimals) "999.999" else "999.99")
                postDelayed({
                    val i = decimalFormat.format(drawAmount.toDouble())
                    val breakNum = makeBreakNum(i)
                    LogUtils.e("i $i ,breakNum $breakNum")
                    decimalFormat.format(breakNum).let {
                        setText(it)
                        postDelayed({
                            setAnimationInterpolator(DecelerateInterpolator())
                            setAnimationDuration(1000)
                            setText(i)
                        }, 550)
                    }
                }, 500)
            }, 1000)
        }
    }

    // Changes one randomly chosen digit to a different digit, giving a wrong value to roll past first
    private fun makeBreakNum(i: String): Double {
        // The index is drawn only from digitIndexes, so the decimal point at position 3 is never
        // replaced.
        val index: Int = digitIndexes[Random().nextInt(digitIndexes.size)]
        val num = i[index].toString().toInt()
        // The new digit differs from the old one by 1 to 4 and stays a single digit: 3 becomes 4
        // to 7, and 7 becomes 3 to 6.
        var t = if (num >= 5) num - Random().nextInt(4) - 1
        else num + Random().nextInt(4) + 1
        val result = StringBuilder(i).replace(index, index + 1, t.toString()).toString()
        return result.toDouble()
    }

    private fun initListeners() {
        setOnDismissListener {
            dismissCallback?.invoke()
        }
        binding.label.clicks {
            dismiss()
        }
    }

    /**
     * Builds one marquee view per broadcast item by inflating the notice layout and binding the
     * item to it, passing a null item on to the binding unchanged.
     */
    class RollMarqueeFactory(context: Context) :
        MarqueeFactory<View, DrawBroadcastItem>(context) {
        private val inflater: LayoutInflater

        init {
            inflater = LayoutInflater.from(context)
        }

        override fun generateMarqueeItemView(data: DrawBroadcastItem?): View {
            val inflate: DrawBroadcastItemBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_roll_money_notice, null, false) as DrawBroadcastItemBinding
            inflate.setItem(data)
            return inflate.root
        }
    }
}
