/*
 * Fetches the user's page data and a third-party auth payload from the me service and hands each
 * to its own LiveData for the UI to observe. Each request is bound to the view model's lifecycle
 * before subscribing, and a result reaches observers only when isOk() passes; otherwise nothing is
 * posted.
 */
package com.dalvorio.sdjandroid.module.me.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.SdjApplication
import com.dalvorio.sdjandroid.common.data.isOk
import com.dalvorio.sdjandroid.common.util.bindLifecycle
import com.dalvorio.sdjandroid.common.util.bindLifecycleQuiet
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.model.responbean.ThirdAuthResp
import com.dalvorio.sdjandroid.module.me.api.createMeService
import com.dalvorio.sdjandroid.module.me.data.MeRsp
import com.gallavik.btmandroid.core.Common.CommonUtil
import com.gallavik.btmandroid.core.net.API

/**
 * 我的 vm
 *
 */
@SuppressLint("CheckResult")
class MeVM : BaseViewModel() {
    val meLiveData = MutableLiveData<MeRsp?>()
    val thirdAuthLiveData = MutableLiveData<ThirdAuthResp.DataBean?>()

    fun loadMe() {
        API.createMeService().info()
                .bindLifecycle(lifecycleProvider())
                .subscribe { data ->
                    if (data.isOk()) {
                        // indexOfFirst gives -1 when no entry has type 3, and the elvis gives -1
                        // when data or list is null, so one check covers both cases.
                        val index = data.data?.list
                                ?.indexOfFirst { it.type == 3 } // 寻找当前是否是版本号
                                ?: -1
                        if (index != -1) {
                            data.data?.list?.get(index)?.apply {
                                // The item is edited in place before posting, so observers see
                                // e.g. "V2.1.0" if packageName returns "2.1.0".
                                right_txt = "V${CommonUtil.packageName(SdjApplication.appContext)!!}"
                            }
                        }
                        meLiveData.postValue(data.data)
                    }
                }
    }

    fun loadAliAuth() {
        API.createMeService().aliAuth()
                .bindLifecycleQuiet(lifecycleProvider())
                .subscribe { data ->
                    if (data.isOk()) {
                        thirdAuthLiveData.postValue(data.data)
                    }
                }
    }
}
