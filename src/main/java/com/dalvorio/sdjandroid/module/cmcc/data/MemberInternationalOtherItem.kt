/*
 * Wraps a single image source string as a Classifiable entry.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable

/**
 * 国际会员专享集合元素
 */
data class MemberInternationalOtherItem (
    val src: String
): Classifiable {

    /**
     * Returns 5 regardless of src.
     */
    override fun toSubtypeId(): Long {
        return 5;
    }
}
