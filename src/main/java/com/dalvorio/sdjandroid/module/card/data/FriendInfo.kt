/*
 * Immutable record of avatar, nickname, timing and status fields. It also acts as a
 * CircleProgressBar.ProgressProvider, keeping the progress that is set in a mutable field, and
 * builds a shortened display name.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.common.util.NumberUtils
import com.dalvorio.sdjandroid.module.card.widget.CircleProgressBar

data class FriendInfo(
    val avatar: String,
    val nickname: String,
    val incr_time: String,
    val incr_step: String,
    val role: Int,
    val work_status: Int,
    val work_status_txt: String
) : CircleProgressBar.ProgressProvider {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and a copy starts
     * again at 0.
     */
    var lastProgress: Float = 0.0f;

    override fun getProgress(): Float {
        return lastProgress
    }

    override fun setProgress(progress: Float) {
        lastProgress = progress
    }

    /**
     * The cut depends on NumberUtils.isNumeric: a numeric 10-character nickname keeps 6 characters
     * plus "..", and a non-numeric one keeps 3.
     */
    fun getName(): String {
        //取前6个是数字，或者前3个是中文字符
        return if(NumberUtils.isNumeric(nickname)){
            if(nickname.length>6){
                "${nickname.substring(0, 6)}.."
            }else{
                nickname
            }

        }else{
            if(nickname.length>3){
                "${nickname.substring(0, 3)}.."
            }else{
                nickname
            }
        }
    }
}
