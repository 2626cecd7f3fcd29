/*
 * Room backgrounds: the ones a room may use, putting one on and taking it off.
 */
package com.dratavan.xchat_android_core.decoration.backgroud;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A lazily built singleton reached through Helper. Each method reads the ticket from AuthModel
 * when it is called, and the write methods also read the uid.
 */
public class BackgroundModel {
    private final Api api = ServiceCreator.create(Api.class);

    public static BackgroundModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Sends only roomUid and the ticket, with no uid. The whole ServiceResult reaches the caller,
     * so its code and message stay readable.
     */
    public Single<ServiceResult<List<BgInfo>>> getBgListCanUse(String roomUid) {
        return api.getBgListCanUse(roomUid, AuthModel.get().getTicket()).compose(RxHelper.handleSchedulers());
    }

    /**
     * Takes bgId off the room of roomUid, sending the current uid and ticket as form fields. Like
     * getBgListCanUse, it hands back the ServiceResult without unwrapping it.
     */
    public Single<ServiceResult<String>> cancelBg(String roomUid, String bgId) {
        return api.cancelBg(roomUid, bgId, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /** Puts background bgId on the room of roomUid; answers the server's message. */
    public Single<String> userBg(String roomUid, String bgId) {
        // Goes through the same form fields as cancelBg, but singleMainResult(true) reduces the
        // answer to a String instead of keeping the ServiceResult wrapper.
        return api.useBg(roomUid, bgId, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    interface Api {
        @GET("/room/background/list")
        Single<ServiceResult<List<BgInfo>>> getBgListCanUse(@Query("roomUid") String roomUid, @Query("ticket") String ticket);

        /**
         * FormUrlEncoded is required for the Field parameters. The two write requests send a form
         * body, while the list uses a GET query.
         */
        @FormUrlEncoded
        @POST("/room/background/cancel")
        Single<ServiceResult<String>> cancelBg(@Field("roomUid") String roomUid, @Field("bgId") String bgId,
                                               @Field("uid") long uid, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/room/background/use")
        Single<ServiceResult<String>> useBg(@Field("roomUid") String roomUid, @Field("bgId") String bgId,
                                            @Field("uid") long uid, @Field("ticket") String ticket);
    }

    /**
     * Holder class: INSTANCE is made when get() first touches Helper.
     */
    private static final class Helper {
        private static final BackgroundModel INSTANCE = new BackgroundModel();
    }
}
