/*
 * Immutable value pairing a title with a follower count held as a string.
 */
package com.dalvorio.sdjandroid.module.card.data

data class PromoteLeaderRsp(
    val title: String,
    val follower_num: String,
)
