/*
 * Withdrawals: the user's withdrawal account, the products diamonds can be exchanged for, and the
 * exchange itself (the payment password goes DES-encoded). A user without a verified real name is
 * refused with NotRealNameYetException (code 10108). The tax rules from the start-up data are kept
 * here.
 */
package com.dratavan.xchat_android_core.withdraw;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.initial.bean.TaxInfo;
import com.dratavan.xchat_android_core.pay.bean.NotRealNameYetException;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrwaListInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class WithdrawModel {
    /**
     * A server answer with this code is turned into NotRealNameYetException by requestExchange
     * instead of being passed on.
     */
    private static final int CODE_NOT_REAL_NAME = 10108;

    /**
     * Built once per instance, and get() returns a single instance, so one Api proxy serves every
     * call.
     */
    private final Api api = ServiceCreator.create(Api.class);
    private TaxInfo taxInfo;

    /**
     * Holder idiom: Helper is initialized on the first call, and the JVM's class initialization
     * creates INSTANCE exactly once, even across threads.
     */
    public static WithdrawModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Judging by the types, singleMainResult turns the ServiceResult into the WithdrawInfo it
     * carries for the subscriber.
     */
    public Single<WithdrawInfo> getWithdrawUserInfo(long uid) {
        return api.getWithdrawUserInfo(uid, AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    /**
     * Unlike the other two calls, this takes the uid of AuthModel's current user rather than a
     * parameter.
     */
    public Single<List<WithdrwaListInfo>> getWithdrawList() {
        return api.getWithdrawList(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    public Single<ExchangerInfo> requestExchange(long uid, int cashProdId, String password) {
        // The code check runs before singleMainResult, so a real-name refusal reaches the
        // subscriber as NotRealNameYetException with the server's message and code 10108. Every
        // other result, success or failure, is left to singleMainResult.
        return api.requestExchange(uid, cashProdId, password, AuthModel.get().getTicket())
                .flatMap(result -> result.getCode() == CODE_NOT_REAL_NAME
                        ? Single.<ServiceResult<ExchangerInfo>>error(new NotRealNameYetException(result.getMessage(), result.getCode()))
                        : Single.just(result))
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Stored on the single instance, so a value set once at start-up is seen by every later
     * caller.
     */
    public void setTaxInfo(TaxInfo taxInfo) {
        this.taxInfo = taxInfo;
    }

    /**
     * Retrofit service whose paths resolve against RetrofitClient's base URL. The two lookups are
     * GETs with query parameters; the exchange is a form POST.
     */
    interface Api {
        @GET("/withDraw/exchange")
        Single<ServiceResult<WithdrawInfo>> getWithdrawUserInfo(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("/withDraw/findList")
        Single<ServiceResult<List<WithdrwaListInfo>>> getWithdrawList(@Query("uid") long uid);

        /**
         * Sent as form fields; paymentPwd goes out exactly as the caller passes it in.
         */
        @FormUrlEncoded
        @POST("/withDraw/withDrawCash")
        Single<ServiceResult<ExchangerInfo>> requestExchange(@Field("uid") long uid, @Field("cashProdId") int cashProdId,
                                                             @Field("paymentPwd") String paymentPwd,
                                                             @Field("ticket") String ticket);
    }

    private static final class Helper {
        private static final WithdrawModel INSTANCE = new WithdrawModel();
    }
}
