/*
 * Reissues any request carrying the _NO_PARAMS_HEADER_ marker as a new request, built only from a
 * URL assembled from values of the original URL. All other requests go through unchanged.
 */
package com.dratavan.xchat_android_core.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class NoParamsInterceptor implements Interceptor {
    /**
     * A whole name:value line for adding the marker. The check reads only the key, so any value
     * triggers the rebuild.
     */
    public static final String NO_PARAMS_HEADER = "_NO_PARAMS_HEADER_:1";
    private static final String NO_PARAMS_HEADER_KEY = "_NO_PARAMS_HEADER_";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.headers().get(NO_PARAMS_HEADER_KEY) != null) {
            // 带有该请求头时，用原地址的部分信息重建一个新请求
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            HttpUrl baseUrl = urlBuilder
                    .scheme(request.url().scheme())
                    .host(request.url().host())
                    .port(request.url().port()).build();
            // A fresh Request.Builder carries over none of the original headers, body or method,
            // so the reissued request is a GET without the marker.
            Request.Builder builder = new Request.Builder();
            builder.url(baseUrl);
            return chain.proceed(builder.build());
        }
        return chain.proceed(request);
    }


}
