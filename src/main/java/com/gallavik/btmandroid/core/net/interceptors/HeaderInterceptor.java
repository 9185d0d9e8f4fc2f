/*
 * Reads the settings anew on every request, so a token stored through withAPIToken after the
 * client is built is sent from the next request on.
 */
package com.gallavik.btmandroid.core.net.interceptors;

import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.app.ConfigKeys;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the configured token, app identity and version name to every request, each only when set.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        addHeader(builder, "token", BlockChain.<String>getConfiguration(ConfigKeys.API_TOKEN));
        addHeader(builder, "appid", BlockChain.<String>getConfiguration(ConfigKeys.APP_IDENTITY));
        addHeader(builder, "version", BlockChain.<String>getConfiguration(ConfigKeys.VERSION_NAME));
        return chain.proceed(builder.build());
    }

    private static void addHeader(Request.Builder builder, String name, String value) {
        if (value != null && !value.isEmpty()) {
            // header replaces any header of the same name already on the request, so the
            // configured value wins; a null or empty value leaves the request as it was.
            builder.header(name, value);
        }
    }
}
