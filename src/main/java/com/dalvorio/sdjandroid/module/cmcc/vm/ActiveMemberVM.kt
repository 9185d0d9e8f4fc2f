/*
 * Runs the black card activation requests and publishes their results as LiveData.
 * activateBlackCard posts the whole response to activateResult, whatever its status, while
 * sendActivateCode discards its response. Both pass getLoadingLiveData() to
 * RequestHelper.bindLoading. loadPopup does not, and it posts only the data of an OK response.
 */
package com.dalvorio.sdjandroid.module.cmcc.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.data.isOk
import com.dalvorio.sdjandroid.common.util.RequestHelper
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.cmcc.api.createBlackCardService
import com.dalvorio.sdjandroid.module.cmcc.data.PopupNotifyRsp
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class ActiveMemberVM : BaseViewModel() {
    fun activateBlackCard(code: String) {
        RequestHelper.bindLoading(createBlackCardService(API).activateBlackCard(code), getLoadingLiveData())
                .subscribe {
                    activateResult.postValue(it)
                }
    }

    fun sendActivateCode() {
        RequestHelper.bindLoading(createBlackCardService(API).sendActivateCode(), getLoadingLiveData())
                .subscribe()
    }

    /**
     * Declared after the methods, but still initialized at construction, before any of them can
     * run.
     */
    val activateResult = MutableLiveData<BaseData<Any>>()

    val popupResult = MutableLiveData<PopupNotifyRsp>()

    fun loadPopup() {
        createBlackCardService(API).popupNotify()
                .subscribe {
                    if(it.isOk()) {
                        popupResult.postValue(it.data)
                    }
                }
    }


}
