/*
 * Non-paged list payload carrying page numbers, items and an optional tips string.
 */
package com.dalvorio.sdjandroid.common.data

import com.google.gson.annotations.SerializedName

/**
非分页的list类
 */
open class ListItem<T> {
    var page = 0
    @SerializedName(value = "page_size", alternate = ["pageSize"])
    var page_size = 0
    var list: ArrayList<T>? = null
    var tips: String? = null
    /**
     * This is true whenever the list is non-empty, whatever page or page_size say, and it is false
     * when the list is null or empty.
     */
    val hasMore
        get() = list?.run { size > 0 } ?: false
}
