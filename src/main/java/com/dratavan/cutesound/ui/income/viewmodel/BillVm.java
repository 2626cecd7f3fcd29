/*
 * A paged list model for bill records. queryType picks the ledger (GOLD, SILVER or BLACK), and
 * type picks a sub-list whose meaning depends on that ledger, so equal numbers such as GOLD_SILVER
 * and SILVER_ROOM name different lists. getSingle serves BaseListViewModel paging through page and
 * pageSize; it calls billrecord/get and flattens the server's keyed groups into one row per
 * record. getBill is a separate callback-style fetch of BillV2Bean lists through the shared api
 * holder.
 */
package com.dratavan.cutesound.ui.income.viewmodel;

import com.dratavan.cutesound.net.api.ApiServiceHolder;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.ui.bean.BillV2Bean;
import com.dratavan.cutesound.ui.income.event.BlackSettleTotal;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bills.bean.BillInfo;
import com.dratavan.xchat_android_core.bills.bean.BillItemInfo;
import com.dratavan.xchat_android_core.bills.bean.BillRecordInfo;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 个人账单
 */

public class BillVm extends BaseListViewModel<BillRecordItemInfo> {

    //钻石账单
    public static final int GOLD = 1;
    public static final int SILVER = 2;

    /**
     * Sub-types used when queryType is GOLD.
     */
    public static final int GOLD_SILVER = 1;
    public static final int GOLD_BLACK = 2;
    public static final int GOLD_BILL = 3;
    public static final int GOLD_RECORD = 4;

    //银豆账单
    public static final int SILVER_ROOM = 1; //房间收礼
    public static final int SILVER_MSG = 2;  //私信收礼
    public static final int SILVER_CIRCLE = 3;  //动态收礼
    public static final int SILVER_SETTLEMENT = 4;  //银豆结算
    public static final int SILVER_RED_PACKAGE = 5;  //红包收入

    /**
     * The BLACK ledger value and its sub-types. BLACK has the same value, 3, as GOLD_BILL.
     */
    public static final int BLACK = 3;
    public static final int BLACK_INCOME = 1;
    public static final int BLACK_OUT = 2;

    /**
     * Callers must set both fields before loading, because the request reads them each time it is
     * built.
     */
    public int queryType;
    public int type;
    /**
     * Public so that code outside can dispose the most recent getBill subscription.
     */
    public Disposable disposable;
    private Api api = ServiceCreator.create(Api.class);


    /**
     * A failed or data-less response reaches the callback as an empty list, so the callback cannot
     * tell "no bills" apart from a server refusal.
     */
    public void getBill(INetCallback callback) {
        ApiServiceHolder.getInstance().getApi().getBill(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), queryType, type, page, pageSize)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<List<BillV2Bean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(ServiceResult<List<BillV2Bean>> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            callback.onSuccess(result.getData());
                        } else {
                            callback.onSuccess(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    public interface INetCallback {
        void onSuccess(List<BillV2Bean> data);

        void onError(Throwable throwable);
    }

    @Override
    public Single<ServiceResult<List<BillRecordItemInfo>>> getSingle() {
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), queryType, type, page, pageSize)
                .flatMap((Function<ServiceResult<BillRecordInfo>, SingleSource<? extends ServiceResult<List<BillRecordItemInfo>>>>) result -> {
                    // Applies when queryType is 3 and type is 2. A positive totalRmb is posted on
                    // RxBus as BlackSettleTotal; zero or a negative value is not posted.
                    if (queryType == BLACK && type == BLACK_OUT){
                        double totalRmb = result.getData().getTotalRmb();
                        if (totalRmb > 0 )
                        RxBus.get().post(new BlackSettleTotal(totalRmb));
                    }
                    List<BillRecordItemInfo> list = new ArrayList<>();
                    // Each list element maps a group key, which becomes the record's time, to a
                    // group holding its records and their total.
                    List<Map<String, BillItemInfo>> billList = result.getData().getBillList();
                    if (billList != null && !billList.isEmpty()) {
                        for (int i = 0; i < billList.size(); i++) {
                            Map<String, BillItemInfo> billItemInfo = billList.get(i);
                            // Groups inside one map follow that map's iteration order.
                            for (String key : billItemInfo.keySet()) {
                                BillItemInfo billParent = billItemInfo.get(key);
                                if (billParent == null) {
                                    continue;
                                }
                                // For example, a group under key k with total 50 and two records
                                // yields two rows, both with time k and totalBill 50.
                                for (BillInfo billInfo : billParent.getBillSearchVos()) {
                                    BillRecordItemInfo billRecordItemInfo = new BillRecordItemInfo();
                                    billRecordItemInfo.setBillInfo(billInfo);
                                    billRecordItemInfo.setTotalBill(billParent.getTotalBill());
                                    billRecordItemInfo.setTime(key);
                                    list.add(billRecordItemInfo);
                                }
                            }
                        }
                    }
                    // Always wraps the list with code 200, so the paging layer treats even an
                    // empty list as a successful page.
                    ServiceResult<List<BillRecordItemInfo>> data = new ServiceResult<>();
                    data.setCode(200);
                    data.setData(list);
                    return Single.just(data);
                });
    }


    /**
     * A Retrofit interface instantiated through ServiceCreator. Its parameter names follow the
     * server's query keys.
     */
    interface Api {
        @GET("billrecord/get")
        Single<ServiceResult<BillRecordInfo>> getBillRecord(@Query("uid") String uid,
                                                            @Query("ticket") String token,
                                                            @Query("queryType") int queryType,
                                                            @Query("type") int type,
                                                            @Query("pageNo") int page,
                                                            @Query("pageSize") int pageSize);
    }

}
