/*
 * Five immutable String fields, both card_num fields included, with value-based equality.
 */
package com.dalvorio.sdjandroid.module.card.data

data class OpenCardResp(
    val card_num: String,
    val extra_tips: String,
    val x4_card_num: String,
    val state: String,
    val code_id: String
)
