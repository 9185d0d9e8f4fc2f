/*
 * Describes one publish record, with counts and amounts as strings and pubState as the integer
 * status code.
 */
package com.dalvorio.sdjandroid.module.circle.data

data class PubInfo(
    val pubId: String,
    val pubTypeDesc: String,
    val desc: String,
    val time: String,
    val beLookCount: String,
    val inviteCount: String,
    val praiseNum: String,
    val pubState: Int,
    val payAmount: String,
    val praiseAmount: String
) {

}
