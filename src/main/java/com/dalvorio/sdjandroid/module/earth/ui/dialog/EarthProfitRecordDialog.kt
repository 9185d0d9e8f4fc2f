/*
 * Shows a paged, pull-to-refresh list of wonder bonus log entries in a dialog. loadData fetches
 * one page from the earth service and posts the outcome into listLiveData. ResourceObserver is
 * tied to the host activity's lifecycle; it reads each posted Resource, sets the title and hands
 * the rows to the EndlessAdapter. The page field is shared state: a refresh resets it to 1, and
 * each successful response sets it to the server's page plus one. Pull-to-refresh and load-more
 * both call loadData and differ only in the isRefresh flag.
 */
package com.dalvorio.sdjandroid.module.earth.ui.dialog

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.util.AdapterUtils
import com.dalvorio.sdjandroid.common.widget.dialog.BaseDialog
import com.dalvorio.sdjandroid.databinding.RefreshListBinding
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.WonderBonusLogItemInfo
import com.gallavik.btmandroid.core.ext.onClick
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter
import com.gallavik.btmandroid.core.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class EarthProfitRecordDialog(context: AppCompatActivity) : BaseDialog(context) {

    /**
     * Inflated with no parent and not attached; its root becomes the dialog content through
     * setView in init.
     */
    private val binding = DataBindingUtil.inflate<RefreshListBinding>(
            layoutInflater, R.layout.dialog_earth_profit_record, null, false)

    /**
     * Holds the latest load result. loadData writes it with postValue, which may be called from
     * any thread. getListLiveData returns this same instance.
     */
    private val listLiveData: MutableLiveData<Resource<ListItem<WonderBonusLogItemInfo>>>

    private val activity = context
    private val bindingType: ClickableBindingType<WonderBonusLogItemInfo>
    private val adapter: EndlessAdapter<*>
    /**
     * Next page number to request.
     */
    private var page = 0

    init {
        this.listLiveData = MutableLiveData()
        setView(binding.root)
        setCancelable(false)
        setDimAmount(0.7f)
        setCanceledOnTouchOutside(true)

        bindingType = ClickableBindingType.forLayout(WonderBonusLogItemInfo::class.java, R.layout.item_earth_profit_record)
        // The adapter calls the load-more listener set below when the list needs more rows.
        adapter = EndlessAdapter(bindingType, ItemTypes.EMPTY)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .drawable(R.drawable.divider_earth)
                .margin(dp2px(3f))
                .build())

        // The first load starts before the observer is registered. LiveData still delivers its
        // latest value to an observer added later, so this result is not lost.
        loadData(true)
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        adapter.setOnLoadMoreListener { loadData(false) }

        binding.closeButton.onClick {
            dismiss()
        }

        observeData()
        page = 1
    }

    fun getListLiveData(): MutableLiveData<Resource<ListItem<WonderBonusLogItemInfo>>> {
        return listLiveData
    }
    private fun observeData() {
        listLiveData.observe(activity, ResourceObserver())
    }

    private inner class ResourceObserver : Observer<Resource<ListItem<WonderBonusLogItemInfo>>> {
        override fun onChanged(resource: Resource<ListItem<WonderBonusLogItemInfo>>?) {
            handleResource(resource)
        }

        fun handleResource(resource: Resource<ListItem<WonderBonusLogItemInfo>>?) {
            // A null resource is ignored, and the list keeps its current rows.
            resource?.let {
                resource.action({
                    binding.setTitle(resource.data?.tips)
                    // The isRefresh flag travels inside the Resource, so AdapterUtils.updateList
                    // receives the same mode the request was made with.
                    AdapterUtils.updateList(adapter, resource.data, resource.isRefresh, ListEmptyData())
                })
            }
        }
    }

    fun setPage(page: Int) {
        this.page = page
    }

    private fun loadData(isRefresh: Boolean) {
        // A refresh always restarts at page 1, whatever page load-more had reached.
        if (isRefresh) {
            page = 1
        }

        // doOnComplete switches to the main thread before stopping the refresh indicator, so the
        // view is changed there whichever thread completes the stream.
        getEarthService(API)
                .earthWonderBonusLog(page)
                .doOnComplete { activity.runOnUiThread { binding.refreshLayout.finishRefresh() } }
                .bindLifecycle<BaseData<ListItem<WonderBonusLogItemInfo>>>(activity)
                .subscribe({ response ->
                    val resData = response.data
                    // With null data nothing is posted and page stays the same, so the next
                    // load-more asks for the same page again.
                    if (resData != null) {
                        // The next page comes from the server's reply, not a local counter. For
                        // example, a reply with page 3 makes the next load-more request page 4.
                        setPage(resData.page+1)
                        listLiveData.postValue(Resource.success(resData, isRefresh))
                    }
                }) { throwable ->
                    activity.runOnUiThread { binding.refreshLayout.finishRefresh() }
                    // On failure the refresh indicator is stopped and an error Resource is posted
                    // with no list data.
                    listLiveData.postValue(Resource.error())
                }
    }
}
