/*
 * Backs the earth population screens by turning each public method into one earth-service call
 * made inside the base view model's request wrapper. Each call posts the response's data field
 * into a matching LiveData for the UI to observe. The video ad, created population, food click and
 * allotment calls go through RequestHelper.bind with the shared compositeDisposable, while the
 * index, static alerts and Ali certification calls subscribe directly. The plain var fields hold
 * selection state that callers set and read; no method here reads them.
 */
package com.dalvorio.sdjandroid.module.earth.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.util.RequestHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.model.responbean.ThirdAuthResp
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.AllotPopulationInfo
import com.dalvorio.sdjandroid.module.earth.data.ClickIncrementFoodInfo
import com.dalvorio.sdjandroid.module.earth.data.CreatedPopulationInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthAdConfigInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthAliAuthCertifiedInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthBtnVideoInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo
import com.dalvorio.sdjandroid.module.earth.data.StaticAlertsInfo
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class PopulationVM : BaseViewModel() {
    var isLoading: Boolean = false
    var selectedTab: Int = 0
    var selectedStatus: Int = 0
    var selectedCount: Int = 0
    var btnVideoInfo: EarthBtnVideoInfo? = null

    /**
     * Every holder below is filled with postValue, so results can arrive from any thread; if
     * several arrive before the main thread runs, observers get only the latest.
     */
    val indexInfo = MutableLiveData<EarthIndexInfo>()
    val staticAlerts = MutableLiveData<StaticAlertsInfo>()
    val adConfig = MutableLiveData<EarthAdConfigInfo>()
    val createdPopulation = MutableLiveData<CreatedPopulationInfo>()
    val clickIncrementFood = MutableLiveData<ClickIncrementFoodInfo>()
    val allotPopulation = MutableLiveData<AllotPopulationInfo>()
    private val thirdAuth = MutableLiveData<ThirdAuthResp.DataBean>()
    val aliAuthCertified = MutableLiveData<EarthAliAuthCertifiedInfo>()
    private var autoRefresh = true
    private var lastKey = ""

    /**
     * The tab index is sent as given, and the index data for that tab replaces whatever indexInfo
     * held before.
     */
    fun loadIndex(tab: Int) {
        request({
            getEarthService(API).earthIndex(tab)
                .subscribe { indexInfo.postValue(it.data) }
        })
    }

    fun loadStaticAlerts() {
        request({
            getEarthService(API).earthStaticAlerts()
                .subscribe { staticAlerts.postValue(it.data) }
        })
    }

    /**
     * Both key and tab go to the service as strings, unlike the Int tab taken by loadIndex.
     */
    fun playVideoAd(key: String, tab: String) {
        request({
            RequestHelper.bind(getEarthService(API).earthPlayVideoAd(key, tab), compositeDisposable)
                .subscribe { adConfig.postValue(it.data) }
        })
    }

    /**
     * The number is forwarded unchanged, and the reply lands in createdPopulation.
     */
    fun loadCreatedPopulation(number: Long) {
        request({
            RequestHelper.bind(
                getEarthService(API).earthCreatedPopulation(number),
                compositeDisposable
            ).subscribe { createdPopulation.postValue(it.data) }
        })
    }

    fun loadClickIncrementFood() {
        request({
            RequestHelper.bind(getEarthService(API).earthClickIncrementFood(), compositeDisposable)
                .subscribe { clickIncrementFood.postValue(it.data) }
        })
    }

    /**
     * Every count defaults to 0, so callers name only what they allot; for example,
     * allotPopulation(popWood = 5) sends 0, 5, 0, 0.
     */
    fun allotPopulation(
        popFood: Long = 0, popWood: Long = 0, popLand: Long = 0, popWonder: Long = 0
    ) {
        request({
            RequestHelper.bind(
                getEarthService(API).earthAllotPopulation(popFood, popWood, popLand, popWonder),
                compositeDisposable
            ).subscribe { allotPopulation.postValue(it.data) }
        })
    }

    /**
     * The reply to the Ali certification query for the given tab is posted into aliAuthCertified.
     */
    fun loadAliAuthCertified(tab: Int) {
        request({
            getEarthService(API).earthaliAuthCertified(tab)
                .subscribe { aliAuthCertified.postValue(it.data) }
        })
    }
}
