/*
 * Adds common parameters and a signature to outgoing requests. It gathers the URL query parameters
 * into one map, plus, for POST, the stored common parameters and the old body's fields. It then
 * adds pub_timestamp, drops ticket, and signs the map through APIEncryptUtil. The ticket and uid
 * go into pub_ticket and pub_uid headers. For GET, the common parameters, timestamp and sign are
 * passed to the URL builder; a multipart POST (a file upload) keeps its body and gets the timestamp
 * and sign in its URL; for another POST, they are passed to the form builder, whose result
 * replaces the body.
 */
package com.dratavan.xchat_android_core.interceptor;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.utils.APIEncryptUtil;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.DeviceUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class ParamsInterceptor implements Interceptor {

    /**
     * The map from the constructor is used directly and is written to when deviceId is added. That
     * change persists across calls and is visible to anything else holding the map.
     */
    private Map<String, String> mHttpParams;


    public ParamsInterceptor(Map<String, String> params) {
        this.mHttpParams = params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With no common parameters the request is sent as is, without timestamp, sign or the
        // ticket and uid headers.
        if (mHttpParams == null || mHttpParams.isEmpty()) {
            return chain.proceed(request.newBuilder().build());
        }
        // The stored flag defaults to true, so deviceId is added only after a false value has been
        // saved.
        Object noAgreePrivacyPolicy = SharedPreferenceUtils.get("no_agree_privacy_policy", true);
        if (noAgreePrivacyPolicy != null && !(boolean) noAgreePrivacyPolicy) {
            // 已同意隐私政策后才带上 deviceId
            mHttpParams.put("deviceId", DeviceUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext()));
        }
        Map<String, String> paramMap = new HashMap<>();
        //添加参数
        FormBody.Builder formBuilder = new FormBody.Builder();
        if ("GET".equals(request.method())) {
            for (int i = 0; i < request.url().querySize(); i++) {
                paramMap.put(request.url().queryParameterName(i), request.url().queryParameterValue(i));
            }
        } else if ("POST".equals(request.method())) {
            // Insertion order settles clashes: query values go in first, then common parameters,
            // then old body entries. Each later put replaces an earlier value under the same key.
            for (int i = 0; i < request.url().querySize(); i++) {
                paramMap.put(request.url().queryParameterName(i), request.url().queryParameterValue(i));
            }
            for (String key : mHttpParams.keySet()) {
                paramMap.put(key, mHttpParams.get(key));
            }
            if (request.body() != null) {
                if (request.body() instanceof FormBody) {
                    FormBody oldFormBody = (FormBody) request.body();
                    for (int i = 0; i < oldFormBody.size(); i++) {
                        paramMap.put(oldFormBody.name(i), oldFormBody.value(i));
                    }
                    for (String key : paramMap.keySet()) {
                        formBuilder.add(key, paramMap.get(key));
                    }
                } else if (!(request.body() instanceof MultipartBody)) {
                    try {
                        Buffer oldBuffer = new Buffer();
                        request.body().writeTo(oldBuffer);
                        String oldParamsJson = oldBuffer.readString(Charset.forName("UTF-8"));
                        paramMap.putAll(APIEncryptUtil.urlEncodeToMap(oldParamsJson));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    for (String key : paramMap.keySet()) {
                        formBuilder.add(key, paramMap.get(key));
                    }
                }
            }
        }
        //添加公共参数
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String sign;
        // The timestamp goes into the map before signing so the sign covers it. Ticket is removed
        // so it is never part of the signed map.
        paramMap.put("pub_timestamp", timeStamp);
        paramMap.remove("ticket");

        try {
            sign = APIEncryptUtil.paramsToSign(paramMap);
        } catch (Exception e) {
            sign = "";
            e.printStackTrace();
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();
        headersBuilder.add("pub_ticket", ticket);
        // A uid of 0 is sent as an empty string; a uid of 1024 is sent as "1024".
        headersBuilder.add("pub_uid", uid == 0 ? "" : String.valueOf(uid));
        Headers headers = headersBuilder.build();

        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        urlBuilder.
                scheme(request.url().scheme()).
                host(request.url().host());
        for (Map.Entry<String, String> entry : mHttpParams.entrySet()) {
            if ("GET".equals(request.method())) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        if ("GET".equals(request.method())) {
            urlBuilder.addQueryParameter("pub_timestamp", timeStamp);
            urlBuilder.addQueryParameter("pub_sign", sign);
        } else if (request.body() instanceof MultipartBody) {
            urlBuilder.addQueryParameter("pub_timestamp", timeStamp);
            urlBuilder.addQueryParameter("pub_sign", sign);
        } else if ("POST".equals(request.method())) {
            formBuilder.add("pub_timestamp", timeStamp);
            formBuilder.add("pub_sign", sign);
        }

        Request.Builder rBuilder = request.newBuilder();
        // GET and a multipart body (a file upload, signed in the URL) keep their original body. Every
        // other method gets the form builder's output, which for a method other than GET or POST
        // holds no entries.
        boolean keepBody = "GET".equals(request.method()) || request.body() instanceof MultipartBody;
        rBuilder.method(request.method(), keepBody ? request.body() : formBuilder.build());
        rBuilder.headers(headers);
        rBuilder.url(urlBuilder.build());
        return chain.proceed(rBuilder.build());
    }


}
