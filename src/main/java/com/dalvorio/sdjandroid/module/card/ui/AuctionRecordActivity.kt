/*
 * Shows a pull-to-refresh list of card log entries that keeps loading as it scrolls, with the data
 * coming from CardListVM. On creation it binds the views, subscribes to the view model's cardLogs
 * LiveData, then asks for the first page. A pull-to-refresh asks for the first page again, and the
 * adapter's load-more callback asks for the next one, always with a page size of "20". Every
 * emitted Resource goes through RecordObserver, which stops the refresh header and lets
 * AdapterUtils merge the data into the adapter together with the empty-list placeholder.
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
import com.dalvorio.sdjandroid.databinding.RefreshListBinding2
import com.dalvorio.sdjandroid.module.card.data.LogsItem
import com.dalvorio.sdjandroid.module.card.vm.CardListVM
import com.gallavik.btmandroid.core.widget.MyHeaderF8
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

@Route(path = "/joker/auction/record")
class AuctionRecordActivity : BaseActivity<RefreshListBinding2>() {
    private val itemBinder = ClickableBindingType.forLayout(LogsItem::class.java, R.layout.item_logs)
    private val adapter = EndlessAdapter(itemBinder, ItemTypes.EMPTY)
    private val emptyData = ListEmptyData("暂无记录")
    /**
     * ViewModelProviders keeps the view model tied to this activity across configuration changes,
     * and the lazy delegate puts off creating it until first access.
     */
    private val vmLazy by lazy { ViewModelProviders.of(this@AuctionRecordActivity)[CardListVM::class.java] }

    override fun getLayout(): Any = R.layout.activity_auction_record
    override fun OnBindingView(savedInstanceState: Bundle?) {
        // Views are bound first so the adapter and the refresh layout exist before the observer
        // can receive anything.
        bindViews()
        observeData()
        // true marks this as a refresh, so the list starts from the first page.
        vm.loadCardLogs(true, "20")
    }

    private fun bindViews() {
        statusbar = viewDataBinding.divider
        viewDataBinding.refreshLayout.setRefreshHeader(MyHeaderF8(activity))
        viewDataBinding.refreshLayout.setOnRefreshListener { vm.loadCardLogs(true, "20") }
        viewDataBinding.recyclerView.adapter = adapter
        viewDataBinding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity)
                .drawable(R.drawable.divider)
                .margin(DensityUtils.dp2px(activity, 20f))
                .build())
        // false asks for the next page, so the rows already shown are kept.
        adapter.setOnLoadMoreListener{vm.loadCardLogs(false, "20")}
    }

    private fun observeData() {
        vm.cardLogs.observe(this, AuctionRecordActivity.RecordObserver(this))
    }

    private val vm: CardListVM
        get() = vmLazy

    /**
     * A nested class rather than an inner one, so it reaches the activity only through the
     * reference passed in; it is registered with the activity as lifecycle owner.
     */
    private class RecordObserver(private val activity: AuctionRecordActivity ) : Observer<Resource<ListItem<LogsItem>>> {
        override fun onChanged(t: Resource<ListItem<LogsItem>>?) {
            updateState(t)
        }

        private fun updateState(resource: Resource<ListItem<LogsItem>>?) {
            // finishRefresh runs before action, whichever callback action picks, so the header
            // stops even when no data is applied.
            activity.viewDataBinding.refreshLayout.finishRefresh()
            resource?.action({
                // isRefresh tells updateList whether the new rows replace the list or are added to
                // it; emptyData is what it has to show when there are no rows.
                AdapterUtils.updateList(activity.adapter, resource.data,
                        resource.isRefresh,
                        activity.emptyData)
            }, {
            })
        }
    }
}
