/*
 * Immutable value record for one list entry; besides its constructor fields, it derives a display
 * string from spendNum.
 */
package com.dalvorio.sdjandroid.module.earth.data

import com.dalvorio.sdjandroid.common.util.NumberUtil

data class StoneCivilizationItemInfo(
        val title: String,
        val per: String,
        val icon: String,
        val spendIcon: String,
        val spendNum: Int,
        val civId: String,
        val expireTime: Long,
        val developTimeLength: Long,
        val state: Int,
        val stateName: String,
        val expireDesc: String,
        val adKey: String
) {
    /**
     * Recomputed on every read by widening spendNum to Double for NumberUtil.abbreviate; since it
     * is not a constructor field, equals, hashCode and copy ignore it.
     */
    val ktring: String
        get() = NumberUtil.abbreviate(spendNum.toDouble())
}
