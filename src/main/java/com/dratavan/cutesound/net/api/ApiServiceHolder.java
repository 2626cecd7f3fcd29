/*
 * Holds one eagerly built instance whose getApi hands out ApiService implementations built by
 * RetrofitClient.
 */
package com.dratavan.cutesound.net.api;

import com.dratavan.xchat_android_library.net.RetrofitClient;

public class ApiServiceHolder {

    private final static ApiServiceHolder INSTANCE = new ApiServiceHolder();

    private ApiServiceHolder() {}

    public static ApiServiceHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Calls RetrofitClient.create on every call, so whether callers share one proxy depends on
     * RetrofitClient.
     */
    public ApiService getApi() {
        return RetrofitClient.create(ApiService.class);
    }
}
