/*
 * Payload of MeService.info: user profile plus a list of MeItem.
 */
package com.dalvorio.sdjandroid.module.me.data

data class MeRsp(
    val user_info: UserInfo,
    val list: List<MeItem>
)
