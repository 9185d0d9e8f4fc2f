/*
 * Immutable title and description strings, compared by value.
 */
package com.dalvorio.sdjandroid.module.card.data

data class ConfirmInfo(
    val title:String,
    val desc:String
)
