/*
 * Rewrites image host names inside JSON responses. After the request runs, an application/json
 * body is read as text, every occurrence of the old image domain is replaced with the new one, and
 * the response is rebuilt around the resulting text. Responses of other content types, or without
 * a body, pass through untouched.
 */
package com.dratavan.xchat_android_core.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ImageUrlInterceptor implements Interceptor {

    private static String TAG = "dev";
    private String oldDomain;
    private String newDomain;

    public ImageUrlInterceptor(String hostName, String newHostName) {
        oldDomain = "https://img." + hostName;
        newDomain = "https://img." + newHostName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.body() != null && response.body().contentType() != null) {
            MediaType mediaType = response.body().contentType();
            String subtype = mediaType.type();
            if ("application".equals(subtype)) {
                subtype = mediaType.subtype();
                if ("json".equals(subtype)) {
                    // Calling string() consumes the body stream, so both branches must wrap the
                    // text in a new body. Returning the old response here would pass on an already
                    // read body.
                    String bodyString = response.body().string();
                    // 替换url里的域名
                    if (bodyString.contains(oldDomain)) {
                        bodyString = bodyString.replaceAll(oldDomain, newDomain);
                        ResponseBody mBody = ResponseBody.create(mediaType, bodyString);
                        Response.Builder builder = response.newBuilder();
                        builder.body(mBody);
                        response = builder.build();
                    } else {
                        ResponseBody mBody = ResponseBody.create(mediaType, bodyString);
                        Response.Builder builder = response.newBuilder();
                        builder.body(mBody);
                        response = builder.build();
                    }
                }
            }
        }
        return response;
    }
}
