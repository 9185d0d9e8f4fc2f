/*
 * Immutable avatar, nickname and tips strings, compared by value.
 */
package com.dalvorio.sdjandroid.module.card.data

data class CurKingInfo(
    val avatar:String,
    val nickname:String,
    val tips:String
)
