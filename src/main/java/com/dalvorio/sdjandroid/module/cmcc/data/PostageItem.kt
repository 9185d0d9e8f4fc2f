/*
 * Holds one postage option as title, type and fee text.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

data class PostageItem(
    val title: String,
    val type: String,
    val fee: String
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false
}
