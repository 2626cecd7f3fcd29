/*
 * The app's HTTP client: one OkHttp client and one Retrofit instance, built on first use, that all
 * service interfaces are created from. The server address is the system property "server.url"
 * when set, else BasicConfig's server address (set by the Application), else
 * BasicConfig.DEFAULT_SERVER_URL. Interceptors given to init before the first call (common
 * parameters, signatures) are added to the client.
 */
package com.dratavan.xchat_android_library.net;

import android.text.TextUtils;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static final String SERVER_URL_PROPERTY = "server.url";

    private static final List<Interceptor> interceptors = new ArrayList<>();
    private static volatile Retrofit retrofit;

    /** Interceptors for every call; takes effect for a client not built yet. */
    public static synchronized void init(Interceptor... extra) {
        interceptors.clear();
        interceptors.addAll(Arrays.asList(extra));
        retrofit = null;
    }

    public static String getBaseUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            url = BasicConfig.INSTANCE.getServerUrl();
        }
        if (TextUtils.isEmpty(url)) {
            url = BasicConfig.DEFAULT_SERVER_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS);
                    for (Interceptor interceptor : interceptors) {
                        builder.addInterceptor(interceptor);
                    }
                    retrofit = new Retrofit.Builder()
                            .baseUrl(getBaseUrl())
                            .client(builder.build())
                            .addConverterFactory(new StringConverterFactory())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                            .build();
                }
            }
        }
        return retrofit;
    }

    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    /** Answers declared as String are handed over as the raw body text. */
    private static class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    return value.string();
                }
            };
        }
    }

    /** Creates the service interfaces of the app's server. */
    public static class ServiceCreator {

        public static <T> T create(Class<T> service) {
            return RetrofitClient.create(service);
        }
    }

    public static class Callbacks {

        /** The answer of a call that reports through a callback rather than a stream. */
        public interface HttpCallback<T> {

            void onSuccess(T data);

            void onFail(int code, String error);
        }
    }
}
