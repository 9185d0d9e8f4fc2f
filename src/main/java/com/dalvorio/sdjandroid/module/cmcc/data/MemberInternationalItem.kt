/*
 * Pairs an image source string with an isLeft flag that defaults to true.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable

/**
 * 国际会员专享集合左邻右舍元素
 */
data class MemberInternationalItem (
    val src: String,
    val isLeft: Boolean = true
): Classifiable {

    /**
     * Returns 4 no matter what the fields hold.
     */
    override fun toSubtypeId(): Long {
        return 4;
    }
}
