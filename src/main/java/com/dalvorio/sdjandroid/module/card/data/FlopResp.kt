/*
 * Immutable holder bundling an OpenCardResp with the cur_card_face and cur_card_color strings.
 */
package com.dalvorio.sdjandroid.module.card.data

data class FlopResp(
    val cur_card_face: String,
    val cur_card_color: String,
    val resp: OpenCardResp
)
