/*
 * Loads one user's medals for the list ViewModel base. Callers must set uid and targetUid before
 * calling getSingle, because both are read at that moment; both default to 0. The raw
 * UserDetailMedalVo is posted on RxBus as a UserDetailMedalEvent. Its user medal list is then
 * copied and returned under a new result with code 200.
 */
package com.dratavan.cutesound.user.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.user.event.UserDetailMedalEvent;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalVo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MedalViewModel extends BaseListViewModel<UserDetailMedalInfo> {

    /**
     * These fields are public so the owning screen can set the viewer and the viewed user
     * directly; both stay zero until assigned.
     */
    public long uid;
    public long targetUid;
    private MedalApi api;

    public MedalViewModel() {
        api = ServiceCreator.create(MedalApi.class);
    }

    @Override
    public Single<ServiceResult<List<UserDetailMedalInfo>>> getSingle() {
        return api.queryMedal(uid, targetUid, AuthModel.get().getTicket())
                .flatMap(result -> {
                    RxBus.get().post(new UserDetailMedalEvent(result.getData()));
                    List<UserDetailMedalInfo> list = new ArrayList<>();
                    list.addAll(result.getData().getUserMedalVos());
                    // The server's code is not carried over; the base class always gets code 200
                    // with the copied list.
                    ServiceResult<List<UserDetailMedalInfo>> r =  new ServiceResult<>();
                    r.setCode(200);
                    r.setData(list);
                    return Single.just(r);
                });
    }

    interface MedalApi{

        /**
         * 查询一个用户的勋章
         */
        @GET("user/medal/query")
        Single<ServiceResult<UserDetailMedalVo>> queryMedal(@Query("uid") long uid,
                                                            @Query("targetUid") long targetUid,
                                                            @Query("ticket") String ticket);
    }

}
