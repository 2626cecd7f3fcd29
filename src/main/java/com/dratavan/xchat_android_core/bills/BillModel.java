/*
 * The user's withdrawal bills, a page at a time from a given day backwards.
 */
package com.dratavan.xchat_android_core.bills;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bills.bean.IncomeListInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * One shared instance, created lazily by the Helper holder, sends every query through a single
 * Retrofit service proxy.
 */
public class BillModel {
    private final Api api = ServiceCreator.create(Api.class);

    public static BillModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Reads the signed-in user's uid and ticket from AuthModel at call time, so each request
     * follows whoever is logged in when it is made. page, pageSize and time go out as pageNo,
     * pageSize and date.
     */
    public Single<ServiceResult<IncomeListInfo>> getWithdrawBills(int page, int pageSize, long time) {
        return api.getWithdrawBills(AuthModel.get().getCurrentUid(), page, pageSize, time, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    interface Api {
        @GET("/billrecord/getWithdraw")
        Single<ServiceResult<IncomeListInfo>> getWithdrawBills(@Query("uid") long uid, @Query("pageNo") int pageNo,
                                                               @Query("pageSize") int pageSize, @Query("date") long date,
                                                               @Query("ticket") String ticket);
    }

    /**
     * Holder idiom: INSTANCE is built when get() first touches Helper, and class loading makes
     * that creation happen once.
     */
    private static final class Helper {
        private static final BillModel INSTANCE = new BillModel();
    }
}
