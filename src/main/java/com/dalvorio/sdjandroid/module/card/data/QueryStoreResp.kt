/*
 * Immutable value pairing a store name with an avatar string.
 */
package com.dalvorio.sdjandroid.module.card.data

data class QueryStoreResp(
    val store_name: String,
    val avatar: String,
)
