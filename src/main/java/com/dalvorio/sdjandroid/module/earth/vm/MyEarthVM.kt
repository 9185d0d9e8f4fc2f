/*
 * Loads earth resources from the earth service through RequestHelper.request with
 * lifecycleProvider() inside request { }. It posts the response's data field to resources, the
 * only public LiveData here for observers.
 */
package com.dalvorio.sdjandroid.module.earth.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.util.RequestHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.AuthToken
import com.dalvorio.sdjandroid.module.earth.data.EarthResourcesInfo
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class MyEarthVM : BaseViewModel() {
    val resources = MutableLiveData<EarthResourcesInfo>()
    fun loadResources() {
        request {
            RequestHelper.request(
                    getEarthService(API).earthResources(),
                    lifecycleProvider()
            ).subscribe {
                // postValue lets the result, possibly produced off the main thread, reach
                // observers on the main thread.
                resources.postValue(it.data)
            }
        }
    }

    private val authToken = MutableLiveData<AuthToken>()
}
