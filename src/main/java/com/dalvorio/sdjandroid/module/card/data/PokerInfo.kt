/*
 * Describes one card by id, face, color, numeric level and title.
 */
package com.dalvorio.sdjandroid.module.card.data

data class PokerInfo (
    val id: String,
    val face: String,
    val color: String,
    val level: Int,
    val title: String
)
