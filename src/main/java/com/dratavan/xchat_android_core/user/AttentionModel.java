/*
 * Wraps four follow-related server calls behind IAttentionModel: adding and removing a follow, and
 * paging a user's follow list and fan list. Each public method turns its long uids into strings,
 * reads the current value of AuthModel.get().getTicket(), and calls the matching method on the
 * nested Api interface. It then composes RxHelper.singleMainResult(), which, judging by the types,
 * turns a Single of ServiceResult<T> into a Single of T. All callers reach one shared instance
 * through get(), so they share one Api object.
 */
package com.dratavan.xchat_android_core.user;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p> 关注列表管理 </p>
 *
 */
public class AttentionModel extends BaseModel implements IAttentionModel {
    /**
     * Built once per AttentionModel instance from the Api interface, and every request method
     * below goes through it.
     */
    private final Api api = ServiceCreator.create(Api.class);

    /**
     * Returns Helper.INSTANCE, which the JVM creates exactly once, during the first call, when
     * Helper is first initialized.
     */
    public static AttentionModel get() {
        return AttentionModel.Helper.INSTANCE;
    }

    @Override
    public Single<String> addAttention(long uid, long likedUid) {
        // getTicket() is read here, when addAttention is called, not when the returned Single is
        // subscribed, so a Single built before a re-login still carries the old value. Example:
        // uid 1001 and likedUid 2002 are sent as "1001" and "2002".
        return api
                .addAttention(String.valueOf(uid), String.valueOf(likedUid) ,AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<String> removeAttention(long uid, long likedUid) {
        return api
                .removeAttention(String.valueOf(uid), String.valueOf(likedUid) , AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }


    @Override
    public Single<List<UserInfo>> getAttentionList(long uid, int pageNum,  int pageSize) {
        // pageNum and pageSize pass through unchanged, with no range check or default here, so the
        // server alone decides what zero or negative values mean.
        return api
                .getAttentionList(String.valueOf(uid) , AuthModel.get().getTicket(), pageNum, pageSize)
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<List<UserInfo>> getFansList(long uid, int pageNum,  int pageSize) {
        return api
                .getFansList(String.valueOf(uid) , AuthModel.get().getTicket(), pageNum, pageSize)
                .compose(RxHelper.singleMainResult());
    }


    /**
     * Every method returns the ServiceResult wrapper itself; only the outer methods unwrap it, so
     * a direct caller of Api must unwrap the payload on its own.
     */
    interface Api {
        /**
         * 添加关注
         */
        @POST("user/focus/add")
        Single<ServiceResult<String>> addAttention(@Query("uid") String uid,
                                                                    @Query("likedUid") String likedUid,
                                                                    @Query("ticket") String ticket);

        /**
         * 取消关注
         */
        @POST("user/focus/remove")
        Single<ServiceResult<String>> removeAttention( @Query("uid") String uid,
                                                                       @Query("likedUid") String likedUid,
                                                                       @Query("ticket") String ticket);
        /**
         * 获取关注列表
         */
        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> getAttentionList(
                                                                            @Query("uid") String uid , /// 用户uid
                                                                            @Query("ticket") String ticket , /// 用户ticket
                                                                            @Query("pageNum") int pageNum, /// 页码
                                                                            @Query("pageSize") int pageSize /// 每页的数量
        );
        /**
         * 获取粉丝列表
         */
        @GET("user/fans/list")
        Single<ServiceResult<List<UserInfo>>> getFansList(
                                                                          @Query("uid") String uid , /// 用户uid
                                                                          @Query("ticket") String ticket , /// 用户ticket
                                                                          @Query("pageNum") int pageNum, /// 页码
                                                                          @Query("pageSize") int pageSize /// 每页的数量
        );
    }

    /**
     * Holder class: INSTANCE is created during Helper's class initialization, which the JVM runs
     * once and under its own lock.
     */
    private static final class Helper {
        public static final AttentionModel INSTANCE = new AttentionModel();
    }

}
