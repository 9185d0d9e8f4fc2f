/*
 * Shows a paged, pull-to-refresh list of log entries, picking card logs or pack-card logs from the
 * tab argument. onBindView sets up the views, subscribes to both CardListVM streams and then
 * requests the first page. Pull-to-refresh and load-more both go through loadPage, with true and
 * false respectively. Both streams update the same EndlessAdapter, so which one fills it depends
 * only on which load the tab triggers.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.databinding.LinearRefreshBinding
import com.dalvorio.sdjandroid.module.card.data.LogsItem
import com.dalvorio.sdjandroid.module.card.vm.CardListVM
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class CardRecordFragment : BaseFragment<LinearRefreshBinding>() {
    companion object Factory {
        /**
         * The tab is stored in the arguments Bundle so it survives fragment recreation; the tab
         * property reads it lazily.
         */
        fun newInstance(tab: Int): CardRecordFragment {
            val args = Bundle().apply {
                putInt("tab", tab)
            }
            return CardRecordFragment().apply {
                arguments = args
            }
        }
    }

    private val logsHolder =
        ClickableBindingType.forLayout(LogsItem::class.java, R.layout.item_logs)
    private val adapter = EndlessAdapter(logsHolder, ItemTypes.EMPTY)
    private val emptyData = ListEmptyData("暂无记录")
    /**
     * This falls back to 0, the card-log list, when no arguments are set; for example,
     * newInstance(1) yields 1 and so the pack-card logs.
     */
    private val tab by lazy { arguments?.getInt("tab") ?: 0 }
    private val viewModel by lazy { ViewModelProviders.of(this).get(CardListVM::class.java) }

    override fun setLayout(): Any {
        return R.layout.fragment_record
    }

    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        // Views and observers are set up before the first load, so the refresh listener, adapter
        // and result handlers are in place when data arrives.
        setupViews()
        observeData()
        loadPage(true)
    }

    /**
     * loadNew is passed straight to the view model: it is true from onBindView and
     * pull-to-refresh, and false from the adapter's load-more callback.
     */
    private fun loadPage(loadNew: Boolean) {
        if (tab == 0) {
            viewModel.loadCardLogs(loadNew)
        } else {
            viewModel.loadPackCardsLogs(loadNew)
        }
    }

    private fun setupViews() {
        viewDataBinding.refreshLayout.setRefreshHeader(MyHeaderF8(activity))
        viewDataBinding.refreshLayout.setOnRefreshListener {
            loadPage(true)
        }
        viewDataBinding.recyclerView.adapter = adapter
        viewDataBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity).drawable(R.drawable.divider)
                .margin(DensityUtils.dp2px(activity, 20f)).build()
        )
        adapter.setOnLoadMoreListener(object : EndlessAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                loadPage(false)
            }
        })
    }

    private fun observeData() {
        viewModel.cardLogs.observe(this, Observer {
            // Every emission ends the refresh animation whatever its state; the empty second
            // lambda means a failed load changes nothing else.
            viewDataBinding.refreshLayout.finishRefresh()
            it?.action({
                AdapterUtils.updateList(adapter,
                    data = it.data,
                    isLoadNew = it.isRefresh, emptyData = emptyData)
            }, {})
        })
        viewModel.packLogs.observe(this, Observer {
            viewDataBinding.refreshLayout.finishRefresh()
            it?.action({
                AdapterUtils.updateList(adapter,
                    data = it.data,
                    isLoadNew = it.isRefresh, emptyData = emptyData)
            }, {})
        })
    }
}
