/*
 * Drives the wonder/earth screen by firing earth-service requests and publishing each response's
 * data field to a matching MutableLiveData. Most methods pass the observable, with
 * lifecycleProvider(), through RequestHelper.request inside request { }. loadIndex and
 * loadStaticAlerts subscribe to the service observable directly inside request { }. The public var
 * fields hold view state for callers to read and set; the request methods below do not consult
 * them.
 */
package com.dalvorio.sdjandroid.module.earth.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.util.RequestHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.AllotPopulationInfo
import com.dalvorio.sdjandroid.module.earth.data.ClickIncrementFoodInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthAdConfigInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthBtnVideoInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo
import com.dalvorio.sdjandroid.module.earth.data.ReceiveWondersInfo
import com.dalvorio.sdjandroid.module.earth.data.StaticAlertsInfo
import com.dalvorio.sdjandroid.module.earth.data.WondersInfo
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class MiracleVM : BaseViewModel() {
    var refreshing = false
    var tabIndex = 0
    var pageIndex = 0
    // Set but never read within this class
    private var autoRefresh = true
    /**
     * Nullable until a caller assigns it; nothing in this class sets or reads it.
     */
    var videoInfo: EarthBtnVideoInfo? = null

    val indexInfo = MutableLiveData<EarthIndexInfo>()
    /**
     * tab is sent to earthIndex as an Int. The later call to this LiveData replaces the earlier
     * value, so rapid tab switches show whichever response is posted last.
     */
    fun loadIndex(tab: Int) {
        request {
            // Subscribed without RequestHelper.request or lifecycleProvider(), unlike most loaders
            // in this class.
            getEarthService(API).earthIndex(tab)
                    .subscribe {
                        indexInfo.postValue(it.data)
                    }

        }
    }

    val wondersInfo = MutableLiveData<WondersInfo>()
    fun loadWonders() {
        request {
            RequestHelper.request(
                    getEarthService(API).getEarthWonders(),
                    lifecycleProvider()
            ).subscribe {
                wondersInfo.postValue(it.data)
            }
        }
    }

    val adConfig = MutableLiveData<EarthAdConfigInfo>()
    /**
     * key and tab are both forwarded as Strings, whereas loadIndex takes its tab as an Int.
     */
    fun playVideoAd(key: String, tab: String) {
        request {
            RequestHelper.request(
                    getEarthService(API).earthPlayVideoAd(key, tab),
                    lifecycleProvider()
            ).subscribe {
                adConfig.postValue(it.data)
            }
        }
    }

    val receiveWonders = MutableLiveData<ReceiveWondersInfo>()
    fun postReceiveWonders() {
        request {
            RequestHelper.request(
                    getEarthService(API).postEarthWonders(),
                    lifecycleProvider()
            ).subscribe {
                receiveWonders.postValue(it.data)
            }
        }
    }

    val clickFood = MutableLiveData<ClickIncrementFoodInfo>()
    fun clickIncrementFood() {
        request {
            RequestHelper.request(
                    getEarthService(API).earthClickIncrementFood(),
                    lifecycleProvider()
            ).subscribe {
                clickFood.postValue(it.data)
            }
        }
    }

    val populationInfo = MutableLiveData<AllotPopulationInfo>()
    /**
     * The four counts go to earthAllotPopulation in this exact order (food, wood, land, wonder).
     * Swapping arguments at a call site silently reassigns population, since all four share the
     * type Long.
     */
    fun allotPopulation(popFood: Long, popWood: Long, popLand: Long, popWonder: Long) {
        request {
            RequestHelper.request(
                    getEarthService(API).earthAllotPopulation(popFood, popWood, popLand, popWonder),
                    lifecycleProvider()
            ).subscribe {
                populationInfo.postValue(it.data)
            }
        }
    }

    val staticAlerts = MutableLiveData<StaticAlertsInfo>()
    fun loadStaticAlerts() {
        request {
            // Like loadIndex, this subscribes to the service observable directly instead of
            // through RequestHelper.request.
            getEarthService(API).earthStaticAlerts()
                    .subscribe {
                        staticAlerts.postValue(it.data)
                    }
        }
    }
}
