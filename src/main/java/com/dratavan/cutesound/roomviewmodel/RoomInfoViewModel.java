/*
 * Fetches one room's RoomInfo by room uid, attaching the current user's uid from AuthModel,
 * through a GET whose ServiceResult envelope is unwrapped to the payload.
 */
package com.dratavan.cutesound.roomviewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomInfoViewModel extends BaseViewModel{

    private RoomInfoApi api = ServiceCreator.create(RoomInfoApi.class);

    /**
     * Nothing is cached here; a request is made each time the returned Single is subscribed.
     */
    public Single<RoomInfo> getRoomInfo(long roomId) {
        long uid=AuthModel.get().getCurrentUid();
        return api.fetchRoomDetail(roomId, uid)
                .compose(RxHelper.singleMainResult());
    }

    interface RoomInfoApi {
        @GET("/room/detail")
        Single<ServiceResult<RoomInfo>> fetchRoomDetail(
                @Query("roomUid") long roomId,
                @Query("uid") long uid
        );
    }
}
