/*
 * View model for the recommended-user screen. It supplies the recommended-user list to
 * BaseListViewModel through getSingle, and also offers follow-all and a jump-room lookup. All
 * calls go through the Api interface, which is created once in the constructor. Requests made for
 * the current user carry its uid and ticket from AuthModel. followAll and getJumpRoom pass their
 * responses through RxHelper.singleMainResult; getSingle returns the raw ServiceResult stream.
 */
package com.dratavan.cutesound.ui.login.recommend;

import android.text.TextUtils;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.NewUserJumpInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ChannelUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import app.media.DisplayHelper;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RecommendUserVm extends BaseListViewModel<UserInfo> {
    private Api api ;
    public static final String JUMP_INFO = "jumpInfo";

    public RecommendUserVm() {
        api = ServiceCreator.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<UserInfo>>> getSingle() {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.getRecommendUserList(uid, ticket);
    }

    /**
     * encryptStr is sent unchanged as the targetUids parameter, along with the current uid and
     * ticket.
     */
    public Single<String> followAll(String encryptStr) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.followAll(uid, ticket, encryptStr).compose(RxHelper.singleMainResult());
    }

    public Single<NewUserJumpInfo> getJumpRoom(String shareCode) {
        // TextUtils.isEmpty treats both null and "" as missing, so either one falls back to
        // ChannelUtils.
        String channel = DisplayHelper.getChannel(BasicConfig.INSTANCE.getAppContext());
        if (TextUtils.isEmpty(channel))
            channel = ChannelUtils.getChannel(); // 取不到时改用 ChannelUtil 的渠道
        return api.getJumpRoom(channel, shareCode).compose(RxHelper.singleMainResult());
    }

    /**
     * Declares the endpoints: the recommended-user list, batch follow, and the promotion jump
     * lookup by channel and shareCode.
     */
    interface Api {
        @GET("/home/recom/user/list")
        Single<ServiceResult<List<UserInfo>>> getRecommendUserList(@Query("uid") long uid,
                                                                   @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("/user/focus/batchAdd")
        Single<ServiceResult<String>> followAll(@retrofit2.http.Field("uid") long uid, @retrofit2.http.Field("ticket") String ticket,
                                                @retrofit2.http.Field("targetUids") String uids);

        @GET("/guild/promote/skip")
        Single<ServiceResult<NewUserJumpInfo>> getJumpRoom(@Query("channel") String channel,
                                                           @Query("shareCode") String shareCode);
    }
}
