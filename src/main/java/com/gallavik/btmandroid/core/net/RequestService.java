/*
 * Declares the Retrofit calls for each request kind. Every method takes its target through @Url,
 * so one interface serves all endpoints. Text responses come back as Call<String>, while download
 * returns the raw ResponseBody.
 */
package com.gallavik.btmandroid.core.net;

import java.util.WeakHashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RequestService {
    /**
     * Params become the query string; Retrofit omits the mock header when its value is null.
     */
    @GET
    Call<String> get(
            @Url String url,
            @QueryMap WeakHashMap<String, Object> params,
            @Header("mock") String mock
    );

    /**
     * Params are sent as a form-encoded body.
     */
    @FormUrlEncoded
    @POST
    Call<String> post(
            @Url String url,
            @FieldMap WeakHashMap<String, Object> params
    );

    /**
     * The body is sent as given, such as the JSON built by RequestClientBuilder.raw.
     */
    @POST
    Call<String> postRaw(
            @Url String url,
            @Body RequestBody body
    );

    @FormUrlEncoded
    @PUT
    Call<String> put(
            @Url String url,
            @FieldMap WeakHashMap<String, Object> params
    );

    @PUT
    Call<String> putRaw(
            @Url String url,
            @Body RequestBody body
    );

    @DELETE
    Call<String> delete(
            @Url String url,
            @QueryMap WeakHashMap<String, Object> params
    );

    /**
     * Sends a single multipart part.
     */
    @Multipart
    @POST
    Call<String> upload(
            @Url String url,
            @Part MultipartBody.Part file
    );

    @GET
    @Streaming
    Call<ResponseBody> download(
            @Url String url,
            @QueryMap WeakHashMap<String, Object> params
    );
}
