/*
 * Discover page payload: a title plus its category list.
 */
package com.dalvorio.sdjandroid.module.discover.data

data class DiscoverIndex(
        val title: String,
        val list: List<CateItem>
)
