package com.dalvorio.sdjandroid.module.card.ui.fragment

import com.dalvorio.sdjandroid.module.card.data.TimeInfo
import io.reactivex.functions.Consumer

/**
 * One tick of the card timer: the progress bar shows the part of total_time already passed, then
 * card_cd_time goes down by one second.
 */
class TimerConsumer(private val timeInfo: TimeInfo, private val fragment: CardFragment) : Consumer<Long> {

    override fun accept(tick: Long) {
        val total = timeInfo.total_time
        // A total of 0 or less would divide by zero, so the tick does nothing.
        if (total <= 0L) return
        val progressBar = fragment.binding.progressBar
        // Clamped to 0..total, so the bar stays within 0..max even with bad input.
        val left = Math.min(total, Math.max(0L, timeInfo.card_cd_time))
        // Multiplying before dividing keeps precision. With total 100, 25 left and max 1000, the
        // bar shows (100-25)*1000/100 = 750.
        progressBar.progress = ((total - left) * progressBar.max / total).toInt()
        // The count stops at 0, so later ticks keep the bar full.
        if (timeInfo.card_cd_time > 0L) {
            timeInfo.card_cd_time--
        }
    }
}
