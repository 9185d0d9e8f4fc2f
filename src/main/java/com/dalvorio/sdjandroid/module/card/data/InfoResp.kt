/*
 * Holds a title plus a mutable ArrayList of Link entries as content.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.dalvorio.sdjandroid.common.data.Link

data class InfoResp(
    val title: String,
    val content: ArrayList<Link>
)
