/*
 * Pages through a room's visit records. getSingle queries the visit list for the room uid given at
 * construction, using the base class's page and a page size of 20.
 */
package com.dratavan.cutesound.roomviewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomVisitViewModel extends BaseListViewModel<RoomVisitBean> {

    /**
     * Set to 20 by the constructor and sent with every page request.
     */
    private int pageSize;
    private long roomUid;
    private RoomVisitApi api = ServiceCreator.create(RoomVisitApi.class);

    public RoomVisitViewModel(long uid) {
        roomUid = uid;
        pageSize = 20 ;
    }

    @Override
    public Single<ServiceResult<List<RoomVisitBean>>> getSingle() {
        // Returns the API's ServiceResult list response unchanged, which is the shape getSingle
        // must supply to the base class.
        return api.getRoomVisits(roomUid,  page, pageSize);
    }

    interface RoomVisitApi {

        @GET("/visit/room/list")
        Single<ServiceResult<List<RoomVisitBean>>> getRoomVisits(
                @Query("roomUid") long roomUid,
                @Query("page") int page,
                @Query("pageSize") int pageSize);
    }
}
