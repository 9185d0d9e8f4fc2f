/*
 * Backs a paged list of published contact entries and the list of contact types. loadPubList keeps
 * a paging cursor across calls, clears it on refresh, and posts each page with a refresh flag into
 * pubListData. loadContactsTypes posts the type items into contactsTypesData. Both calls go
 * through the circle service and pass the loading LiveData from BaseViewModel to the request
 * wrappers.
 */
package com.dalvorio.sdjandroid.module.circle.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.util.withLoading
import com.dalvorio.sdjandroid.common.util.withStatus
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.circle.api.createCircleService
import com.dalvorio.sdjandroid.module.circle.data.ContactHallItem
import com.dalvorio.sdjandroid.module.circle.data.ContactPageData
import com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class CircleMainVM : BaseViewModel() {

    /**
     * Paging cursor sent with each list request. An empty value asks for the first page, and each
     * response's next value replaces it.
     */
    private var cursor = ""

    val pubListData = MutableLiveData<ContactPageData<ContactHallItem>>()
    val contactsTypesData = MutableLiveData<List<ContactsTypesItem>>()


    fun loadPubList(
        refresh: Boolean,
        orderField: String,
        orderMethod: String,
        pubType: String,
        showLoading:Boolean
    ) {
        if (refresh) {
            cursor = ""
        }
        val observable = createCircleService(API).contactPubList(cursor, orderField, orderMethod, pubType)
        // With showLoading true the request is wrapped with withLoading, otherwise with
        // withStatus; both get the same loading LiveData.
        val request = if (showLoading) observable.withLoading(getLoadingLiveData()) else observable.withStatus(getLoadingLiveData())
        request.subscribe {
            // A missing body resets the cursor to empty, so the next non-refresh call starts from
            // the first page again. For example, after a page with next "abc", the following call
            // sends "abc".
            cursor = it.data?.next ?: ""
            it.data?.isRefresh = refresh
            pubListData.postValue(it.data)
        }
    }

    fun loadContactsTypes() {
        createCircleService(API)
            .contactsTypes("1")
            .withLoading(getLoadingLiveData())
            .subscribe {
                contactsTypesData.postValue(it.data)
            }
    }

}
