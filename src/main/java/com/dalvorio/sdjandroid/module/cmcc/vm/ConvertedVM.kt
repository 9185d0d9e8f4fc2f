/*
 * Loads the user's redeemed coupons and flattens them into one list for a sectioned view. Each
 * group that is present is preceded by a header item of type 1, and the list is posted as a
 * success Resource.
 */
package com.dalvorio.sdjandroid.module.cmcc.vm

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.dalvorio.sdjandroid.common.data.Resource
import com.dalvorio.sdjandroid.common.data.isOk
import com.dalvorio.sdjandroid.common.util.bindLifecycle
import com.dalvorio.sdjandroid.common.vm.BaseViewModel
import com.dalvorio.sdjandroid.module.cmcc.api.createBlackCardService
import com.dalvorio.sdjandroid.module.cmcc.data.ConvertedItem
import com.gallavik.btmandroid.core.net.API

@SuppressLint("CheckResult")
class ConvertedVM : BaseViewModel() {

    val convertedItems = MutableLiveData<Resource<List<ConvertedItem>>>()

    /**
     * refresh is not used for the request; it is only passed to Resource.success alongside the
     * items.
     */
    fun loadCoupons(refresh: Boolean) {
        createBlackCardService(API)
                .myCouponList()
                .bindLifecycle(lifecycleProvider())
                .subscribe {
                    // A response that is not ok posts nothing, so convertedItems keeps its last
                    // value.
                    if (it.isOk()) {
                        it.data
                                ?.apply {
                                    // With a package item and three rights the result is [header,
                                    // package, header, r1, r2, r3], six items.
                                    val items = ArrayList<ConvertedItem>()
                                    // each group is preceded by a section header item (type 1)
                                    packageItem?.run {
                                        // Header items leave every constructor argument empty
                                        // except the second, and only type = 1 sets them apart.
                                        val header = ConvertedItem("", "开卡礼包权益", "", "", "").apply { type = 1 }
                                        items.add(header)
                                        isBgBlack = true
                                        items.add(this)
                                    }

                                    rights?.run {
                                        val header = ConvertedItem("", "已兑换国内专属权益", "", "", "").apply { type = 1 }
                                        items.add(header)
                                        items.addAll(this)
                                    }
                                    // If both groups are null an empty list is still posted as a
                                    // success.
                                    convertedItems.postValue(Resource.success(items, refresh))
                                }
                    }
                }
    }


}
