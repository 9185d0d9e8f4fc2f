/*
 * Drives a paged list of looked-at items and the two-step comment flow on them. loadLookedList
 * pages with a cursor like the other circle lists and, on refresh, puts a tips item at the head of
 * a non-empty page. loadCommentPre and then submitComment post their results into separate
 * LiveData. Each result is stamped with the list position that triggered it.
 */
package com.dalvorio.sdjandroid.module.circle.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.util.withLoading
import com.dalvorio.sdjandroid.common.util.withStatus
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.circle.api.createCircleService
import com.dalvorio.sdjandroid.module.circle.data.CommentPreData
import com.dalvorio.sdjandroid.module.circle.data.CommentResult
import com.dalvorio.sdjandroid.module.circle.data.LookedItem
import com.dalvorio.sdjandroid.module.circle.data.LookedPage
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class LookedVM : BaseViewModel() {

    /**
     * Cursor for myLookPubList. It is cleared on refresh and taken from each response's next
     * field, and it falls back to empty when the body is missing.
     */
    private var cursor = ""

    val lookedPageData = MutableLiveData<LookedPage<LookedItem>>()
    val commentPreData = MutableLiveData<CommentPreData>()
    val commentResultData = MutableLiveData<CommentResult>()

    fun loadLookedList(refresh: Boolean) {
        if (refresh) {
            cursor = ""
        }
        createCircleService(API).myLookPubList(cursor)
            .withStatus(getLoadingLiveData())
            .subscribe {
                cursor = it.data?.next ?: ""
                it.data?.isRefresh = refresh
                if (refresh) {
                    // On refresh, a tips item with the rule description heads a non-empty list
                    if (it.data?.items?.isNotEmpty() == true) {
                        // The tips row is inserted only when items is a MutableList at runtime;
                        // otherwise the page is posted without it.
                        val item = LookedItem.create()
                        item.tips = it.data?.ruleDesc
                        (it.data?.items as? MutableList<LookedItem>)?.add(0, item)
                    }
                }
                lookedPageData.postValue(it.data)
            }
    }

    fun loadCommentPre(position: Int, lookId: String) {
        createCircleService(API)
            .commentPre(lookId, "1")
            .withLoading(getLoadingLiveData())
            .subscribe {
                // The caller's position is stored on the response so the observer of
                // commentPreData gets it back with the data.
                it.data?.position = position
                commentPreData.postValue(it.data)
            }
    }

    fun submitComment(pubId: String, commentState: String, position: Int) {
        createCircleService(API)
            .commentPub(pubId, commentState)
            .withLoading(getLoadingLiveData())
            .subscribe {
                val data = it.data
                // Only a non-null body with result true is posted, so a failed comment posts
                // nothing. The caller's position and the chosen commentState are copied onto it
                // before posting.
                if (data != null && data.result) {
                    data.position = position
                    data.commentState = commentState
                    commentResultData.postValue(data)
                }
            }
    }
}
