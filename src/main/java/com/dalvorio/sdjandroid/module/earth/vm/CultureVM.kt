/*
 * Loads the earth index and static alerts for the culture screen and posts each response's data to
 * a public LiveData. Both calls run inside the inherited request block. Only the index load binds
 * getLoadingLiveData(), so the static-alert fetch stays out of the loading status.
 */
package com.dalvorio.sdjandroid.module.earth.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.util.withStatus as bindRequest
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.EarthAdConfigInfo
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo
import com.dalvorio.sdjandroid.module.earth.data.StaticAlertsInfo
import com.gallavik.btmandroid.core.net.API

/**
 * 文化
 *
 */
@SuppressLint("CheckResult")
class CultureVM : BaseViewModel() {
    private val adConfigLiveData = MutableLiveData<EarthAdConfigInfo>()
    val indexLiveData = MutableLiveData<EarthIndexInfo>()
    val alertsLiveData = MutableLiveData<StaticAlertsInfo>()

    /**
     * Every active observer of indexLiveData gets the latest posted data. If several posts happen
     * before the main thread runs, only the last one is delivered.
     */
    fun loadIndex(tab: Int) {
        request {
            getEarthService(API)
                    .earthIndex(tab)
                    .bindRequest(getLoadingLiveData())
                    .subscribe {
                        indexLiveData.postValue(it.data)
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
