/*
 * Contribution rankings: of one room (who gave the most gifts there), of all rooms, of PK rooms,
 * and a user's love ranking.
 */
package com.dratavan.xchat_android_core.room.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PKRankResponseBean;
import com.dratavan.xchat_android_core.room.bean.RoomContributeDataInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.dratavan.xchat_android_core.room.model.inteface.IRoomContributeListModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every paged call here uses the fixed PAGE_SIZE of 20. Some calls keep the ServiceResult wrapper
 * for the caller; others pass through singleMainResult and hand back only the data.
 */
public class RoomContributeListModel implements IRoomContributeListModel {
    private static final int PAGE_SIZE = 20;

    /**
     * One Retrofit proxy serves the shared instance returned by get(), which is built through the
     * same holder idiom as the other models.
     */
    private final Api api = ServiceCreator.create(Api.class);

    public static RoomContributeListModel get() {
        return Helper.INSTANCE;
    }

    /** Page page of the current room's contribution list over the period type. */
    @Override
    public Single<ServiceResult<RoomContributeDataInfo>> getSingleRoomRanking(int page, String type) {
        // The room is read from AvRoomDataManager at call time, so paging after a switch of rooms
        // queries the new room. Its uid goes out as a decimal string.
        return api.getSingleRoomRanking(String.valueOf(AvRoomDataManager.get().getRoomUid()),
                type, page, PAGE_SIZE).compose(RxHelper.handleSchedulers());
    }

    /** First page of the current room's ranking: type 1 contribution, 2 charm; subType 1 day, 2 week, 3 all time (callers pass 1, 3). */
    @Override
    public Single<RoomRankingsListInfo> getRoomRanking(int type, int subType) {
        // Sends the current user's uid, not a room uid, and always pageNum 1. At most 20 entries
        // come back, and this method offers no way to fetch later pages.
        return api.getRoomRanking(AuthModel.get().getCurrentUid(), type, subType, 1, PAGE_SIZE)
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<PKRankResponseBean> getPKRoomRanking(int page) {
        // Paged like getSingleRoomRanking, but keyed by the current user's uid and unwrapped to
        // the bean.
        return api.getPKRoomRanking(AuthModel.get().getCurrentUid(), page, PAGE_SIZE)
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<ServiceResult<RoomContributeDataInfo>> getRankingSummary() {
        // Takes no paging parameters: one request keyed by the current user, with the wrapper
        // kept.
        return api.getRankingSummary(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<RoomRankingsListInfo> getRoomLoveRanking(String uid, int type, int page) {
        // Unlike the other calls, the uid comes from the caller, so any user's love ranking can be
        // asked for. The type is passed through unchanged.
        return api.getRoomLoveRanking(uid, type, page, PAGE_SIZE).compose(RxHelper.singleMainResult());
    }

    /**
     * Every endpoint answers with a ServiceResult; the model decides per call whether to unwrap
     * it.
     */
    interface Api {
        @GET("/roomctrb/queryByType")
        Single<ServiceResult<RoomContributeDataInfo>> getSingleRoomRanking(@Query("roomUid") String roomUid,
                                                                          @Query("type") String type,
                                                                          @Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize);

        /**
         * uid is a long here, while getRoomLoveRanking's is a String; the model fills each as
         * given.
         */
        @GET("/roomctrb/rankings")
        Single<ServiceResult<RoomRankingsListInfo>> getRoomRanking(@Query("uid") long uid, @Query("type") int type,
                                                                  @Query("subType") int subType, @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);

        @GET("/roomctrb/pkRankings")
        Single<ServiceResult<PKRankResponseBean>> getPKRoomRanking(@Query("uid") long uid,
                                                                  @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);

        @GET("/roomctrb/summary")
        Single<ServiceResult<RoomContributeDataInfo>> getRankingSummary(@Query("uid") long uid);

        @GET("/roomctrb/loveRankings")
        Single<ServiceResult<RoomRankingsListInfo>> getRoomLoveRanking(@Query("uid") String uid, @Query("type") int type,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize);
    }

    private static final class Helper {
        private static final RoomContributeListModel INSTANCE = new RoomContributeListModel();
    }
}
