/*
 * An invite summary holding an avatar, an invite code, a package count and a saved amount, all as
 * strings.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class InfoItem(
        val avatar: String,
        val invite_code: String,
        val package_num: String,
        val save_amount: String
)
