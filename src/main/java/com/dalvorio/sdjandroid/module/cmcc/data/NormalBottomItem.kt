/*
 * Wraps one bottom-of-list title as a Classifiable entry.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable

/**
 * 列表底部标题
 */
data class NormalBottomItem (
    val title: String
): Classifiable {

    /**
     * Returns 2, the same id MemberBrandItem returns.
     */
    override fun toSubtypeId(): Long {
        return 2;
    }
}
