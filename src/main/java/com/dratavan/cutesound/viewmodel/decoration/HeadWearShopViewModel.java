/*
 * Loads the headwear store page by page for the user in uid (their own or the one they are buying
 * for), so each item can show whether that user already has it.
 */
package com.dratavan.cutesound.viewmodel.decoration;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class HeadWearShopViewModel extends BaseListViewModel<HeadWearInfo> {

    private final Api api = ServiceCreator.create(Api.class);
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getSingle() {
        return api.getHeadwearList(uid, page, pageSize, AuthModel.get().getTicket());
    }

    interface Api {
        @GET("/headwear/list")
        Single<ServiceResult<List<HeadWearInfo>>> getHeadwearList(@Query("uid") String uid, @Query("page") int page,
                                                                  @Query("pageSize") int pageSize, @Query("ticket") String ticket);
    }
}
