/*
 * Holds binding types shared by all list screens, such as the empty-list placeholder row.
 */
package com.dalvorio.sdjandroid.common.data

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType

/**
 * 此处定义的是全局共用的BindingType，具体页面里的BindingType在页面内单独定义
 */
object ItemTypes {
    /**
     * Binds ListEmptyData items to the item_list_empty layout.
     */
    val EMPTY = ClickableBindingType.forLayout(ListEmptyData::class.java, R.layout.item_list_empty)
}
