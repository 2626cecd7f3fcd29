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

import io.reactivex.u;

import retrofit2.q.e_2;
import retrofit2.q.q;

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
    public u<WealthAvarResponseBean> getWealthRank(String type, String subType) {
        return api.getWealthRank(AuthModel.get().getCurrentUid(), type, subType)
                .a(RxHelper.singleMainResult());
    }

    /**
     * Same pattern as getWealthRank, but for the PK rank endpoint, with rankType sent as an
     * integer query parameter.
     */
    public u<PKRankResponseBean> getPkRank(int rankType) {
        return api.getPkRank(AuthModel.get().getCurrentUid(), rankType)
                .a(RxHelper.singleMainResult());
    }

    interface RankingApi {

        @e_2("/allrank/listV2")
        u<ServiceResult<WealthAvarResponseBean>> getWealthRank(@q("uid") long uid, @q("type") String type, @q("subType") String subType);

        @e_2("/room/pk/v3/rank")
        u<ServiceResult<PKRankResponseBean>> getPkRank(@q("uid") long uid,
                                                        @q("rankType") int rankType);
    }
}
