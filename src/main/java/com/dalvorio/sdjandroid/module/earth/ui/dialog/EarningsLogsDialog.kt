/*
 * Shows a paged, pull-to-refresh list of earnings log entries fetched from the earth service.
 * loadData requests one page and posts the outcome to the results LiveData. ResourceObserver,
 * registered against the host activity, passes each value to AdapterUtils.updateList, which fills
 * the EndlessAdapter. The refresh flag travels inside each Resource, so the observer knows whether
 * a page came from a reset or from load-more.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import com.dalvorio.sdjandroid.databinding.ListDialogBinding
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.LeagueLogsListInfo
import com.dalvorio.sdjandroid.R
import com.gallavik.btmandroid.core.util.ViewClickUtils
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration
import io.reactivex.functions.Consumer

class EarningsLogsDialog(context: AppCompatActivity) : BaseDialog(context) {

    private val binding: ListDialogBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_earth_earnings_logs, null, false)

    /**
     * Holds the next page to request. A refresh resets it to 1, and each successful response sets
     * it to the returned page plus one, so a response reporting page 3 makes the next load-more
     * ask for page 4.
     */
    var page = 1

    val results = MutableLiveData<Resource<ListItem<LeagueLogsListInfo>>>()

    /**
     * Set from the constructor argument at the start of init, before loadData and observeResults
     * dereference it with !!.
     */
    private var activity: AppCompatActivity?

    private val bindingType = ClickableBindingType.forLayout(LeagueLogsListInfo::class.java, R.layout.item_earth_earnings_logs)

    private val adapter = EndlessAdapter(bindingType, ItemTypes.EMPTY)

    init {
        this.activity = context

        setView(binding.root)
        setCancelable(false)

        setDimAmount(0.7f)
        setCanceledOnTouchOutside(true)

        binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = adapter
        binding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.divider).margin(dp2px(3f)).build())

        // The first load starts before the observer is registered. This works because LiveData
        // keeps the last posted value and delivers it once an observer becomes active.
        loadData(true)

        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        adapter.setOnLoadMoreListener { loadData(false) }

        ViewClickUtils.onSingleClick(binding.btnClose) { this.dismiss() }

        observeResults()
    }

    private fun observeResults() {
        results.observe(activity!!, ResourceObserver())
    }

    inner class ResourceObserver : Observer<Resource<ListItem<LeagueLogsListInfo>>> {

        override fun onChanged(t: Resource<ListItem<LeagueLogsListInfo>>?) {
            onResource(t)
        }

        fun onResource(resource: Resource<ListItem<LeagueLogsListInfo>>?) {
            if (resource == null) return
            // Only the first callback of action is supplied. It hands the page data, the refresh
            // flag and a ListEmptyData instance to the adapter update.
            resource.action({ AdapterUtils.updateList(adapter, resource.data, resource.isRefresh, ListEmptyData()) })
        }
    }

    private fun loadData(refresh: Boolean) {
        if (refresh) {
            page = 1
        }
        // The refresh spinner is stopped in doOnTerminate, which covers both success and error,
        // and the call switches to the UI thread. Results are sent with postValue, which may be
        // called from any thread.
        getEarthService(API)
            .earthEarnings(page)
            .doOnTerminate { activity?.runOnUiThread { this@EarningsLogsDialog.binding.refreshLayout.finishRefresh() } }
            .bindLifecycle(activity!!)
            .subscribe(Consumer<BaseData<ListItem<LeagueLogsListInfo>>> {
                // When data is null, nothing is posted and page keeps its previous value.
                it.data?.apply {
                    this@EarningsLogsDialog.page = this.page + 1
                    results.postValue(Resource.success(this, refresh))
                }
            }, Consumer { results.postValue(Resource.error()) })
    }
}
