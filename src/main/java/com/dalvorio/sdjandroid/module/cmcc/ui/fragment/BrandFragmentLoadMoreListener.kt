/*
 * Singleton load-more listener that BrandFragment attaches to its endless adapter.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui.fragment

import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter

internal object BrandFragmentLoadMoreListener : EndlessAdapter.OnLoadMoreListener {

    override fun onLoadMore() {
    }

}
