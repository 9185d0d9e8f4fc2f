/*
 * Singleton pull-to-refresh listener that BrandFragment registers on its SmartRefreshLayout, so
 * one instance serves every fragment.
 */
package com.dalvorio.sdjandroid.module.cmcc.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal object BrandFragmentRefreshListener : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

}
