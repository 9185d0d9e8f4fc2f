/*
 * Loads the discover index and flattens its categories into one list for the grid. Each category
 * adds a title DiscoverItem of type "-1", followed by that category's own items. The request is
 * wrapped by RequestHelper.bindPageLoading together with the loading LiveData, and the result is
 * posted to discoverItems.
 */
package com.dalvorio.sdjandroid.module.discover.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.data.isOk
import com.dalvorio.sdjandroid.common.util.RequestHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.discover.api.discover
import com.dalvorio.sdjandroid.module.discover.data.DiscoverItem
import com.gallavik.btmandroid.core.net.API

/**
 * Silences the lint warning about the Disposable that subscribe returns being discarded.
 */
@SuppressLint("CheckResult")
class DiscoverVM : BaseViewModel() {
    val discoverItems = MutableLiveData<List<DiscoverItem>>()
    fun loadDiscoverIndex() {
        RequestHelper.bindPageLoading(
            API.discover.index(),
            getLoadingLiveData()
        )
            .subscribe { discoverIndexBaseData ->
                if (discoverIndexBaseData.isOk()) {
                    val data = discoverIndexBaseData.data
                    if (data != null) {
                        val items = ArrayList<DiscoverItem>()
                        // Example: category A with two items and category B with one item give
                        // five entries: title A, a1, a2, title B, b1.
                        for (cate in data.list) {
                            // Title row for the category, marked by type "-1"
                            items.add(DiscoverItem(cate.cate_name, "-1", "", ""))
                            items.addAll(cate.list)
                        }
                        // postValue lets the subscriber deliver the list from any thread.
                        discoverItems.postValue(items)
                    }
                }
            }
    }
}
