package com.gallavik.btmandroid.core.net.interceptors;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A request carrying a "mock" header is sent to the URL that header names instead; the header
 * itself is not sent.
 */
public class MockInterceptor implements Interceptor {
    private static final String MOCK_HEADER = "mock";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String mock = request.header(MOCK_HEADER);
        if (mock == null) {
            return chain.proceed(request);
        }
        // The mock header is dropped whether or not its value resolves.
        Request.Builder builder = request.newBuilder().removeHeader(MOCK_HEADER);
        HttpUrl mockUrl = mock.isEmpty() ? null : request.url().resolve(mock);
        if (mockUrl != null) {
            builder.url(mockUrl);
        }
        return chain.proceed(builder.build());
    }
}
