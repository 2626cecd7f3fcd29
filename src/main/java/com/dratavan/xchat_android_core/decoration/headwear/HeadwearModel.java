/*
 * Buying or renewing a headwear. type "1" buys, "2" renews; a headwear taken off the store
 * (server code 6202) fails with HeadwearPulledOffShelvesException.
 */
package com.dratavan.xchat_android_core.decoration.headwear;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * One lazily created instance. Its only call is a buy or renew that maps the off-store code to a
 * dedicated exception before the answer is unwrapped.
 */
public class HeadwearModel {
    /**
     * Server code for an item taken off the store. Any other code passes on unchanged to the next
     * step.
     */
    private static final int CODE_OFF_SHELVES = 6202;

    private final Api api = ServiceCreator.create(Api.class);

    public static HeadwearModel get() {
        return Helper.INSTANCE;
    }

    /**
     * flatMap runs before handleIgnoreData. An answer with code 6202 becomes an error holding the
     * server's message and never reaches the unwrapping step. Any other answer continues via
     * Single.just, and handleIgnoreData yields the String in the return type, so callers can tell
     * the off-store case apart from other failures.
     */
    public Single<String> buyHeadWear(long headwearId, String type) {
        return api.buyHeadwear(AuthModel.get().getCurrentUid(), headwearId, type, AuthModel.get().getTicket())
                .flatMap(result -> result.getCode() == CODE_OFF_SHELVES
                        ? Single.<ServiceResult<String>>error(new HeadwearPulledOffShelvesException(result.getMessage()))
                        : Single.just(result))
                .compose(RxHelper.handleIgnoreData());
    }

    /**
     * type is sent as a string form field, next to uid, headwearId and ticket.
     */
    interface Api {
        @FormUrlEncoded
        @POST("/headwear/buy")
        Single<ServiceResult<String>> buyHeadwear(@Field("uid") long uid, @Field("headwearId") long headwearId,
                                                  @Field("type") String type, @Field("ticket") String ticket);
    }

    /**
     * Holder class whose INSTANCE is built on the first call to get().
     */
    private static final class Helper {
        private static final HeadwearModel INSTANCE = new HeadwearModel();
    }
}
