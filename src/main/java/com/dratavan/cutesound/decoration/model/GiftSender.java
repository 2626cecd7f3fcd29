/*
 * Buys a decoration for another user: a headwear (kind 1), a car (kind 2) or a room background
 * (kind 3), the one of the three given that matches the kind. A balance too low fails with
 * BalanceNotEnoughExeption (server code 2103), a decoration taken off the store with
 * HeadwearPulledOffShelvesException (code 6202), another refusal with the server's message.
 */
package com.dratavan.cutesound.decoration.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class GiftSender {
    /**
     * Result codes that the flatMap turns into typed errors before the result reaches RxHelper.
     */
    private static final int CODE_BALANCE_NOT_ENOUGH = 2103;
    private static final int CODE_OFF_SHELVES = 6202;

    /**
     * Created eagerly when the class loads. get() always returns this one object, so the Api below
     * is built only once.
     */
    private static final GiftSender INSTANCE = new GiftSender();

    /**
     * Retrofit-backed implementation of Api, shared by every call.
     */
    private final Api api = ServiceCreator.create(Api.class);

    public static GiftSender get() {
        return INSTANCE;
    }

    /**
     * The uid and ticket are read from AuthModel on each call, not cached. The kind picks exactly
     * one request, and its item id comes from the matching object.
     */
    public Single<String> sendDecoration(int kind, HeadWearInfo headWear, CarInfo car, BgInfo background, String targetUid) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        Single<ServiceResult<String>> request;
        // Both the kind and its object are needed. For example, kind 2 with car null but headWear
        // set falls to the error branch, not to the headwear request, as does any kind outside 1
        // to 3.
        if (kind == 1 && headWear != null) {
            request = api.giveHeadwear(uid, targetUid, headWear.getHeadwearId(), ticket);
        } else if (kind == 2 && car != null) {
            request = api.giveCar(uid, targetUid, car.getCarId(), ticket);
        } else if (kind == 3 && background != null) {
            request = api.giveBackground(uid, targetUid, background.getId(), ticket);
        } else {
            // Returned as a failed Single, so no request is sent and the subscriber's error path
            // runs.
            return Single.error(new IllegalArgumentException("没有选择要赠送的装扮"));
        }
        return request
                .flatMap(result -> {
                    if (result.getCode() == CODE_BALANCE_NOT_ENOUGH) {
                        return Single.<ServiceResult<String>>error(new BalanceNotEnoughExeption(result.getMessage()));
                    }
                    if (result.getCode() == CODE_OFF_SHELVES) {
                        return Single.<ServiceResult<String>>error(new HeadwearPulledOffShelvesException(result.getMessage()));
                    }
                    // Every other code, including success, goes on unchanged to
                    // RxHelper.singleMainResult(true).
                    return Single.just(result);
                })
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Each call is a form-encoded POST with the sender uid as a long, the target uid as a String,
     * the item id as a long and the ticket. Only the id field name differs: headwearId, carId or
     * bgId.
     */
    interface Api {
        @FormUrlEncoded
        @POST("/headwear/give")
        Single<ServiceResult<String>> giveHeadwear(@Field("uid") long uid, @Field("targetUid") String targetUid,
                                                   @Field("headwearId") long headwearId, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/giftCar/give")
        Single<ServiceResult<String>> giveCar(@Field("uid") long uid, @Field("targetUid") String targetUid,
                                              @Field("carId") long carId, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/background/give")
        Single<ServiceResult<String>> giveBackground(@Field("uid") long uid, @Field("targetUid") String targetUid,
                                                     @Field("bgId") long bgId, @Field("ticket") String ticket);
    }
}
