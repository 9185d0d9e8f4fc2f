/*
 * One navigation entry with an icon, a target url and a title.
 */
package com.dalvorio.sdjandroid.module.shop.data

data class NavItem(
        val icon: String,
        val url: String,
        val title: String
)
