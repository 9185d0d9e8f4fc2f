/*
 * Pages through the user's own contact publications for a given tab. It keeps a cursor between
 * calls and posts each page, with its refresh flag, into publishedListData.
 */
package com.dalvorio.sdjandroid.module.circle.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.data.ListResp
import com.dalvorio.sdjandroid.common.util.withStatus
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.circle.api.createCircleService
import com.dalvorio.sdjandroid.module.circle.data.PublishedItem
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class PublishedInfoVM : BaseViewModel() {


    private var cursor = ""
    val publishedListData = MutableLiveData<ListResp<PublishedItem>>()

    fun loadPublishedList(refresh: Boolean, tab: String) {
        if (refresh) {
            cursor = ""
        }
        createCircleService(API).myContactPubList(cursor, tab)
            .withStatus(getLoadingLiveData())
            .subscribe {
                // A missing body resets the cursor, so the following non-refresh call asks for the
                // first page again. After a page whose next is "x", the next call sends "x".
                cursor = it.data?.next ?: ""
                it.data?.isRefresh = refresh
                publishedListData.postValue(it.data)
            }

    }


}
