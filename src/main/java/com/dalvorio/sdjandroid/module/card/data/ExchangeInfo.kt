/*
 * Immutable holder of three strings, step_number, amount and desc, kept unparsed.
 */
package com.dalvorio.sdjandroid.module.card.data

data class ExchangeInfo(
    val step_number: String,
    val amount: String,
    val desc: String
)
