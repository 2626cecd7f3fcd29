// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.nimNetwork;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.net.RetrofitClient;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The app server calls that the UIKit part makes. */
public class NimNetworkManager {
    public interface NimApiService {
        /** The remark names uid gave to other users, by their uid. */
        @GET("user/v2/remarkList")
        Single<ServiceResult<Map<String, String>>> fetchRemarks(@Query("uid") String uid);
    }

    private static final NimNetworkManager INSTANCE = new NimNetworkManager();
    private NimApiService service;

    public static NimNetworkManager getInstance() {
        return INSTANCE;
    }

    public synchronized NimApiService fetchApiService() {
        if (service == null) {
            service = RetrofitClient.ServiceCreator.create(NimApiService.class);
        }
        return service;
    }
}
