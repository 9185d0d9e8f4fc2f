/*
 * Fetches the delivery trace and marks its first entry before posting the whole response to
 * traceDetail.
 */
package com.dalvorio.sdjandroid.module.cmcc.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.util.bindLifecycle
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.cmcc.api.createBlackCardService
import com.dalvorio.sdjandroid.module.cmcc.data.TraceDetail
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class LogisticsVM : BaseViewModel() {

    val traceDetail = MutableLiveData<TraceDetail>()

    fun loadTrace() {
        createBlackCardService(API)
                .traceDetail()
                .bindLifecycle(lifecycleProvider())
                .subscribe {
                    // False when data is null or is_sign is anything but 1.
                    val isKaCardReceived = it.data?.is_sign == 1

                    it.data?.trace_detail?.run {
                        // Only the first entry receives isFirst and the signed flag; later entries
                        // are left unchanged.
                        if (isNotEmpty()) {
                            get(0).apply {
                                isFirst = true
                                is_sign = isKaCardReceived
                            }
                        }
                    }
                    // Posted even when data is null.
                    traceDetail.postValue(it.data)
                }
    }
}
