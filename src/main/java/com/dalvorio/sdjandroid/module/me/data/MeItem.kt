/*
 * One entry of MeRsp.list; only right_txt is mutable, and hr defaults to null.
 */
package com.dalvorio.sdjandroid.module.me.data

data class MeItem(
    val icon: String,
    val title: String,
    val url: String,
    val type: Int,
    val status: String,
    val extra: ExtraItem,
    val sort: String,
    var right_txt:String?,
    val hr:String? = null
)
