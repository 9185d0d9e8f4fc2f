/*
 * Wraps the single boolean result of a verification response.
 */
package com.dalvorio.sdjandroid.module.card.data

data class VerifyResultResp(
    val result: Boolean
)
