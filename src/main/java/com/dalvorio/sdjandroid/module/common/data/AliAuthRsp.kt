/*
 * Pairs the user's Alipay profile with a tips message.
 */
package com.dalvorio.sdjandroid.module.common.data

data class AliAuthRsp(
    val user_info: UserAliInfo,
    val tips: String
)
