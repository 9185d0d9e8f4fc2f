/*
 * Shows a pull-to-refresh, endlessly paged list of LogsItem records taken from StepVM. The first
 * bind and each refresh swipe call loadFollowerLog() with no argument, while reaching the end of
 * the list calls loadFollowerLog(false), and both results arrive through the same logsData
 * LiveData. One observer stops the refresh animation and passes each result, with its isRefresh
 * flag, to AdapterUtils.updateList, along with emptyData for the empty case.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.databinding.RecyclerRefreshBinding
import com.dalvorio.sdjandroid.module.card.data.LogsItem
import com.dalvorio.sdjandroid.module.card.vm.StepVM
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

@Route(path = "/step/record")
class StepRecordActivity : BaseActivity<RecyclerRefreshBinding>() {
    override fun getLayout(): Any = R.layout.activity_step_record

    private val logsProvider = ClickableBindingType.forLayout(LogsItem::class.java, R.layout.item_logs)
    /**
     * The adapter gets ItemTypes.EMPTY as its second argument, while emptyData is handed to
     * updateList instead of to the adapter.
     */
    private val logsAdapter = EndlessAdapter(logsProvider, ItemTypes.EMPTY)

    private val emptyData = ListEmptyData("暂无记录")

    /**
     * Lazy, so the ViewModel is looked up only once the activity exists; ViewModelProviders
     * returns the same StepVM across configuration changes.
     */
    private val vm by lazy {
        ViewModelProviders.of(this)[StepVM::class.java]
    }

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initViews()
        observeData()

        // The first load is requested only after observeData has attached the observer.
        vm.loadFollowerLog()
    }

    private fun initViews() {
        statusbar = viewDataBinding.divider
        viewDataBinding.refreshLayout.setRefreshHeader(MyHeaderF8(activity))
        viewDataBinding.refreshLayout.setOnRefreshListener {
            vm.loadFollowerLog()
        }

        viewDataBinding.recyclerView.adapter = logsAdapter
        viewDataBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .drawable(R.drawable.divider)
                .margin(DensityUtils.dp2px(activity, 20f))
                .build()
        )

        logsAdapter.setOnLoadMoreListener {
            vm.loadFollowerLog(false)
        }
    }

    private inner class ResourceObserver : Observer<Resource<ListItem<LogsItem>>> {
        override fun onChanged(t: Resource<ListItem<LogsItem>>?) {
            handleResource(t)
        }

        fun handleResource(t: Resource<ListItem<LogsItem>>?) {
            // This runs before the null check, so the refresh header stops even when a null or
            // non-list result arrives.
            viewDataBinding.refreshLayout.finishRefresh()
            if (t != null) {
                // Only the first callback changes the list; the second is empty, so that outcome
                // leaves the shown items unchanged.
                t.action({
                    AdapterUtils.updateList(logsAdapter, t.data, t.isRefresh, emptyData)
                }, {})
            }
        }

    }

    private fun observeData() {
        vm.logsData.observe(this, ResourceObserver())
    }

}
