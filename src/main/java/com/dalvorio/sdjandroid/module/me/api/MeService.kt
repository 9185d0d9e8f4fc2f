/*
 * Declares Retrofit endpoints, each sending a parameterless POST to a fixed path and returning an
 * RxJava Observable of BaseData around a typed payload. Instances come from API.createMeService.
 */
package com.dalvorio.sdjandroid.module.me.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.model.responbean.MeResopnseBean
import com.dalvorio.sdjandroid.model.responbean.ThirdAuthResp
import com.dalvorio.sdjandroid.model.responbean.ZhifubaoInfoResp
import com.dalvorio.sdjandroid.module.me.data.MeRsp
import io.reactivex.Observable
import retrofit2.http.POST

interface MeService {
    @POST("/api/v1/user/index")
    fun userInfo(): Observable<BaseData<MeResopnseBean.DataBean>>

    @POST("/api/v1/user/logout")
    fun logout(): Observable<BaseData<Any>>

    @POST("/api/v2/thirdAuth/aliPay")
    fun aliAuth() : Observable<BaseData<ThirdAuthResp.DataBean>>

    @POST("/api/v2/user/userInfoShare")
    fun aliInfo(): Observable<BaseData<ZhifubaoInfoResp.DataBean>>

    @POST("/api/v1/user/cancellation")
    fun logoutRegister():Observable<BaseData<Any>>

    /**
     * Only endpoint whose payload is this module's own MeRsp.
     */
    @POST("/api/v4/index/personCenter")
    fun info(): Observable<BaseData<MeRsp>>

}
