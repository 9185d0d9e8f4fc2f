/*
 * Pairs a user id and avatar with a description text.
 */
package com.dalvorio.sdjandroid.module.card.data

data class DrawBroadcastItem(
        val userId: String,
        val avatar: String,
        val desc: String
)
