/*
 * Immutable title and body strings, compared by value.
 */
package com.dalvorio.sdjandroid.module.card.data

data class Content(
    val title:String,
    val content:String
)
