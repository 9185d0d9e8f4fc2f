/*
 * Holds the target address and display details of one card transfer result.
 */
package com.dalvorio.sdjandroid.module.card.data

data class TransCardResp(
    val to_address: String,
    val card_num: String,
    val card_face: String,
    val card_color: String,
    val card_level: Int,
    val card_level_name: String
)
