/*
 * A room's charm list: who received the most gifts in the room over a period (type).
 */
package com.dratavan.xchat_android_core.room.model;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.RoomContributeDataInfo;
import com.dratavan.xchat_android_core.room.model.inteface.IRoomCharmModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Stateless apart from its Retrofit proxy; the one shared instance comes from get().
 */
public class RoomCharmModel implements IRoomCharmModel {
    private final Api api = ServiceCreator.create(Api.class);

    /**
     * Holder idiom: Helper is loaded, and the instance built, on the first call, and JVM class
     * initialisation makes that happen only once, even across threads.
     */
    public static RoomCharmModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Single<ServiceResult<RoomContributeDataInfo>> getRoomCharmList(String roomUid, int currentPage, int pageSize,
                                                                          String type) {
        // Api takes type before the page fields, so the arguments are reordered here, and
        // currentPage is sent as pageNum. The ServiceResult wrapper is kept, so callers check it
        // themselves.
        return api.getRoomCharmList(roomUid, type, currentPage, pageSize).compose(RxHelper.handleSchedulers());
    }

    interface Api {
        @GET("/roomctrb/charmList")
        Single<ServiceResult<RoomContributeDataInfo>> getRoomCharmList(@Query("roomUid") String roomUid,
                                                                      @Query("type") String type,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize);
    }

    private static final class Helper {
        private static final RoomCharmModel INSTANCE = new RoomCharmModel();
    }
}
