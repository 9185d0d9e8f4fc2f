/*
 * Process-wide singleton whose LiveData outlives any screen; it fetches the Ali bind status and
 * the app config from commonService. Bind-status results flow through publishAliBindStatus into
 * aliBindStatus and an optional callback. Config results are rescaled, handed to the callback,
 * then saved through AppConfig.
 */
package com.dalvorio.sdjandroid.module.common.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.support.v7.app.AppCompatActivity

import com.dalvorio.sdjandroid.common.config.AppConfig
import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.model.responbean.AppConfigBean
import com.dalvorio.sdjandroid.module.common.api.commonService
import com.dalvorio.sdjandroid.module.common.data.AliBindStatus
import com.gallavik.btmandroid.core.rx.bindLifecycle
import com.gallavik.btmandroid.core.net.API

import io.reactivex.functions.Consumer

/**
 * 这个ViewModel里面的LiveData是需要常驻内存的
 *
 * 可以从这里添加获取常驻内存数据的方法
 */
@SuppressLint("CheckResult")
object ResidentMemoryVM : ViewModel() {

    val aliBindStatus: MutableLiveData<AliBindStatus> = MutableLiveData()

    /**
     * onResult是可选的,传入AppCompatActivity时请求会绑定到它的生命周期
     */
    fun fetchAliBindStatus(activity: AppCompatActivity? = null, onResult: ((AliBindStatus) -> Unit)? = null) {
        // Both branches end in publishAliBindStatus; only the activity branch passes through
        // bindLifecycle first.
        if (activity != null) {
            API.commonService().aliBindStatus()
                    .bindLifecycle(activity)
                    .subscribe(Consumer<BaseData<AliBindStatus>> { publishAliBindStatus(it, onResult) })
        } else {
            API.commonService().aliBindStatus()
                    .subscribe { publishAliBindStatus(it, onResult) }
        }
    }

    private fun publishAliBindStatus(it: BaseData<AliBindStatus>, onResult: ((AliBindStatus) -> Unit)?) {
        // With null data nothing is posted and onResult is not called; otherwise the LiveData is
        // updated first, then the callback gets the same object.
        it.data?.let { data ->
            aliBindStatus.postValue(data)
            onResult?.invoke(data)
        }
    }

    fun fetchAppConfig(onResult: ((AppConfigBean.DataBean) -> Unit)?) {
        API.commonService().appConfig()
                .subscribe {
                    // The four intervals are multiplied in place on it.data, so onResult and
                    // AppConfig.saveConfig both receive the scaled values; e.g. a tips_space of 5
                    // becomes 5000.
                    it.data.apply {
                        tips_space *= 1000
                        tb_space *= 1000
                        egg_space *= 1000
                        stock_space *= 1000
                    }
                    // onResult runs before the config is saved.
                    onResult?.invoke(it.data)
                    AppConfig.saveConfig(it.data)
                }
    }

}
