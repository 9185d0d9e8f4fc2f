/*
 * Holds one row of viewed-work data as strings plus two integer comment flags, and reports a
 * subtype id that depends only on whether tips is set.
 */
package com.dalvorio.sdjandroid.module.circle.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable

data class LookedItem(
        val desc: String,
        val pubId: String,
        val pubTypeDesc: String,
        val avatar: String,
        val nickname: String,
        val wxNum: String,
        val time: String,
        /**
         * 我的作品/我看的
         */
        val lookId: String,

        //作品预览，发布人或查看人
        //我的作品:点赞比例
        val lookPayAmount: String,
        //我的作品:查看总赞赏
        //我看的:查看获得点赞数
        val lookerReward: String,
        //我的作品: 查看人需要赞赏数
        //我看的: 被查看人要赞赏数
        val lookerShouldReward: String,

        //是否评论
        var commentPub: Int,
        //是否评论
        val commentLook: Int
) : Classifiable {

    companion object {
        fun create(): LookedItem {
            // Builds a blank row: every string is empty and both comment flags are 0.
            return LookedItem("", "", "", "", "", "", "", "", "", "", "", 0, 0)
        }
    }

    var tips: String? = null

    override fun toSubtypeId(): Long {
        // Any non-null tips, even an empty string, gives subtype 0, and null gives 1.
        return if (tips != null) {
            0L
        } else {
            1L
        }
    }
}
