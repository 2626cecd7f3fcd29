/*
 * Loads and edits a room's details. getRoomDetail queries by room uid together with the caller's
 * uid. The two update calls post the uid, the login ticket, the room uid and a richGroup string to
 * /room/update or room/updateByAdmin, and both return the updated RoomInfo unwrapped from the
 * envelope.
 */
package com.dratavan.cutesound.roomviewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomDetailViewModel extends BaseViewModel {

    private RoomDetailApi api = ServiceCreator.create(RoomDetailApi.class);

    /**
     * roomId is sent as roomUid, and the uid is taken from AuthModel when the method is called.
     */
    public Single<RoomInfo> getRoomDetail(long roomId) {
        long uid=AuthModel.get().getCurrentUid();
        return api.getRoomDetail(roomId,uid)
                .compose(RxHelper.singleMainResult());
    }

    public Single<RoomInfo> updateRoom(long roomId,String richGroup) {
        return api.updateRoom(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),roomId,richGroup)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Matches updateRoom except for the endpoint. That path has no leading slash, so Retrofit
     * resolves it against the base URL's path rather than the host root; the two resolve
     * differently only when the base URL has a path.
     */
    public Single<RoomInfo> updateRoomByAdmin(long roomId,String richGroup) {
        return api.updateRoomByAdmin(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),roomId,richGroup)
                .compose(RxHelper.singleMainResult());
    }



    interface RoomDetailApi {

        /**
         * Both values travel as URL query parameters of the GET.
         */
        @GET("/room/detail")
        Single<ServiceResult<RoomInfo>> getRoomDetail(
                @Query("roomUid") long roomId,
                @Query("uid")long uid
        );

        @FormUrlEncoded
        @POST("/room/update")
        Single<ServiceResult<RoomInfo>> updateRoom(
                @Field("uid") long uid,
                @Field("ticket") String ticker,
                @Field("roomUid") long roomUid,
                @Field("richGroup") String richGroup
        );

        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateRoomByAdmin(
                @Field("uid") long uid,
                @Field("ticket") String ticker,
                @Field("roomUid") long roomUid,
                @Field("richGroup") String richGroup
        );

    }
}
