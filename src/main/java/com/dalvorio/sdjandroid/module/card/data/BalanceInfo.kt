/*
 * Carries a balance amount as text, leaving any parsing to callers.
 */
package com.dalvorio.sdjandroid.module.card.data

data class BalanceInfo(
    val amount: String
)
