/*
 * Declares the Retrofit endpoints for the black card feature: order and member queries,
 * activation, application with SMS verification, order query, payment and sharing. Every method is
 * a POST that returns an RxJava Observable emitting one BaseData-wrapped result. Methods without
 * FormUrlEncoded send no fields, while the others send their parameters as form fields.
 */
package com.dalvorio.sdjandroid.module.cmcc.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.module.card.data.ShareInfo
import com.dalvorio.sdjandroid.module.cmcc.data.ApplyInfoRsp
import com.dalvorio.sdjandroid.module.cmcc.data.ConvertedRsp
import com.dalvorio.sdjandroid.module.cmcc.data.MemberInfo
import com.dalvorio.sdjandroid.module.cmcc.data.MemberSummary
import com.dalvorio.sdjandroid.module.cmcc.data.OrderInfo
import com.dalvorio.sdjandroid.module.cmcc.data.PackageRsp
import com.dalvorio.sdjandroid.module.cmcc.data.PopupNotifyRsp
import com.dalvorio.sdjandroid.module.cmcc.data.TraceDetail
import com.dalvorio.sdjandroid.module.step.data.PayPreResp
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BlackCardService {

    @POST("/api/v4/blackCard/orderInfo")
    fun orderInfo(): Observable<BaseData<OrderInfo>>

    @POST("/api/v4/blackCard/blackCardMember")
    fun memberInfo(): Observable<BaseData<MemberInfo>>

    /**
     * FormUrlEncoded is required here because Retrofit rejects Field parameters on a request
     * without it.
     */
    @FormUrlEncoded
    @POST("/api/v4/blackCard/getMemberInfoByInviteCode")
    fun memberSummary(@Field("invite_code") invite_code: String): Observable<BaseData<MemberSummary>>

    @FormUrlEncoded
    @POST("/api/v4/blackCard/activateBlackCard")
    fun activateBlackCard(@Field("activate_code") activate_code: String): Observable<BaseData<Any>>

    @POST("/api/v4/blackCard/sendActivateCode")
    fun sendActivateCode(): Observable<BaseData<Any>>

    @POST("/api/v4/blackCard/applyInfo")
    fun applyInfo(): Observable<BaseData<ApplyInfoRsp>>


    @POST("/api/v4/blackCard/packageList")
    fun packageList(): Observable<BaseData<PackageRsp>>

    @POST("/api/v4/blackCard/traceDetail")
    fun traceDetail(): Observable<BaseData<TraceDetail>>

    @POST("/api/v4/blackCard/popupNotify")
    fun popupNotify(): Observable<BaseData<PopupNotifyRsp>>

    /**
     * 我的兑换券列表
     */
    @POST("/api/v4/blackCard/myCouponList")
    fun myCouponList(): Observable<BaseData<ConvertedRsp>>

    /**
     * This is the only route here on the v2 sms path rather than v4 blackCard; the number goes in
     * the phone_num field.
     */
    @FormUrlEncoded
    @POST("/api/v2/sms/blackCardRegister")
    fun smsSend(@Field("phone_num") phone_num: String): Observable<BaseData<Any>>

    /**
     * All nine fields are non-null Strings. Callers holding ApplyInfoItem must convert its
     * nullable province, city, district and Int package_id to String before calling.
     */
    @FormUrlEncoded
    @POST("/api/v4/blackCard/submitApplyInfo")
    fun submitApply(
        @Field("package_id") package_id: String,
        @Field("consignee") consignee: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("district") district: String,
        @Field("address") address: String,
        @Field("phone_num") phone_num: String,
        @Field("verify_code") verify_code: String,
        @Field("invite_code") invite_code: String
    ): Observable<BaseData<Any>>

    /**
     * The payload is typed Any, so no specific response class is decoded for the order identified
     * by out_trade_no.
     */
    @FormUrlEncoded
    @POST("/api/v4/blackCard/queryOrder")
    fun queryOrder(@Field("out_trade_no") out_trade_no: String): Observable<BaseData<Any>>

    /**
     * The response reuses PayPreResp from the step module, and both delivery_type and pay_type are
     * sent as strings.
     */
    @FormUrlEncoded
    @POST("/api/v4/blackCard/paymentOrder")
    fun paymentOrder(
        @Field("delivery_type") delivery_type: String,
        @Field("pay_type") pay_type: String
    ): Observable<BaseData<PayPreResp>>


    /**
     * Calling share() with no argument uses the Kotlin default and sends type=9 as the form field.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/share")
    fun share(@Field("type") type: String = "9"): Observable<BaseData<ShareInfo>>

}
