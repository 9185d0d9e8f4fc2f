/*
 * Rule entry pairing a title with an ArrayList of Content items.
 */
package com.dalvorio.sdjandroid.module.card.data

import java.util.ArrayList

data class RuleInfo(
    val title: String,
    val intro: ArrayList<Content>
)
