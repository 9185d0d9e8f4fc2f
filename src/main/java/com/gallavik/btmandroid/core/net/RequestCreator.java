/*
 * Creates one shared RequestService lazily through nested holder classes. The first
 * getRequestService call initialises RequestServiceHolder, which pulls in RetrofitHolder and then
 * OkHttpHolder. The API host is read at that moment, so it must be configured before the first
 * request.
 */
package com.gallavik.btmandroid.core.net;

import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.app.ConfigKeys;
import com.gallavik.btmandroid.core.net.interceptors.HeaderInterceptor;
import com.gallavik.btmandroid.core.net.interceptors.MockInterceptor;
import com.gallavik.btmandroid.core.signing.SignInterceptor;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds, once, the OkHttp client and the Retrofit RequestService for the configured API host.
 * Replies are handed to the callbacks on the main thread.
 */
public final class RequestCreator {
    /**
     * The JVM initialises each holder class once, on first use, so concurrent first calls still
     * share one instance.
     */
    public static RequestService getRequestService() {
        return RequestServiceHolder.REQUEST_SERVICE;
    }

    /** TLS with the system's trusted certificates. */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null arguments select the platform's default key managers, trust managers and random
            // source.
            sslContext.init(null, null, null);
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // Both checked failures are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    private static final class OkHttpHolder {
        private static final int TIME_OUT = 30;
        /**
         * Each timeout is 30 seconds on its own: connect, read and write. Interceptors run in the
         * order they were added, so SignInterceptor sees the request after the mock and header
         * interceptors have handled it.
         */
        private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new MockInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new SignInterceptor())
                .build();
    }

    private static final class RetrofitHolder {
        private static final String BASE_URL = BlockChain.getConfiguration(ConfigKeys.API_HOST);
        private static final Retrofit RETROFIT_CLIENT = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(OkHttpHolder.OK_HTTP_CLIENT)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        BlockChain.getHandler().post(command);
                    }
                })
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    private static final class RequestServiceHolder {
        private static final RequestService REQUEST_SERVICE =
                RetrofitHolder.RETROFIT_CLIENT.create(RequestService.class);
    }
}
