/*
 * Immutable record holding one bonus log entry's title, time and amount as strings.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class WonderBonusLogItemInfo(
        val title: String,
        val dateTime: String,
        val amount: String
)
