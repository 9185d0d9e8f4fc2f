/*
 * Holds a single Int isCertified value, compared by content as a data class.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class EarthAliAuthCertifiedInfo(
    val isCertified: Int
)
