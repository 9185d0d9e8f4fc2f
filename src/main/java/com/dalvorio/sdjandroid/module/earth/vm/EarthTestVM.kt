/*
 * Pages through the friends list from the earth service and publishes each page, or an error, as a
 * Resource on friendsLiveData.
 */
package com.dalvorio.sdjandroid.module.earth.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.util.withStatus as bindRequest
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.EarthMyFriendsListInfo
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class EarthTestVM : BaseViewModel() {
    val friendsLiveData = MutableLiveData<Resource<ListItem<EarthMyFriendsListInfo>>>()
    private var page = 1

    /**
     * Paging example: refresh(true) resets page to 1, a reply reporting page 1 sets page to 2, and
     * the next refresh(false) asks for page 2. The isRefresh flag travels with the result in
     * Resource.success.
     */
    fun refresh(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }

        request {
            getEarthService(API)
                    .earthFriends("0", page)
                    .bindRequest(getLoadingLiveData())
                    .subscribe({
                        // A reply with null data posts nothing and leaves page unchanged.
                        it.data?.let {

                            page = it.page + 1

                            friendsLiveData.postValue(Resource.success(it, isRefresh))

                        }

                    }, {
                        // Errors post Resource.error() and leave page as it was, so a later
                        // refresh(false) asks for the same page again.
                        friendsLiveData.postValue(Resource.error())
                    })
        }
    }

}
