/*
 * Sends the logout and logoutRegister requests through the me service; only the logoutRegister
 * result is passed on, through logoutLiveData, to observers.
 */
package com.dalvorio.sdjandroid.module.me.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.model.responbean.ZhifubaoInfoResp
import com.dalvorio.sdjandroid.module.me.api.createMeService
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class SettingVM : BaseViewModel() {
    private val zhifubaoInfoLiveData = MutableLiveData<ZhifubaoInfoResp.DataBean?>()
    val logoutLiveData = MutableLiveData<BaseData<Any>>()

    fun logout() {
        API.createMeService().logout()
                .subscribe({ }, { })
    }

    fun logoutRegister() {
        API.createMeService().logoutRegister()
                .subscribe({ data ->
                    logoutLiveData.postValue(data)
                }, { })
    }
}
