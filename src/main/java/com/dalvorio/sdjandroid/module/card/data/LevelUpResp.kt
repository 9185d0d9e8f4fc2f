/*
 * Holds the current card's id, face and color after a level-up, plus a tip.
 */
package com.dalvorio.sdjandroid.module.card.data

data class LevelUpResp(
        val cur_card_id: String,
        val cur_card_face: String,
        val cur_card_color: String,
        val cur_level: Int,
        val cur_level_name: String,
        val tips: String
)
