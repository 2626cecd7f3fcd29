/*
 * The current user's own headwear: the list for "my decorations" and putting one on. The paths
 * follow the headwear store's ("/headwear/list") and a user's own cars ("/giftCar/user/list"):
 * "/headwear/user/list" and "/headwear/use".
 */
package com.dratavan.cutesound.module.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MyHeadWearViewModel extends BaseViewModel {
    private final Api api = ServiceCreator.create(Api.class);

    public Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList() {
        return api.getUserHeadwearList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wears the headwear headwearId; the result arrives on the main thread.
     */
    public Single<String> useHeadwear(String headwearId) {
        return api.useHeadwear(AuthModel.get().getCurrentUid(), headwearId, AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    interface Api {
        @GET("/headwear/user/list")
        Single<ServiceResult<List<HeadWearInfo>>> getUserHeadwearList(@Query("uid") long uid, @Query("ticket") String ticket);

        @POST("/headwear/use")
        Single<ServiceResult<String>> useHeadwear(@Query("uid") long uid, @Query("headwearId") String headwearId,
                                                  @Query("ticket") String ticket);
    }
}
