/*
 * Holds an invite code, which MainVM posts after the server accepts it.
 */
package com.dalvorio.sdjandroid.module.main.data

data class InviteCode(
        val inviteCode: String
)
