/*
 * Paged list payload whose paging uses an opaque next cursor string rather than page numbers.
 */
package com.dalvorio.sdjandroid.common.data

import com.google.gson.annotations.SerializedName

/**
 * 此类特指分页返回的List数据,本App的分页为分段式，并不是按页号分页
 */
open class ListResp<T> {
    /**
     * Gson reads the cursor from either a next or a page JSON key.
     */
    @SerializedName(value = "next", alternate = ["page"])
    var next: String = "" //下一页
    var hasMore: Boolean = false //是否还有下一页
    var isRefresh: Boolean = false //是否是刷新数据
    var items: List<T>?= null
}
