/*
 * Immutable rule text made of a title and two description strings.
 */
package com.dalvorio.sdjandroid.module.card.data

data class RulesInfo(
    val title: String,
    val desc_1: String,
    val desc_2: String
)
