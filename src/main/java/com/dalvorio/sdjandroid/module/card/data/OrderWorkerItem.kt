/*
 * Holds one worker order entry and also acts as the CircleProgressBar progress source for that
 * entry.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.module.card.widget.CircleProgressBar

data class OrderWorkerItem(
    val title: String?,
    val image: String,
    val incr_time: Long,
    val incr_step: String,
    val work_status: Int,
    val work_status_txt: String,
    var orderId :String?
) : CircleProgressBar.ProgressProvider {

    /**
     * Starts at 0f and changes only through setProgress, so getProgress returns the last stored
     * value.
     */
    var lastProgress = 0f
    override fun getProgress(): Float = lastProgress

    override fun setProgress(progress: Float) {lastProgress = progress}
}
