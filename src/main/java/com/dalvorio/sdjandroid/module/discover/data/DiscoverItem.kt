/*
 * One discover entry, classified for the list by its type.
 */
package com.dalvorio.sdjandroid.module.discover.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable

data class DiscoverItem(
        val title: String,
        val type: String, // -1:代表url跳转 其他:是跳转商品
        val url: String,
        val icon: String
) : Classifiable {
    /**
     * "-1" maps to 0; every other value, e.g. "12", maps to 1.
     */
    override fun toSubtypeId(): Long = if (type == "-1") 0 else 1
}
