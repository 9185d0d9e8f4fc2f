/*
 * Immutable ranking entry whose number and step count are plain strings, not integers.
 */
package com.dalvorio.sdjandroid.module.card.data

data class RankingInfo(
    val number: String,
    val avatar: String,
    val nickname: String,
    val step_num: String
)
