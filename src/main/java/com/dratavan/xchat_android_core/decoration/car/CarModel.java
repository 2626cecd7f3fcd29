/*
 * Cars (room entrance effects): the user's own cars and buying one. A purchase answers the whole
 * ServiceResult, because the screens tell "not enough gold" (2103) and "off the store" (6202)
 * apart by its code.
 */
package com.dratavan.xchat_android_core.decoration.car;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A lazily created instance behind get(), with one Retrofit Api proxy shared by both calls.
 */
public class CarModel {
    private final Api api = ServiceCreator.create(Api.class);

    public static CarModel get() {
        return Helper.INSTANCE;
    }

    /**
     * uid is passed in rather than read from AuthModel, so the list is not tied to the signed-in
     * user, and no ticket is sent. page goes out as pageNum.
     */
    public Single<ServiceResult<List<CarInfo>>> getMyCars(long uid, int page, int pageSize) {
        return api.getMyCars(uid, page, pageSize).compose(RxHelper.handleSchedulers());
    }

    /**
     * Buys carId for the signed-in user, taking uid and ticket from AuthModel at call time. The
     * ServiceResult is not unwrapped, so callers read getCode() themselves to choose their
     * message.
     */
    public Single<ServiceResult<String>> buyThisCar(long carId) {
        return api.buyCar(AuthModel.get().getCurrentUid(), carId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    interface Api {
        @GET("/giftCar/user/list")
        Single<ServiceResult<List<CarInfo>>> getMyCars(@Query("uid") long uid, @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize);

        /**
         * Form-encoded POST to the purse path, with uid, carId and ticket as form fields.
         */
        @FormUrlEncoded
        @POST("/giftCar/purse")
        Single<ServiceResult<String>> buyCar(@Field("uid") long uid, @Field("carId") long carId,
                                             @Field("ticket") String ticket);
    }

    /**
     * Holder idiom: CarModel's instance exists only once get() is first called.
     */
    private static final class Helper {
        private static final CarModel INSTANCE = new CarModel();
    }
}
