/*
 * Drives the stone civilization screen by loading civilization info, playing a video ad optionally
 * tied to a civilization id, and claiming or posting a civilization by id. Each method wraps one
 * earth-service call in the base request wrapper and binds it through RequestHelper.bind with
 * compositeDisposable. The response's data is then posted into its own LiveData for the UI to
 * observe.
 */
package com.dalvorio.sdjandroid.module.earth.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.util.RequestHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.EarthAdConfigInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthBtnVideoInfo
import com.dalvorio.sdjandroid.module.earth.data.StoneCivilizationInfo
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class StoneCultureVM : BaseViewModel() {
    var btnVideoInfo: EarthBtnVideoInfo? = null
    var selectedTab: Int = 0
    val adConfig = MutableLiveData<EarthAdConfigInfo>()
    val stoneCivilization = MutableLiveData<StoneCivilizationInfo>()
    /**
     * Both result holders are typed Any, so observers receive the raw data field and must cast it
     * themselves.
     */
    val postResult = MutableLiveData<Any>()
    val claimResult = MutableLiveData<Any>()

    /**
     * Because civId defaults to empty, callers without a civilization still reach the same
     * three-argument service call.
     */
    fun playVideoAd(key: String, tab: String, civId: String = "") {
        request({
            RequestHelper.bind(
                getEarthService(API).earthPlayVideoAd(key, tab, civId),
                compositeDisposable
            ).subscribe { adConfig.postValue(it.data) }
        })
    }

    fun loadStoneCivilization() {
        request({
            RequestHelper.bind(getEarthService(API).getEarthStoneCivilization(), compositeDisposable)
                .subscribe { stoneCivilization.postValue(it.data) }
        })
    }

    /**
     * Unlike posting, a claim publishes its data whatever the response code is.
     */
    fun claimStoneCivilization(civId: String) {
        request({
            RequestHelper.bind(
                getEarthService(API).earthClaimStoneCivilization(civId),
                compositeDisposable
            ).subscribe { claimResult.postValue(it.data) }
        })
    }

    fun postStoneCivilization(civId: String) {
        // Only an accepted answer (code 0) posts; a refused one's msg is toasted by the network layer.
        request({
            RequestHelper.bind(
                getEarthService(API).postEarthStoneCivilization(civId),
                compositeDisposable
            ).subscribe { if (it.code == 0) postResult.postValue(it.data) }
        })
    }
}
