/*
 * Recommendation cards: the cards in the user's backpack (type picks unused, used or expired),
 * how many recommendation places are left in an hour, and booking a card for that hour.
 */
package com.dratavan.xchat_android_core.recommend;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RecommendModel {
    private final Api api = ServiceCreator.create(Api.class);

    public static RecommendModel get() {
        return Helper.INSTANCE;
    }

    public Single<List<RecommendCard>> backpackRecommend(int type, int page, int pageSize) {
        return api.backpackRecommend(AuthModel.get().getCurrentUid(), type, page, pageSize)
                .compose(RxHelper.singleMainResult());
    }

    /** The places left in the hour starting at startTime. */
    public Single<Integer> getStockRecommend(long startTime) {
        return api.getStockRecommend(startTime).compose(RxHelper.singleMainResult());
    }

    /** Books a card valid from validStartTime to validEndTime for the hour starting at startTime. */
    public Single<String> applyRecommend(long validStartTime, long validEndTime, long startTime) {
        return api.applyRecommend(AuthModel.get().getCurrentUid(), validStartTime, validEndTime, startTime,
                AuthModel.get().getTicket()).compose(RxHelper.handleIgnoreData()).compose(RxHelper.handleSchedulers());
    }

    interface Api {
        @GET("/recommend/backpack")
        Single<ServiceResult<List<RecommendCard>>> backpackRecommend(@Query("uid") long uid, @Query("type") int type,
                                                                    @Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize);

        @GET("/recommend/stock")
        Single<ServiceResult<Integer>> getStockRecommend(@Query("startTime") long startTime);

        @FormUrlEncoded
        @POST("/recommend/apply")
        Single<ServiceResult<String>> applyRecommend(@Field("uid") long uid, @Field("validStartTime") long validStartTime,
                                                     @Field("validEndTime") long validEndTime,
                                                     @Field("startTime") long startTime, @Field("ticket") String ticket);
    }

    private static final class Helper {
        private static final RecommendModel INSTANCE = new RecommendModel();
    }
}
