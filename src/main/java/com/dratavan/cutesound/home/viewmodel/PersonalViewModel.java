/*
 * Fetches two home-page resources for the current user through a Retrofit interface created in the
 * constructor, each keyed by AuthModel's current uid read at call time. The personal view is
 * composed with RxHelper.singleMainResult, so callers receive the unwrapped PersonalViewBean,
 * while the hot rooms request uses RxHelper.handleSchedulers and keeps the ServiceResult wrapper.
 */
package com.dratavan.cutesound.home.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.PersonalViewBean;
import com.dratavan.xchat_android_core.home.bean.FunTopOrHeatRoomsList;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class PersonalViewModel extends BaseViewModel {

    private PersonalApi api;

    public PersonalViewModel() {
        api = ServiceCreator.create(PersonalApi.class);
    }

    public Single<PersonalViewBean> getPersonalView() {
        return api.fetchPersonalView(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取平台热门房间
     */
    public Single<ServiceResult<FunTopOrHeatRoomsList>> getFunTopOrHeatRooms() {
        return api.fetchFunTopOrHeatRooms(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    interface PersonalApi {

        /**
         * Both paths start with a slash, so Retrofit resolves them against the host root rather
         * than appending them to the base URL's path.
         */
        @GET(value = "/home/personal/view")
        Single<ServiceResult<PersonalViewBean>> fetchPersonalView(@Query("uid") long uid);

        @GET(value = "/home/fun/rooms")
        Single<ServiceResult<FunTopOrHeatRoomsList>> fetchFunTopOrHeatRooms(@Query("uid") long uid);

    }
}
