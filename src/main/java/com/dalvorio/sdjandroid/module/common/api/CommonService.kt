/*
 * Declares the Retrofit endpoints shared across the app: Alipay authorization and user-info
 * sharing, app configuration, parsing of pasted command text, share info, new tips, balance,
 * withdrawal and Alipay bind status. Every method returns an RxJava Observable, which with
 * Retrofit's RxJava call adapter sends the request once subscribed. The form-encoded methods send
 * their @Field values as form pairs. checkPwd sends a CheckPwdReq as the request body, with a JSON
 * content-type header. Some responses come wrapped in BaseData or BaseResponseBean, while others
 * use dedicated response beans.
 */
package com.dalvorio.sdjandroid.module.common.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.model.responbean.AppConfigBean
import com.dalvorio.sdjandroid.model.responbean.BalanceResponseBean
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean
import com.dalvorio.sdjandroid.model.responbean.NewTipsResp
import com.dalvorio.sdjandroid.model.responbean.TaoCommandResponseBean
import com.dalvorio.sdjandroid.model.responbean.ThirdAuthResp
import com.dalvorio.sdjandroid.model.responbean.WDepositRtResponseBean
import com.dalvorio.sdjandroid.module.card.data.ShareInfo
import com.dalvorio.sdjandroid.module.common.data.AliBindStatus
import com.dalvorio.sdjandroid.module.common.data.CheckPwdReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface CommonService {


    /**
     * 支付宝
     */
    @POST(value = "/api/v2/thirdAuth/aliPay")
    fun usersAliAuth(): Observable<BaseData<ThirdAuthResp.DataBean>>

    @FormUrlEncoded
    @POST(value = "/api/v2/thirdAuth/userInfoShare")
    fun userInfoShare(@Field("authorization_code") authorization_code: String): Observable<BaseResponseBean<Any>>


    /**
     * app配置
     */
    @POST(value = "/api/v1/app/config")
    fun appConfig(): Observable<AppConfigBean>

    /**
     * 口令校验
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/api/v2/index/parseContent")
    fun checkPwd(@Body content: CheckPwdReq): Observable<TaoCommandResponseBean>


    /**
     * 分享
     */
    @FormUrlEncoded
    @POST(value = "/api/v1/user/share")
    fun share(@Field("type") type: String): Observable<BaseData<ShareInfo>>

    /**
     * 新提示
     */
    @POST(value = "/api/v2/index/newTips")
    fun newTips(): Observable<NewTipsResp>

    /**
     * 余额提现
     */
    @FormUrlEncoded
    @POST(value = "/api/v2/user/withdraw")
    fun withdraw(@Field("amount") amount: String, @Field("pay_type") pay_type: String): Observable<WDepositRtResponseBean>

    /**
     * 余额
     */
    @POST(value = "/api/v2/user/balance")
    fun balance(): Observable<BalanceResponseBean>


    /**
     * This is the only GET in this service. It takes no parameters and returns the bind status
     * wrapped in BaseData.
     */
    @GET(value = "/api/v1/user/aliBindStatus")
    fun aliBindStatus(): Observable<BaseData<AliBindStatus>>

}
