/*
 * Pairs an image source string with a side flag that defaults to left.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable

/**
 * 会员品牌专享集合左邻右舍元素
 */
data class MemberBrandOtherItem (
    val src: String,
    val isLeft: Boolean = true
): Classifiable {

    /**
     * Returns 3 whatever src or isLeft hold.
     */
    override fun toSubtypeId(): Long {
        return 3;
    }
}
