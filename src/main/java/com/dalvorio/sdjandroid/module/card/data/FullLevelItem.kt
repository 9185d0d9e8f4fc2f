/*
 * Immutable card record whose enabled flag is derived from state.
 */
package com.dalvorio.sdjandroid.module.card.data

data class FullLevelItem(
    val card_id: String,
    val card_face: String,
    val card_color: String,
    val card_level: Int,
    val state: Int,
    val content: String
) {

    /**
     * Any state other than 1, including unexpected codes, counts as enabled.
     */
    fun getEnable(): Boolean {
        //可用 0不可用 1
        return state != 1
    }

}
