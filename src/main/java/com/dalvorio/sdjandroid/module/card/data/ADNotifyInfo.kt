/*
 * Holds notice text; only title and btn are required, and the mutable fields default to empty.
 */
package com.dalvorio.sdjandroid.module.card.data

data class ADNotifyInfo(
    val title: String,
    var num: String = "",
    var numPre: String = "",
    var numEnd: String = "",
    var msg: String = "",
    var tipsTop: String ="" ,
    var tipsBottom: String = "" ,
    val btn: String
) {
    companion object {
        /**
         * Maps val2 to num, name2 to numPre, unit to numEnd, name1 to tipsTop and tips to
         * tipsBottom.
         */
        operator fun invoke(title: String, val2: String, name2: String, unit: String, msg: String,
                            tips: String, close_btn: String, name1: String) =
                ADNotifyInfo(title = title, num = val2, numPre = name2, numEnd = unit, msg = msg,
                        tipsTop = name1, tipsBottom = tips, btn = close_btn)
    }
}
