/*
 * Loads the user detail for a publication and starts payment for looking at it. Both calls run
 * inside BaseViewModel's request block. payForLook wraps the payment payload in a Resource tagged
 * with the pay type, and loadUserDetail posts the detail body as received.
 */
package com.dalvorio.sdjandroid.module.circle.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.util.withLoading
import com.dalvorio.sdjandroid.common.util.withStatus
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.circle.api.createCircleService
import com.dalvorio.sdjandroid.module.circle.data.UserPubDetailRsp
import com.dalvorio.sdjandroid.module.step.data.PayPreResp
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class PersonDetailsVM : BaseViewModel() {

    val userDetailData = MutableLiveData<UserPubDetailRsp>()
    val payPreData = MutableLiveData<Resource<PayPreResp>>()


    fun payForLook(amount: String, payType: String, pubId: String, wxNum: String) {
        request {
            createCircleService(API)
                .payLook(amount, payType, pubId, wxNum)
                .subscribe {
                    // Only a non-null payload is posted, so a response without data leaves
                    // payPreData unchanged. payType is passed along inside the Resource.
                    it.data?.let {
                        payPreData.postValue(Resource.success(it, false, payType))
                    }
                }
        }
    }

    fun loadUserDetail(pubId: String, isUseStatus: Boolean) {
        request {
            val request = createCircleService(API)
                .userPubDetail(pubId)
            // The flag works inversely: isUseStatus false selects withLoading, and true selects
            // withStatus.
            val observable = if (!isUseStatus) request.withLoading(getLoadingLiveData()) else request.withStatus(getLoadingLiveData())
            observable.subscribe {
                userDetailData.postValue(it.data)
            }
        }
    }


}
