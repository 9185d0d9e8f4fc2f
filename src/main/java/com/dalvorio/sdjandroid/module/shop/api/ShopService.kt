/*
 * Declares the shop endpoints as Retrofit POST calls with no body, each emitting its payload
 * wrapped in BaseData as an RxJava Observable.
 */
package com.dalvorio.sdjandroid.module.shop.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.module.shop.data.NavRsp
import com.dalvorio.sdjandroid.module.shop.data.TkOrderRsp
import io.reactivex.Observable
import retrofit2.http.POST

interface ShopService {
    @POST("/api/v4/index/nav")
    fun nav(): Observable<BaseData<NavRsp>>

    @POST("/api/v4/index/tkOrder")
    fun tkOrder(): Observable<BaseData<TkOrderRsp>>
}
