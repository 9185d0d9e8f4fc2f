package com.dalvorio.sdjandroid.common.util

import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.ListResp
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.MultiTypeAdapter

/**
 * Fills list adapters with a page of results: a refresh replaces the rows, a further page is
 * appended, and an empty result shows the empty row.
 */
object AdapterUtils {

    /**
     * A page numbered list; more pages are asked for while the page has items.
     */
    @JvmStatic
    fun updateList(adapter: MultiTypeAdapter, data: ListItem<*>?, isLoadNew: Boolean, emptyData: ListEmptyData) {
        // With no page, the list is null and load-more is off; an append keeps the current rows.
        fill(adapter, data?.list, isLoadNew, data?.hasMore ?: false, emptyData)
    }

    /**
     * A list read with a cursor; the page says itself whether it is a refresh and whether more follow.
     */
    @JvmStatic
    @JvmOverloads
    fun updateList(adapter: MultiTypeAdapter, data: ListResp<*>?, emptyData: ListEmptyData = ListEmptyData()) {
        // With no page, this counts as a refresh with no more pages, so only the empty row is
        // left.
        fill(adapter, data?.items, data?.isRefresh ?: true, data?.hasMore ?: false, emptyData)
    }

    /**
     * isLoadNew replaces the rows, otherwise the page is appended. The empty row shows only when
     * no data row remains.
     */
    private fun fill(adapter: MultiTypeAdapter, list: List<*>?, isLoadNew: Boolean, hasMore: Boolean, emptyData: ListEmptyData) {
        val items = ArrayList<Any?>()
        if (!isLoadNew) {
            // Appending drops the old empty row, so it never sits among data rows.
            adapter.items.filterTo(items) { it !is ListEmptyData }
        }
        list?.let { items.addAll(it) }
        // This is also reached when an append brings nothing to a list that has no data rows.
        if (items.isEmpty()) {
            emptyData.showView = true
            items.add(emptyData)
        }
        // Only endless adapters take hasMore; other adapters have no load-more to switch.
        adapter.setItems(items)
        (adapter as? EndlessAdapter<*>)?.setLoadMoreEnabled(hasMore)
        // A full refresh is needed because the whole item list was replaced.
        adapter.notifyDataSetChanged()
    }

    /**
     * True when the adapter shows no rows other than the empty row.
     */
    @JvmStatic
    fun isEmpty(adapter: MultiTypeAdapter): Boolean = adapter.items.all { it is ListEmptyData }

    @JvmStatic
    fun isPositionValid(adapter: MultiTypeAdapter, position: Int): Boolean =
        position >= 0 && position < adapter.itemCount
}

fun EndlessAdapter<*>.handleListResp(data: ListResp<*>?, emptyData: ListEmptyData = ListEmptyData()) =
    AdapterUtils.updateList(this, data, emptyData)

fun MultiTypeAdapter.isValidIndex(position: Int): Boolean = AdapterUtils.isPositionValid(this, position)

/**
 * An adapter with no rows at all also has no items here, as all{} on an empty list is true.
 */
fun MultiTypeAdapter.hasItems(): Boolean = !AdapterUtils.isEmpty(this)
