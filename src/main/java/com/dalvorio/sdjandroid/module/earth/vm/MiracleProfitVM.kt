/*
 * Loads the wonder bonus from the earth service through RequestHelper.request with
 * lifecycleProvider() and posts the response's data field to wonderBonus for observers.
 */
package com.dalvorio.sdjandroid.module.earth.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.util.RequestHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.earth.api.getEarthService
import com.dalvorio.sdjandroid.module.earth.data.WonderBonusInfo
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class MiracleProfitVM : BaseViewModel() {
    val wonderBonus = MutableLiveData<WonderBonusInfo>()
    fun loadWonderBonus() {
        // Unlike the other view models in this package, this call is not wrapped in request { }.
        RequestHelper.request(
                getEarthService(API).earthWonderBonus(),
                lifecycleProvider()
        ).subscribe {
            wonderBonus.postValue(it.data)
        }
    }
}
