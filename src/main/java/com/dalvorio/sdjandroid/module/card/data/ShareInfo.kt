/*
 * Holds share page data; the body vars are set after construction and left out of equals and copy.
 */
package com.dalvorio.sdjandroid.module.card.data

data class ShareInfo(
        /**
         * 用户头像
         */
        val avatar:String,

        /**
         * 邀请页面标题
         */
        val title:String,

        val content: String,

        /**
         * 二维码
         */
        val qr_code:String,

        /**
         * 社群二维码
         */
        val group_code:String,
        /**
         * 分享描述
         */
        val desc:String,

        val tips:String,

        val pic_plan: Int
) {
    var rate: Float = 0f
    var shareType: String = ""
    /**
     * 中国移动 app 邀请码
     */
    var cmccInviteCode: String = ""



    /**
     * Truncates original times rate, so 100 at rate 1.5 gives 150; an unset rate gives 0.
     */
    fun toDpInt(original:Int): Int {
        return (original * rate).toInt()
    }
}
