/*
 * Bundles seven non-null String fields into one immutable value with generated equality.
 */
package com.dalvorio.sdjandroid.module.card.data

data class IntroInfo(
    val title: String,
    val sub_title: String,
    val desc: String,
    val mid_content: String,
    val mid_content_order: String,
    val tips: String,
    val btn: String
)
