/*
 * Wraps the room PK HTTP endpoints (setup, latest record, join, kick out, begin, settle, cancel)
 * behind one process-wide instance. Each public method fills in the current room uid from
 * AvRoomDataManager and/or the acting user's uid from AuthModel at call time, so callers pass only
 * the PK-specific values. Every call's result goes through RxHelper.singleMainResult() before it
 * is returned. Only getPkRecordLast adds extra steps first, routing the raw response through
 * PkTimestampMapper so the PK bean carries a timestamp. No state is kept beyond the Retrofit
 * proxy, and the pkId taken by the later calls always comes from the caller.
 */
package com.dratavan.xchat_android_core.room.pk_new;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NewPkModel {

    /**
     * The path strings here must match the server routes exactly. cancelPk is declared with a
     * different annotation set from the other write calls, so moving it in line with them changes
     * how its values are sent.
     */
    interface Api {

        @FormUrlEncoded
        @POST("room/pk/v2/setup")
        Single<ServiceResult<PkInfoBean>> setup(@Field("duration") int duration,
                                           @Field("participationLimit") int participationLimit,
                                           @Field("pkType") int pkType,
                                           @Field("punishment") String punishment,
                                           @Field("roomUid") long roomId,
                                           @Field("uid") long uId,
                                           @Field("winningCondition") long winningCondition
        );

        @GET("room/pk/v2/last")
        Single<ServiceResult<PkInfoBean>> getPkRecordLast(@Query("roomUid") long roomId);

        @FormUrlEncoded
        @POST("room/pk/v2/join")
        Single<ServiceResult<String>> joinPk(@Field("pkId") String pkId,
                                        @Field("teamId") long teamId,
                                        @Field("uid") long uId);


        @FormUrlEncoded
        @POST("room/pk/v2/kickOut")
        Single<ServiceResult<String>> kickOut(@Field("pkId") String pkId,
                                         @Field("targetUid") long targetUid,
                                         @Field("uid") long uId);

        @FormUrlEncoded
        @POST("room/pk/v2/begin")
        Single<ServiceResult<Boolean>> beginPk(@Field("pkId") String pkId,
                                          @Field("uid") long uId);

        @FormUrlEncoded
        @POST("room/pk/v2/settle")
        Single<ServiceResult<String>> settle(@Field("pkId") String pkId,
                                        @Field("uid") long uId);


        @retrofit2.http.DELETE("room/pk/v2/cancel")
        Single<ServiceResult<String>> cancelPk(@Query("pkId") String pkId,
                                          @Query("uid") long uId);


    }

    /**
     * Built once per instance, and only one instance exists (Helper.INSTANCE), so every caller
     * shares this proxy.
     */
    private Api api = RetrofitClient.create(Api.class);


    /**
     * The holder class is initialised on the first call here, and class loading guarantees that
     * only one NewPkModel is ever built.
     */
    public static NewPkModel get() {
        return Helper.INSTANCE;
    }

    /**
     * The room and user are read when this runs, so call it while inside the room being set up;
     * the roomUid sent is AvRoomDataManager's current room, not a parameter.
     */
    public Single<PkInfoBean> setup(int duration, int participationLimit, int pkType, String punishment, long winningCondition) {

        return api.setup(duration, participationLimit, pkType, punishment, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), winningCondition)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The mapper runs before the RxHelper step because the timestamp fallback needs the whole
     * ServiceResult envelope, not just its unwrapped data.
     */
    public Single<PkInfoBean> getPkRecordLast() {
        return api.getPkRecordLast(AvRoomDataManager.get().getRoomUid())
                .map(PkTimestampMapper.INSTANCE)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> joinPk(String pkId, long teamId) {
        return api.joinPk(pkId, teamId, AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The uid sent is the acting user, read from AuthModel; targetUid is the member being removed.
     */
    public Single<String> kickOut(String pkId, long targetUid) {
        return api.kickOut(pkId, targetUid, AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    public Single<Boolean> beginPk(String pkId) {
        return api.beginPk(pkId, AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> settle(String pkId) {
        return api.settle(pkId, AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }


    /**
     * Same pattern as the other actions: only the pkId comes from the caller, and the acting uid
     * is filled in here.
     */
    public Single<String> cancelPk(String pkId) {
        return api.cancelPk(pkId, AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }


    private static final class Helper {
        public static final NewPkModel INSTANCE = new NewPkModel();
    }
}
