package com.gallavik.btmandroid.core.signing;

import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.app.ConfigKeys;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Signs each request: a "timestamp" header (seconds) and a "sign" header, the MD5 of the method,
 * the path with its query, the body, the timestamp and the app identity.
 */
public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String timestamp = String.valueOf(CommonUtil.getTime());
        String body = "";
        // The body is copied and read as UTF-8. A request without a body adds nothing to the
        // signed text.
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        String query = request.url().encodedQuery();
        // A null identity adds nothing.
        String identity = BlockChain.getConfiguration(ConfigKeys.APP_IDENTITY);
        // Path and query stay percent-encoded. Example: GET /api/list?page=2, no body, timestamp
        // 123, identity abc signs "GET/api/list?page=2123abc".
        String sign = CommonUtil.md5(request.method()
                + request.url().encodedPath() + (query == null ? "" : "?" + query)
                + body + timestamp + (identity == null ? "" : identity));
        // header() replaces any timestamp or sign the caller set.
        return chain.proceed(request.newBuilder()
                .header("timestamp", timestamp)
                .header("sign", sign)
                .build());
    }
}
