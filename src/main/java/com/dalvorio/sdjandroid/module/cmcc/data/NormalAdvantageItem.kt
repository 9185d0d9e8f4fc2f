/*
 * Nests a titled list of Classifiable entries inside one Classifiable.
 */
package com.dalvorio.sdjandroid.module.cmcc.data

import com.gallavik.btmandroid.core.widget.recyclerview.item.Classifiable

data class NormalAdvantageItem (
    val title: String,
    val list: List<Classifiable>
): Classifiable {
    /**
     * Returns 1, the same id MemberAdvantageSubTitle returns.
     */
    override fun toSubtypeId(): Long {
        return 1;
    }
}
