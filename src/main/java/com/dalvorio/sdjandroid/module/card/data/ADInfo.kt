/*
 * Holds three required strings: code_id, app_id and state, with no defaults.
 */
package com.dalvorio.sdjandroid.module.card.data

data class ADInfo(
    val code_id: String,
    val app_id: String,
    val state: String
)
