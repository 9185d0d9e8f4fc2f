/*
 * Loads publish types and publication data and starts a paid publish. Each method wraps one
 * circle-service call in BaseViewModel's request block and posts the response body to its own
 * LiveData. publish wraps the payment payload in a Resource tagged with the pay type.
 */
package com.dalvorio.sdjandroid.module.circle.vm

import android.arch.lifecycle.MutableLiveData

import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.circle.api.createCircleService
import com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem
import com.dalvorio.sdjandroid.module.circle.data.PubDataRsp
import com.dalvorio.sdjandroid.module.step.data.PayPreResp
import com.gallavik.btmandroid.core.net.API

class PublishVM : BaseViewModel() {

    val typesData = MutableLiveData<List<ContactsTypesItem>>()
    val payPreData = MutableLiveData<Resource<PayPreResp>>()
    val pubInfoData = MutableLiveData<PubDataRsp>()

    fun loadPublishTypes() {
        request {
            createCircleService(API)
                .contactsTypes("2")
                .subscribe {
                    typesData.postValue(it.data)
                }
        }
    }

    fun publish(amount: String, payType: String, wxNum: String, desc: String, pubType: String) {
        request {
            createCircleService(API)
                .payPub(amount, payType, wxNum, desc, pubType)
                .subscribe {
                    // Unlike payForLook in PersonDetailsVM, this posts even when it.data is null,
                    // so observers of payPreData can receive a success Resource with no payload.
                    payPreData.postValue(Resource.success(it.data, false, payType))
                }
        }
    }


    fun loadPubData() {
        request {
            createCircleService(API)
                .pubData()
                .subscribe {
                    pubInfoData.postValue(it.data)
                }
        }
    }

}
