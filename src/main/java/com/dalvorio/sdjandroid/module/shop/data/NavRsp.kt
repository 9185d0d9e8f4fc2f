/*
 * Nav endpoint payload: the entries plus a separate guide link.
 */
package com.dalvorio.sdjandroid.module.shop.data

data class NavRsp(
        val list: List<NavItem>,
        val guide_link: String
)
