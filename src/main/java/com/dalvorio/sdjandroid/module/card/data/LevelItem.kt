/*
 * One level with icon and title, shown as a list item.
 */
package com.dalvorio.sdjandroid.module.card.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Identifiable

data class LevelItem(
        val icon: String,
        val level: Int,
        val title: String
) : Identifiable {
    /**
     * Level serves as id.
     */
    override fun toStableId(): Long = level.toLong()
}
