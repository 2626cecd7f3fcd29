/*
 * Loads the car store page by page for the user in uid (their own or the one they are buying
 * for), like HeadWearShopViewModel does for headwear. The store path follows the car paths the
 * app uses ("/giftCar/user/list" for a user's own cars): "/giftCar/list".
 */
package com.dratavan.cutesound.module.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class CarShopViewModel extends BaseListViewModel<CarInfo> {
    private final Api api = ServiceCreator.create(Api.class);
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public Single<ServiceResult<List<CarInfo>>> getSingle() {
        return api.getCarList(uid, page, pageSize, AuthModel.get().getTicket());
    }

    interface Api {
        @GET("/giftCar/list")
        Single<ServiceResult<List<CarInfo>>> getCarList(@Query("uid") String uid, @Query("page") int page,
                                                        @Query("pageSize") int pageSize, @Query("ticket") String ticket);
    }
}
