/*
 * Five immutable String fields; num is a String, not a number.
 */
package com.dalvorio.sdjandroid.module.card.data

data class NotifyInfo(
    val title: String,
    val num: String,
    val msg: String,
    val tips: String,
    val btn: String
)
