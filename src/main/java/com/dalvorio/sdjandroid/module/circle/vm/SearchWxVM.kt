/*
 * Extends PublishDetailVM to page publication details filtered by a wx number, posting into the
 * inherited pubDetailData.
 */
package com.dalvorio.sdjandroid.module.circle.vm

import android.annotation.SuppressLint

import com.dalvorio.sdjandroid.common.util.withLoading
import com.dalvorio.sdjandroid.module.circle.api.createCircleService
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class SearchWxVM : PublishDetailVM() {

    /**
     * This cursor is separate from the parent's private one, so paging here and paging in
     * loadPubDetail advance independently while sharing pubDetailData.
     */
    private var cursor = ""

    fun loadPubInfoByWx(refresh: Boolean, id: String, wxNum: String) {
        if (refresh) {
            cursor = ""
        }
        // wxNum is passed by name in place of a tab.
        createCircleService(API).myPubInfo(cursor, id, wxNum = wxNum)
            .withLoading(getLoadingLiveData())
            .subscribe {
                val data = it.data
                if (data != null) {
                    cursor = data.next
                    data.isRefresh = refresh
                    pubDetailData.postValue(data)
                }
            }

    }

}
