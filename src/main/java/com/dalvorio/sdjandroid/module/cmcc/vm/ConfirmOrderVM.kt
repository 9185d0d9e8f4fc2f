/*
 * Backs the order-confirmation screen: each method starts one request (order info, payment
 * methods, payment, order status), binds it to the lifecycle provider and posts the result into
 * one of the LiveData fields below for the screen to observe. Only the success callback is
 * subscribed, so a failed request posts nothing, and the methods share no state, so they can be
 * called in any order.
 */
package com.dalvorio.sdjandroid.module.cmcc.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.data.isOk
import com.dalvorio.sdjandroid.common.util.bindLifecycleQuiet as bind
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean
import com.dalvorio.sdjandroid.module.card.api.getStepService
import com.dalvorio.sdjandroid.module.cmcc.api.createBlackCardService
import com.dalvorio.sdjandroid.module.cmcc.data.OrderInfo
import com.dalvorio.sdjandroid.module.step.data.PayPreResp
import com.gallavik.btmandroid.core.net.API

/**
 * The Disposable returned by each subscribe call is discarded, which is what this lint suppression
 * covers.
 */
@SuppressLint("CheckResult")
class ConfirmOrderVM : BaseViewModel() {

    val orderInfo = MutableLiveData<OrderInfo>()
    val payResult = MutableLiveData<Resource<PayPreResp>>()
    val payStatus = MutableLiveData<Int>()
    val paymentMethods = MutableLiveData<List<PaymentMethodResponseBean.Databean.Method>>()


    fun loadOrderInfo() {
        createBlackCardService(API)
                .orderInfo()
                .bind(lifecycleProvider())
                .subscribe {
                    // preselect the first postage option
                    it.data
                            ?.apply {
                                // The null-or-empty check guards get(0); with an empty list no
                                // option is selected, and only the first option is ever marked.
                                if (postage?.isNotEmpty() == true) {
                                    postage?.get(0)?.isSelected = true
                                }
                            }
                    // Posted without an isOk check and even when data is null, so observers of
                    // orderInfo must accept null.
                    orderInfo.postValue(it.data)
                }
    }


    fun pay(type: String, payType: String) {
        createBlackCardService(API)
                .paymentOrder(type, payType)
                .bind(lifecycleProvider())
                .subscribe {
                    // A response that is not ok posts nothing; payType travels as the Resource
                    // extra so the observer knows which channel the data belongs to.
                    if (it.isOk()) {
                        payResult.postValue(Resource.success(it.data, extra = payType))
                    }
                }
    }


    fun loadPaymentMethods() {
        API.getStepService()
                .payConfig()
                .bind(lifecycleProvider())
                .subscribe {
                    // Posts only when both data and its method list are non-null; otherwise the
                    // previous value stays.
                    it.data?.method?.run { paymentMethods.postValue(this) }
                }
    }

    fun checkPayStatus(payType: String, orderId: String) {

        createBlackCardService(API)
                .queryOrder(orderId)
                .bind(lifecycleProvider())
                .subscribe {
                    // Maps the query response to 1 when it is ok and 0 otherwise.
                    val status = if (it.isOk()) 1 else 0
                    payStatus.postValue(status)
                }
    }
}
