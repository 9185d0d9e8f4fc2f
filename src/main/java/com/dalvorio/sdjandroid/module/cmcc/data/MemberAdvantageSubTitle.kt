/*
 * Wraps one second-level heading title as a Classifiable entry.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable

/**
 * 权益列表二级标题
 */
data class MemberAdvantageSubTitle (
    val title: String
): Classifiable {

    /**
     * Returns 1, the same id NormalAdvantageItem returns.
     */
    override fun toSubtypeId(): Long {
        return 1;
    }
}
