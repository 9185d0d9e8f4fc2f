/*
 * Describes one banner: its link, its picture URL and a target type code.
 */
package com.dalvorio.sdjandroid.module.card.data

data class BannerRsp(
    val url: String,
    val pict_url: String,
    val target_type: Int
)
