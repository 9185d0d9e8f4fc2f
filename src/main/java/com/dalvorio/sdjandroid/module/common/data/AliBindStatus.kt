/*
 * Holds the Alipay bind state, whether binding is required, and content text.
 */
package com.dalvorio.sdjandroid.module.common.data

data class AliBindStatus(
    val is_bound: Int,
    val ad_alipay_bind_must: Boolean,
    val content: String,
)
