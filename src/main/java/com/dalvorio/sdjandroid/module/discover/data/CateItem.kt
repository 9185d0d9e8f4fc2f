/*
 * One named category of discover items inside DiscoverIndex.
 */
package com.dalvorio.sdjandroid.module.discover.data

data class CateItem(
        val list: List<DiscoverItem>,
        val cate_name: String
)
