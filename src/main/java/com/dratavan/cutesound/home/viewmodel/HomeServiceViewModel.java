/*
 * Builds a Retrofit service from the HomeApi interface when constructed and keeps it in a private
 * field; HomeApi declares no endpoints.
 */
package com.dratavan.cutesound.home.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

public class HomeServiceViewModel extends BaseViewModel {

    private HomeApi api;

    public HomeServiceViewModel() {
        api = ServiceCreator.create(HomeApi.class);
    }


    interface HomeApi {

    }
}
