package com.dratavan.cutesound.ingot.model;

import com.dratavan.cutesound.ingot.bean.IngotPrizesResponseBean;
import com.dratavan.cutesound.ingot.bean.IngotRecordResponseBean;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;
import com.dratavan.cutesound.ingot.bean.RuleBean;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.c0.h_2;
import io.reactivex.u;
import io.reactivex.y;
import io.reactivex.z;

import java.util.List;

import retrofit2.http.Path;
import retrofit2.q.b;
import retrofit2.q.l;
import retrofit2.q.q;

public class IngotRepository extends BaseModel {
    private volatile static IngotRepository instance;
    IngotApi api;

    private IngotRepository() {
        api = RetrofitClient.ServiceCreator.create(IngotApi.class);
    }

    interface IngotApi {
        @retrofit2.q.e_2("/treasureBox/open/record")
        u<ServiceResult<List<IngotRecordResponseBean>>> getRecords(@q("pageNum") int num, @q("pageSize") int pageSize,
                                                                   @q("sortType") String type, @q("uid") long uid);

        @retrofit2.q.e_2("/treasureBox/prizes")
        u<ServiceResult<List<IngotPrizesResponseBean>>> getPrizes();

        @retrofit2.q.d_2
        @l("/treasureBox/winFun/open")
        u<ServiceResult<OpenIngotResponseBean>> openIngot(@b("num") int num,
                                                          @b("ticket") String ticket, @b("uid") long uid);

        @retrofit2.q.e_2("/rule/{key}")
        u<ServiceResult<String>> getRule(@Path("key") String key);

        @retrofit2.q.e_2("/rule")
        u<ServiceResult<List<RuleBean>>> getRules();

        @retrofit2.q.e_2("/treasureBox/price")
        u<ServiceResult<String>> getPrice();

    }

    public static IngotRepository get() {
        if (instance == null) {
            synchronized (IngotRepository.class) {
                if (instance == null) {
                    instance = new IngotRepository();
                }
            }
        }
        return instance;
    }

    public u<ServiceResult<List<IngotRecordResponseBean>>> loadRecords(int pageNum, int pageSize, String sortType, long uid) {
        return api.getRecords(pageNum, pageSize, sortType, uid).a(RxHelper.<ServiceResult<List<IngotRecordResponseBean>>>handleSchedulers());
    }

    public u<ServiceResult<List<IngotPrizesResponseBean>>> loadPrizes() {
        return api.getPrizes().a(RxHelper.<ServiceResult<List<IngotPrizesResponseBean>>>handleSchedulers());
    }

    public u<ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>>> openIngot(int num) {
        return api.openIngot(num, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).a(RxHelper.<ServiceResult<OpenIngotResponseBean>>handleSchedulers())
                .a((z<ServiceResult<OpenIngotResponseBean>, ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>>>) uServiceResultU -> uServiceResultU.a(
                        (h_2<ServiceResult<OpenIngotResponseBean>, y<ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>>>>) popHttpRequest -> {
            if (popHttpRequest.isSuccess()) {
                ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>> result = new ServiceResult<>();
                result.setCode(popHttpRequest.getCode());
                result.setData(popHttpRequest.getData().getPrizeItemVoList());
                result.setMessage(popHttpRequest.getMessage());
                result.setTimestamp(popHttpRequest.getTimestamp());
                return u.a(result);
            } else {
                ToastUtils.showToast(popHttpRequest.getMessage());
                return u.a(new Throwable(popHttpRequest.getMessage()));
            }
        }));
    }

    public u<ServiceResult<List<RuleBean>>> loadRules() {
        return api.getRules().a(RxHelper.<ServiceResult<List<RuleBean>>>handleSchedulers());
    }

    public u<ServiceResult<String>> loadPrice() {
        return api.getPrice().a(RxHelper.<ServiceResult<String>>handleSchedulers());
    }

    public u<ServiceResult<String>> loadRule(String ruleKey) {
        return api.getRule(ruleKey).a(RxHelper.<ServiceResult<String>>handleSchedulers());
    }
}
