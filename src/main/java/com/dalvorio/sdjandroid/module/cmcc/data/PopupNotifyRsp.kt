/*
 * Popup response holding integer popup and type codes, a target URL and one picture.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class PopupNotifyRsp(
    val popup: Int,
    val type:Int,
    val target_url:String,
    val pic:PicItem
)
