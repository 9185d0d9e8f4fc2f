/*
 * Declares a Retrofit form-encoded POST that sends an item id as the itemId field and emits the
 * parsed item detail data as an RxJava Observable.
 */
package com.dalvorio.sdjandroid.module.goods

import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GoodsService {
    //商品详情
    @FormUrlEncoded
    @POST("api/v2/share/itemDetail")
    fun itemDetail(@Field("itemId") itemId: String) : Observable<GoodsDetailResp.DataBean>
}
