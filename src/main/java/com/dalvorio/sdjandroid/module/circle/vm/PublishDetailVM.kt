/*
 * Pages through the detail entries of one publication and handles cancelling it and commenting on
 * its looks. loadPubDetail keeps a cursor across calls and posts into pubDetailData, which
 * subclasses of this open class can also post into. cancelPub, loadCommentPre and submitComment
 * each post to their own LiveData. Comment results carry the list position supplied by the caller.
 */
package com.dalvorio.sdjandroid.module.circle.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.util.withLoading
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.circle.api.createCircleService
import com.dalvorio.sdjandroid.module.circle.data.CommentPreData
import com.dalvorio.sdjandroid.module.circle.data.CommentResult
import com.dalvorio.sdjandroid.module.circle.data.PublishDetailItem
import com.dalvorio.sdjandroid.module.circle.data.PublishDetailPage
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
open class PublishDetailVM : BaseViewModel() {

    /**
     * This field is private, so a subclass keeps its own cursor. It is cleared on refresh and
     * replaced only when a response body arrives.
     */
    private var cursor = ""

    val pubDetailData = MutableLiveData<PublishDetailPage<PublishDetailItem>>()
    val cancelResultData = MutableLiveData<String>()
    val commentPreData = MutableLiveData<CommentPreData>()
    val commentResultData = MutableLiveData<CommentResult>()

    fun loadPubDetail(refresh: Boolean, id: String, tab: String) {
        if (refresh) {
            cursor = ""
        }
        createCircleService(API).myPubInfo(cursor, id, tab)
            .doFinally {
                getLoadingLiveData().postValue(5)
            }
            .subscribe { response ->
                val data = response.data
                if (data != null) {
                    cursor = data.next
                    data.isRefresh = refresh
                    pubDetailData.postValue(data)
                }
            }
    }

    fun cancelPub(id: String) {
        createCircleService(API).cancelPub(id)
            .withLoading(getLoadingLiveData())
            .subscribe {
                // An empty msg counts as success. The cancelled id is posted so observers can tell
                // which entry it was.
                if (it.msg.isEmpty()) {
                    // 成功
                    cancelResultData.postValue(id)
                }
            }
    }

    fun loadCommentPre(position: Int, lookId: String) {
        // This passes "0" as the second commentPre argument, where LookedVM passes "1". Its
        // submitComment calls commentLook rather than commentPub.
        createCircleService(API)
            .commentPre(lookId, "0")
            .withLoading(getLoadingLiveData())
            .subscribe {
                it.data?.position = position
                commentPreData.postValue(it.data)
            }
    }

    fun submitComment(lookId: String, commentState: String,position:Int) {
        createCircleService(API)
            .commentLook(lookId, commentState)
            .withLoading(getLoadingLiveData())
            .subscribe {
                val data = it.data
                // Only a successful result is posted, with the caller's position and commentState
                // copied onto it.
                if (data != null && data.result) {
                    data.position = position
                    data.commentState = commentState
                    commentResultData.postValue(data)
                }
            }
    }

}
