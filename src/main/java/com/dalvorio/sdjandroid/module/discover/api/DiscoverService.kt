/*
 * Retrofit endpoints for the discover index, user balance and withdrawal, each returned as an
 * RxJava Observable.
 */
package com.dalvorio.sdjandroid.module.discover.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.model.responbean.BalanceResponseBean
import com.dalvorio.sdjandroid.model.responbean.WDepositRtResponseBean
import com.dalvorio.sdjandroid.module.discover.data.DiscoverIndex

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DiscoverService {

    @POST("/api/v4/index/discovery")
    fun index(): Observable<BaseData<DiscoverIndex>>

    @POST("/api/v2/user/balance")
    fun balance(): Observable<BalanceResponseBean>

    /**
     * Only withdraw is form-encoded, sending amount and pay_type as string fields; index and
     * balance post no body.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/withdraw")
    fun withdraw(@Field("amount") amount: String, @Field("pay_type") pay_type: String): Observable<WDepositRtResponseBean>
}
