/*
 * Loads paged friend lists and sends wake-up and re-wake-up requests for either a money or a step
 * context, chosen by the type string. Results are wrapped in Resource and posted to LiveData, and
 * wake-up results carry the position the caller passed as extra. The page counter lives in the
 * view model across calls, so each non-refresh load continues from the page after the last one the
 * server returned.
 */
package com.dalvorio.sdjandroid.module.card.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.card.api.getMoneyService
import com.dalvorio.sdjandroid.module.card.api.getStepService
import com.dalvorio.sdjandroid.module.card.data.FriendListItem
import com.dalvorio.sdjandroid.module.card.data.FriendsItem
import com.dalvorio.sdjandroid.module.card.data.WakeUpRsp
import com.gallavik.btmandroid.core.net.API
import okhttp3.ResponseBody

@SuppressLint("CheckResult")
class FriendsVM : BaseViewModel() {
    val  reWakeUpResult = MutableLiveData<Resource<WakeUpRsp>>()
    val  friendList = MutableLiveData<Resource<FriendListItem<FriendsItem>>>()
    val wakeUpResult = MutableLiveData<Resource<ResponseBody>>()
    /**
     * Next page to request: reset to 1 on refresh and set to the server's page + 1 after each
     * reply with data. For example, a reply for page 3 makes the next load ask for 4. A failed
     * load leaves it unchanged.
     */
    private var page = 1
    /**
     * Exactly "money" selects the money service; any other type string, including a different
     * case, goes to the step service. Unlike the wake-up calls, this one is not wrapped in
     * request.
     */
    fun loadFriendList(type: String, mode: Int, refresh: Boolean) {
        if (refresh) page = 1
        (if (type != "money")
            API.getStepService().stepWorker(page,mode)
        else
            getMoneyService(API).moneyShopWorker(page,mode))
                .doOnError {
                    // doOnError posts the error state; the subscribe call's error consumer
                    // does nothing further.
                    friendList.postValue(Resource.error())
                }
                .subscribe({
                    val data = it.data
                    // A reply with null data posts nothing and leaves page as it was, so observers
                    // get neither a success nor an error.
                    if (data != null) {
                        page = data.page + 1
                        // In mode 2 every entry is marked with type 1
                        if (mode == 2) {
                            data.list?.forEach {
                                it.type = 1
                            }
                        }
                        friendList.postValue(
                                Resource.success(data,refresh)
                        )
                    }
                }, {})
    }

    fun wakeUp(type: String, friend_id: String, position: Int?) {
        request {
            (if (type != "money")
                API.getStepService().stepWakeUp(friend_id)
            else
                getMoneyService(API).wakeUp(friend_id))
                    .subscribe {
                        wakeUpResult.postValue(Resource.success(it,extra = position))
                    }
        }
    }
    fun reWakeUp(type: String, friend_id: String, position: Int? = null) {
        request {
            (if (type != "money")
                API.getStepService().stepReWakeUp(friend_id)
            else
                getMoneyService(API).reWakeUp(friend_id))
                    .subscribe {
                        // Stamps the friend id the caller sent onto the reply before posting. If
                        // data is null, the ?. skips this and null data is still posted.
                        it.data?.friend_id = friend_id
                        reWakeUpResult.postValue(Resource.success(it.data,extra = position))
                    }
        }
    }

}
