/*
 * Pages diamond withdrawal records from the withdrawal-record endpoint. Besides the list items,
 * each response carries a total withdrawn amount and a wx string. These are published on RxBus as
 * DiamondSettleTotal and WxCode, so other screens can show them without holding this model.
 */
package com.dratavan.cutesound.ui.income.viewmodel;

import android.text.TextUtils;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.ui.income.event.DiamondSettleTotal;
import com.dratavan.cutesound.ui.income.event.WxCode;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bills.bean.DiamondWdItem;
import com.dratavan.xchat_android_core.bills.bean.DiamondWithDrawInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 个人账单钻石提现
 */

public class DiamondBillVm extends BaseListViewModel<DiamondWdItem> {
    /**
     * Built once per model through ServiceCreator.
     */
    private Api api = ServiceCreator.create(Api.class);

    @Override
    public Single<ServiceResult<List<DiamondWdItem>>> getSingle() {
        return api.getDiamondWithDrawRecord(String.valueOf(AuthModel.get().getCurrentUid()), page, pageSize)
                .flatMap((Function<ServiceResult<DiamondWithDrawInfo>, SingleSource<? extends ServiceResult<List<DiamondWdItem>>>>) result -> {
                    // Starts as a successful empty page, so a null result still yields an empty
                    // list with code 200.
                    ServiceResult bean = new ServiceResult();
                    bean.setCode(200);
                    bean.setData(new ArrayList());
                    if (result != null) {
                        // Only a non-empty total is posted, so listeners keep the last value they
                        // received when a page omits it.
                        if (!TextUtils.isEmpty(result.getData().getTotalWithdrawNum())) {
                            RxBus.get().post(new DiamondSettleTotal(result.getData().getTotalWithdrawNum()));
                        }
                        String wx = result.getData().getWx();
                        // A null or empty wx string is not posted.
                        if (null != wx && !TextUtils.isEmpty(wx)) {
                            RxBus.get().post(new WxCode(wx));
                        }
                        // The item list replaces the empty default only when it is non-null and
                        // has at least one item.
                        if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                            bean.setData(result.getData().getList());
                        }
                    }
                    return Single.just(bean);
                });
    }


    interface Api {
        /**
         * In Retrofit, a path beginning with a slash resolves from the host root and drops any
         * path segment in the base URL.
         */
        @GET("/withDraw/record")
        Single<ServiceResult<DiamondWithDrawInfo>> getDiamondWithDrawRecord(@Query("uid") String uid,
                                                                            @Query("pageNumber") int pageNumber,
                                                                            @Query("pageSize") int pageSize);
    }

}
