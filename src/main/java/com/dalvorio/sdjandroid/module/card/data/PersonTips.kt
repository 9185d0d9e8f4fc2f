/*
 * Pairs two text values, walk and speed, both kept as strings.
 */
package com.dalvorio.sdjandroid.module.card.data

data class PersonTips (
    val walk: String,
    val speed: String
)
