/*
 * Immutable record of one friend alert entry, with display strings only.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class LeagueFriendAlertItemInfo(
    val id: String,
    val avatar: String,
    val buffTypeIcon: String,
    val buffMulti: String
)
