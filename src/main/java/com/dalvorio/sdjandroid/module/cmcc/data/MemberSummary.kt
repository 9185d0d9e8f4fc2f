/*
 * Bundles a user's nickname and avatar strings; neither can be reassigned.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class MemberSummary(
    /**
     * 用户昵称
     */
    val nickname: String,
    /**
     * 用户头像
     */
    val avatar: String
)
