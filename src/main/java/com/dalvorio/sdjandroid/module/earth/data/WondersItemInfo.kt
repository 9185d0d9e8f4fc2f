/*
 * Mutable wonder item holding optional picture, icon and multiplier strings, all defaulting to
 * null.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class WondersItemInfo(
        var pic_url: String? = null,
        var icon: String? = null,
        var multi: String? = null
)
