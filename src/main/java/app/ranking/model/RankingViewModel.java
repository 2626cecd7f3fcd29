/*
 * Wraps two ranking HTTP queries for the UI. A Retrofit-built RankingApi is created with each view
 * model, and every call sends the current user's uid from AuthModel along with the ranking
 * parameters. Each raw ServiceResult-wrapped stream is passed through RxHelper.singleMainResult,
 * so callers receive a stream of the bare response bean.
 */
package app.ranking.model;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.PKRankResponseBean;
import com.dratavan.xchat_android_core.room.bean.WealthAvarResponseBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RankingViewModel extends BaseViewModel {
    /**
     * Created once per view model through RetrofitClient.ServiceCreator, and shared by both query
     * methods.
     */
    private RankingApi api = RetrofitClient.ServiceCreator.create(RankingApi.class);

    /**
     * type and subType arrive as strings and are sent unchanged as query parameters next to the
     * uid.
     */
    public Single<WealthAvarResponseBean> getWealthRank(String type, String subType) {
        return api.getWealthRank(AuthModel.get().getCurrentUid(), type, subType)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Same pattern as getWealthRank, but for the PK rank endpoint, with rankType sent as an
     * integer query parameter.
     */
    public Single<PKRankResponseBean> getPkRank(int rankType) {
        return api.getPkRank(AuthModel.get().getCurrentUid(), rankType)
                .compose(RxHelper.singleMainResult());
    }

    interface RankingApi {

        @GET("/allrank/listV2")
        Single<ServiceResult<WealthAvarResponseBean>> getWealthRank(@Query("uid") long uid, @Query("type") String type, @Query("subType") String subType);

        @GET("/room/pk/v3/rank")
        Single<ServiceResult<PKRankResponseBean>> getPkRank(@Query("uid") long uid,
                                                        @Query("rankType") int rankType);
    }
}
