/*
 * Describes one worker shown in a card list and stores that worker's progress for
 * CircleProgressBar through the ProgressProvider interface. The last value set is kept in
 * lastProgress and read back unchanged. getName shortens the nickname so it fits.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.common.util.NumberUtils
import com.dalvorio.sdjandroid.module.card.widget.CircleProgressBar

data class WorkerItem(
        val avatar: String,
        val nickname: String,
        val work_status: Int,
        val work_status_txt: String,
        val draw_num: String,
        val incr_time: Long,
        val incr_step: String,
        val role: Int
) : CircleProgressBar.ProgressProvider {
    /**
     * Starts at 0 and is not part of equals or copy, since it is outside the constructor.
     */
    var lastProgress = 0f
    override fun setProgress(progress: Float) {
        lastProgress = progress
    }

    override fun getProgress(): Float {
        return lastProgress
    }

    /**
     * 显示的名字
     */
    fun getName(): String {
        // Names that NumberUtils.isAscii accepts keep up to 6 chars, others 3; "abcdefgh" becomes
        // "abcdef..", and "abc" stays "abc".
        return if (NumberUtils.isAscii(nickname)) {
            if (nickname.length > 6) {
                nickname.substring(0, 6) + ".."
            } else {
                nickname
            }
        } else if (nickname.length > 3) {
            nickname.substring(0, 3) + ".."
        } else {
            nickname
        }
    }


}
