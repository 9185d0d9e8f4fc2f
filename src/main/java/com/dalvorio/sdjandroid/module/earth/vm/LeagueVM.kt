/*
 * Fetches league-related data from the earth service, plus share info from the common service, and
 * exposes each result through its own MutableLiveData. Each load, confirm or post method builds a
 * service observable and passes it, with lifecycleProvider(), through RequestHelper.request inside
 * request { }. It then posts the result to the paired LiveData, so a view observes a field and
 * then calls its method. No method depends on another's result, and nothing enforces an order
 * between them.
 */
package com.dalvorio.sdjandroid.module.earth.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.util.RequestHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.card.data.ShareInfo
import com.dalvorio.sdjandroid.module.common.api.commonService
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.FinishTargetAlertInfo
import com.dalvorio.sdjandroid.module.earth.data.LeagueFriendAlertInfo
import com.dalvorio.sdjandroid.module.earth.data.LeagueInfo
import com.dalvorio.sdjandroid.module.earth.data.StaticAlertsInfo
import com.gallavik.btmandroid.core.net.API

/**
 * Suppresses the lint warning about the Disposable returned by each subscribe call being
 * discarded.
 */
@SuppressLint("CheckResult")
class LeagueVM : BaseViewModel() {
    val leagueInfo = MutableLiveData<LeagueInfo>()
    fun loadLeague() {
        request {
            RequestHelper.request(
                    getEarthService(API).earthLeague(),
                    lifecycleProvider()
            ).subscribe {
                // Only emitted responses reach this lambda, and it forwards just the data field.
                // postValue may be called from any thread, and LiveData delivers the value on the
                // main thread. If several posts arrive before that, observers see only the last
                // one.
                leagueInfo.postValue(it.data)
            }
        }
    }

    val friendAlerts = MutableLiveData<LeagueFriendAlertInfo>()
    fun loadFriendAlerts() {
        request {
            RequestHelper.request(
                    getEarthService(API).earthFriendsBuffAlerts(),
                    lifecycleProvider()
            ).subscribe {
                friendAlerts.postValue(it.data)
            }
        }
    }

    /**
     * Typed Any because observers only need to know the confirmation arrived, not its shape.
     */
    val confirmResult = MutableLiveData<Any>()
    /**
     * The id is sent to confirmFriendsBuffAlerts unchanged; no check is made here for blank or
     * repeated ids.
     */
    fun confirmFriendAlert(id: String) {
        request {
            RequestHelper.request(
                    getEarthService(API).confirmFriendsBuffAlerts(id),
                    lifecycleProvider()
            ).subscribe {
                confirmResult.postValue(it.data)
            }
        }
    }

    val shareInfo = MutableLiveData<ShareInfo>()
    fun loadShare() {
        request {
            // The literal string "10" is passed as-is to share; callers cannot choose a different
            // value.
            RequestHelper.request(
                    API.commonService().share("10"),
                    lifecycleProvider()
            ).subscribe {
                shareInfo.postValue(it.data)
            }
        }
    }

    val finishTargetAlert = MutableLiveData<FinishTargetAlertInfo>()
    fun loadFinishTargetAlert() {
        request {
            RequestHelper.request(
                    getEarthService(API).earthFinishTargetAlert(),
                    lifecycleProvider()
            ).subscribe {
                finishTargetAlert.postValue(it.data)
            }
        }
    }

    val finishTargetResult = MutableLiveData<Any>()
    fun postFinishTargetAlert() {
        request {
            RequestHelper.request(
                    getEarthService(API).postEarthFinishTargetAlert(),
                    lifecycleProvider()
            ).subscribe {
                // Unlike the other handlers, this posts the whole response object rather than its
                // data field, so observers of finishTargetResult receive the response itself.
                finishTargetResult.postValue(it)
            }
        }
    }

    val staticAlerts = MutableLiveData<StaticAlertsInfo>()
}
