/*
 * Whether a user follows (likes) another.
 */
package com.dratavan.xchat_android_core.praise;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PraiseModel {
    private final Api api = ServiceCreator.create(Api.class);

    /**
     * Returns the single instance held by Helper, which is created on first use.
     */
    public static PraiseModel get() {
        return Helper.INSTANCE;
    }

    /**
     * uid is the user asked about and likedUid is sent as isLikeUid. The compose step turns the
     * ServiceResult<Boolean> into the plain Boolean.
     */
    public Single<Boolean> isPraised(long uid, long likedUid) {
        return api.isLike(uid, likedUid).compose(RxHelper.singleMainResult());
    }

    interface Api {
        /**
         * A GET request with both ids passed as query parameters.
         */
        @GET("/fans/islike")
        Single<ServiceResult<Boolean>> isLike(@Query("uid") long uid, @Query("isLikeUid") long isLikeUid);
    }

    private static final class Helper {
        private static final PraiseModel INSTANCE = new PraiseModel();
    }
}
