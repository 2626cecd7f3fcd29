/*
 * Single access point for the ingot endpoints. A Retrofit interface declares the HTTP calls, and a
 * lazily created singleton holds its generated implementation. Each public method wraps one call
 * with RxHelper.handleSchedulers and returns the Single without subscribing. openIngot also
 * attaches the login ticket and uid, and reshapes the response into just the prize list. Callers
 * reach the instance only through get().
 */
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

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.util.List;

import retrofit2.http.Path;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class IngotRepository extends BaseModel {
    /**
     * volatile is required by the double-checked locking in get(). Without it, another thread
     * could see the reference before the constructor has finished creating api.
     */
    private volatile static IngotRepository instance;
    IngotApi api;

    private IngotRepository() {
        api = RetrofitClient.ServiceCreator.create(IngotApi.class);
    }

    /**
     * Every path starts with '/', so Retrofit resolves it against the host root of the base URL,
     * not against any path segment the base URL contains.
     */
    interface IngotApi {
        @retrofit2.http.GET("/treasureBox/open/record")
        Single<ServiceResult<List<IngotRecordResponseBean>>> getRecords(@Query("pageNum") int num, @Query("pageSize") int pageSize,
                                                                   @Query("sortType") String type, @Query("uid") long uid);

        @retrofit2.http.GET("/treasureBox/prizes")
        Single<ServiceResult<List<IngotPrizesResponseBean>>> getPrizes();

        @retrofit2.http.FormUrlEncoded
        @POST("/treasureBox/winFun/open")
        Single<ServiceResult<OpenIngotResponseBean>> openIngot(@Field("num") int num,
                                                          @Field("ticket") String ticket, @Field("uid") long uid);

        @retrofit2.http.GET("/rule/{key}")
        Single<ServiceResult<String>> getRule(@Path("key") String key);

        @retrofit2.http.GET("/rule")
        Single<ServiceResult<List<RuleBean>>> getRules();

        @retrofit2.http.GET("/treasureBox/price")
        Single<ServiceResult<String>> getPrice();

    }

    /**
     * The outer null check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two threads that both saw null from creating two instances.
     */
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

    public Single<ServiceResult<List<IngotRecordResponseBean>>> loadRecords(int pageNum, int pageSize, String sortType, long uid) {
        return api.getRecords(pageNum, pageSize, sortType, uid).compose(RxHelper.<ServiceResult<List<IngotRecordResponseBean>>>handleSchedulers());
    }

    public Single<ServiceResult<List<IngotPrizesResponseBean>>> loadPrizes() {
        return api.getPrizes().compose(RxHelper.<ServiceResult<List<IngotPrizesResponseBean>>>handleSchedulers());
    }

    public Single<ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>>> openIngot(int num) {
        // The ticket and uid are read from AuthModel each time openIngot is called, not cached by
        // the repository.
        return api.openIngot(num, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.<ServiceResult<OpenIngotResponseBean>>handleSchedulers())
                .compose((SingleTransformer<ServiceResult<OpenIngotResponseBean>, ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>>>) upstream -> upstream.flatMap(
                        (Function<ServiceResult<OpenIngotResponseBean>, SingleSource<ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>>>>) response -> {
            // On success, a new ServiceResult copies the code, message and timestamp, and its data
            // becomes the response body's prize list. On failure, the server message is shown as a
            // toast and the Single errors with that message, so subscribers take their error path
            // instead of receiving the failed result.
            if (response.isSuccess()) {
                ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>> result = new ServiceResult<>();
                result.setCode(response.getCode());
                result.setData(response.getData().getPrizeItemVoList());
                result.setMessage(response.getMessage());
                result.setTimestamp(response.getTimestamp());
                return Single.just(result);
            } else {
                ToastUtils.showToast(response.getMessage());
                return Single.error(new Throwable(response.getMessage()));
            }
        }));
    }

    public Single<ServiceResult<List<RuleBean>>> loadRules() {
        return api.getRules().compose(RxHelper.<ServiceResult<List<RuleBean>>>handleSchedulers());
    }

    public Single<ServiceResult<String>> loadPrice() {
        return api.getPrice().compose(RxHelper.<ServiceResult<String>>handleSchedulers());
    }

    public Single<ServiceResult<String>> loadRule(String ruleKey) {
        return api.getRule(ruleKey).compose(RxHelper.<ServiceResult<String>>handleSchedulers());
    }
}
