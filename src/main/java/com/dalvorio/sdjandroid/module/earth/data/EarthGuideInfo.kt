/*
 * Holds one Int flag marking whether this is the first time.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class EarthGuideInfo(
    val isFirst: Int //是否首次
)
