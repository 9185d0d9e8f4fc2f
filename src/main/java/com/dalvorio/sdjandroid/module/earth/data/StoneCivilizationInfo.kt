/*
 * Immutable value holder grouping a list of item records with a status code, speed-up timings,
 * multiplier and ad strings.
 */
package com.dalvorio.sdjandroid.module.earth.data

data class StoneCivilizationInfo(
        val list: List<StoneCivilizationItemInfo>,
        val state: Int,
        val developSpeedEndAt: Long,
        val speedRemainTime: Long,
        val adKey: String,
        val adBtn: String,
        val speedTimeLength: Int,
        val speedMulti: Int
)
