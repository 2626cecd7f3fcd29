/*
 * Loads the current user's favorited rooms page by page and removes a favorite, both through a
 * Retrofit interface built once in the constructor. Each request sends the current uid and ticket
 * from AuthModel, read at call time. The list request takes page and pageSize from the base list
 * class and the isPermitRoom filter from this object, so callers set permitRoom before a load.
 * Removal is composed with RxHelper.singleMainResult, while the list Single is returned as the raw
 * ServiceResult.
 */
package com.dratavan.cutesound.home.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p> 主页关注的开启房间的状态
 */
public class AttentionRoomViewModel extends BaseListViewModel<AttentionRoomInfo> {

    private AttentionRoomApi api;

    /**
     * Sent as the isPermitRoom query parameter on every list request; it defaults to 0 until a
     * caller assigns it.
     */
    public int permitRoom;

    public AttentionRoomViewModel() {
        api = ServiceCreator.create(AttentionRoomApi.class);
    }

    /**
     * 移除收藏房间
     *
     * @param id 房间id
     * @return Single<String>
     */
    public Single<String> removeFavoriteRoom(String id) {
        // The room id goes in the roomUid form field, and uid and ticket are read now, so a login
        // change between calls is picked up.
        return api.removeFavoriteRoom(id, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<ServiceResult<List<AttentionRoomInfo>>> getSingle() {
        // Unlike removeFavoriteRoom, no transformer is applied here, so schedulers and result
        // unwrapping are left to the caller.
        return api.getFavoriteRooms(String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(), page, permitRoom, pageSize);
    }


    interface AttentionRoomApi {
        @GET("user/favorite/room/list")
        Single<ServiceResult<List<AttentionRoomInfo>>> getFavoriteRooms(@Query("uid") String uid,
                                                                        @Query("ticket") String ticket,
                                                                        @Query("pageNum") int pageNum,
                                                                        @Query("isPermitRoom") int permitRoom,
                                                                        @Query("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("user/favorite/room/remove")
        Single<ServiceResult<String>> removeFavoriteRoom(@Field("roomUid") String id,
                                                         @Field("uid") String uid,
                                                         @Field("ticket") String ticket);
    }
}
