/*
 * Retrofit API that posts an order id as the out_trade_no query parameter and emits the parsed
 * trade order result as an Observable.
 */
package com.dalvorio.sdjandroid.sdd;

import com.dalvorio.sdjandroid.model.responbean.FTbuyResponsBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitNet {
    @POST("/api/v2/pet/queryTradeOrder")
    Observable<FTbuyResponsBean> queryTradOrder(@Query("out_trade_no") String orderId);
}
