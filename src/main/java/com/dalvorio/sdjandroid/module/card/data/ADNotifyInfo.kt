package com.dalvorio.sdjandroid.module.card.data

/**
 * Only title and btn are required; the other texts default to empty and are mutable so callers can
 * fill them after parsing.
 */
data class ADNotifyInfo(
    val title: String,
    var num: String = "",
    var numPre: String = "",
    var numEnd: String = "",
    var msg: String = "",
    var tipsTop: String ="" ,
    var tipsBottom: String = "" ,
    val btn: String
)
