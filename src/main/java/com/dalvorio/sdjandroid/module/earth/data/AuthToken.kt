/*
 * Holds one token string as an immutable value with equality by content.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class AuthToken(
    val token: String
)
