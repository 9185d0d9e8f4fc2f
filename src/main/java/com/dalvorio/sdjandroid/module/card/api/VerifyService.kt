/*
 * Declares the verifier endpoints, which report steps of the verification-code flow and submit the
 * entered code for checking, each as a form POST.
 */
package com.dalvorio.sdjandroid.module.card.api

import com.dalvorio.sdjandroid.common.data.BaseData
import com.dalvorio.sdjandroid.module.card.data.VerifyResultResp

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * track() uses the Kotlin defaults and posts only type=1, since Retrofit omits the null action.
 * track(action = "3") posts type=1&action=3.
 */
interface VerifyService {

    /**
     * 上报验证流程
     *
     * action 1.核实表单是否已填，2.获取验证码成功 3.点击获取验证码按钮 4. 点击提交按钮验证失败
     */
    @POST("/api/v4/verifier/track")
    @FormUrlEncoded
    fun track(@Field("type") type:String="1",@Field("action") action:String?=null): Observable<ResponseBody>

    /**
     * 验证码验证
     */
    @POST("/api/v4/verifier/verify")
    @FormUrlEncoded
    fun verify(@Field("validate") validate:String): Observable<BaseData<VerifyResultResp>>
}
