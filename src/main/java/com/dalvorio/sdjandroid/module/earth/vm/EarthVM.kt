/*
 * Drives the main earth screen: it triggers initialization, fetches the guide, index, video-ad
 * config and auth token, and posts each result to a matching LiveData. initialize and loadGuide
 * subscribe directly with applySchedulers() outside the request block, while the other calls go
 * through request. Only playVideoAd binds getLoadingLiveData(). Some streams carry the unwrapped
 * data field and others the whole response, so an observer has to know which one it receives.
 */
package com.dalvorio.sdjandroid.module.earth.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.util.withStatus as bindRequest
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.AuthToken
import com.dalvorio.sdjandroid.module.earth.data.EarthAdConfigInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthGuideInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthNoticeRsp
import com.gallavik.btmandroid.core.rx.applySchedulers
import com.gallavik.btmandroid.core.net.API

/**
 * earth vm
 *
 */
@SuppressLint("CheckResult")
class EarthVM : BaseViewModel() {
    private val noticeLiveData = MutableLiveData<EarthNoticeRsp>()
    private val indexLiveData = MutableLiveData<EarthIndexInfo>()
    /**
     * Holds the full BaseData wrapper rather than just its data, so observers see the whole
     * response.
     */
    val indexResultLiveData = MutableLiveData<BaseData<EarthIndexInfo>>()
    val adConfigLiveData = MutableLiveData<EarthAdConfigInfo>()
    val initLiveData = MutableLiveData<Any>()
    val guideLiveData = MutableLiveData<EarthGuideInfo>()
    val tokenLiveData = MutableLiveData<AuthToken>()
    var tab = 1
    var autoPlay = true
    var loadCount = 0

    fun initialize() {
        getEarthService(API)
                .earthInitialize()
                .applySchedulers()
                .subscribe {
                    // Posts the entire response object, since initLiveData is typed Any.
                    initLiveData.postValue(it)
                }
    }

    fun loadGuide() {
        getEarthService(API)
                .earthGuide()
                .applySchedulers()
                .subscribe {
                    guideLiveData.postValue(it.data)
                }
    }

    /**
     * The tab parameter shadows the tab field, so this call never reads or changes the field.
     */
    fun loadIndex(tab: Int) {
        request {
            getEarthService(API)
                    .earthIndex(tab)
                    .subscribe {
                        indexResultLiveData.postValue(it)
                    }
        }
    }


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

    fun loadAuthToken() {
        request {
            getEarthService(API)
                    .authToken()
                    .subscribe {
                        // The response is posted as it is, which type-checks only because
                        // authToken() emits AuthToken values.
                        tokenLiveData.postValue(it)
                    }
        }
    }
}
