/*
 * Wraps one brand title as a Classifiable entry.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable

/**
 * 品牌专享
 */
data class MemberBrandItem(val title: String): Classifiable {

    /**
     * Returns 2, the same id NormalBottomItem returns.
     */
    override fun toSubtypeId(): Long {
        return 2;
    }
}
