/*
 * Sends earth-service calls for the build screen and publishes each response's data on its own
 * LiveData, one stream per kind of result. Every method runs its call inside the inherited request
 * block. The building, food and video-ad calls also bind getLoadingLiveData() so loading status
 * can follow them, while the index and static-alert loads do not. Results go out with postValue,
 * so they can be set from a background thread and reach observers on the main thread.
 */
package com.dalvorio.sdjandroid.module.earth.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.util.withStatus as bindRequest
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.ClickBuildingInfo
import com.dalvorio.sdjandroid.module.earth.data.ClickIncrementFoodInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthAdConfigInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthBtnVideoInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo
import com.dalvorio.sdjandroid.module.earth.data.StaticAlertsInfo
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class BuildVM : BaseViewModel() {
    val indexLiveData = MutableLiveData<EarthIndexInfo>()
    val adConfigLiveData = MutableLiveData<EarthAdConfigInfo>()
    val buildingLiveData = MutableLiveData<ClickBuildingInfo>()
    val foodLiveData = MutableLiveData<ClickIncrementFoodInfo>()
    val alertsLiveData = MutableLiveData<StaticAlertsInfo>()
    private var firstLoad = true
    var videoInfo: EarthBtnVideoInfo? = null
    var pending = false
    var retryCount = 0
    var selectedTab = 0

    /**
     * Fetches the index for the given tab without any loading binding and posts only the
     * response's data field, not the whole response wrapper.
     */
    fun loadIndex(tab: Int) {
        request {
            getEarthService(API)
                    .earthIndex(tab)
                    .subscribe {
                        indexLiveData.postValue(it.data)
                    }
        }
    }

    /**
     * Passes key and tab through unchanged as strings and posts the returned ad config data.
     */
    fun playVideoAd(key: String, tab: String) {
        request {
            getEarthService(API)
                    .earthPlayVideoAd(key, tab)
                    .bindRequest(getLoadingLiveData())
                    .subscribe {
                        adConfigLiveData.postValue(it.data)
                    }
        }
    }

    /**
     * Each count defaults to 0, so buildBuilding(houseNum = 2) sends 2, 0, 0 to earthBuilding.
     */
    fun buildBuilding(houseNum: Long = 0, foodStoreNum: Long = 0, woodStoreNum: Long = 0) {
        request {
            getEarthService(API)
                    .earthBuilding(houseNum, foodStoreNum, woodStoreNum)
                    .bindRequest(getLoadingLiveData())
                    .subscribe {
                        buildingLiveData.postValue(it.data)
                    }
        }
    }

    /**
     * Takes no arguments, so whatever data field the response carries is what lands in
     * foodLiveData.
     */
    fun incrementFood() {
        request {
            getEarthService(API)
                    .earthClickIncrementFood()
                    .bindRequest(getLoadingLiveData())
                    .subscribe {
                        foodLiveData.postValue(it.data)
                    }
        }
    }

    /**
     * 获取静态弹窗信息
     */
    fun loadStaticAlerts() {
        request {
            getEarthService(API)
                    .earthStaticAlerts()
                    .subscribe {
                        alertsLiveData.postValue(it.data)
                    }
        }
    }
}
