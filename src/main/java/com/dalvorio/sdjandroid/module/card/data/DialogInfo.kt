/*
 * Groups a dialog's title, message, time length, tips and close-button text.
 */
package com.dalvorio.sdjandroid.module.card.data

data class DialogInfo(
        val title: String,
        val msg: String,
        val time_length: String,
        val tips: String,
        val close_btn: String
)
