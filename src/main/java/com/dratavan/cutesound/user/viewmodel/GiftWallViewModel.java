/*
 * Supplies the list ViewModel base with the gift wall of the logged-in user. One GET returns a
 * GiftWallListInfo. The whole object is first posted on RxBus as a GiftWallListEvent so other
 * listeners see the full response, and then its items are rewrapped as a list result for the base
 * class.
 */
package com.dratavan.cutesound.user.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.user.event.GiftWallListEvent;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.GiftWallListInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GiftWallViewModel extends BaseListViewModel<GiftWallInfo> {

    private GiftWallApi api;

    public GiftWallViewModel() {
        api = ServiceCreator.create(GiftWallApi.class);
    }

    @Override
    public Single<ServiceResult<List<GiftWallInfo>>> getSingle() {
        // This always queries the current uid from AuthModel and never the uid of a profile being
        // viewed.
        return api.fetchGiftWall(String.valueOf(AuthModel.get().getCurrentUid()))
                .flatMap(new Function<ServiceResult<GiftWallListInfo>, SingleSource<? extends ServiceResult<List<GiftWallInfo>>>>() {
                    @Override
                    public SingleSource<? extends ServiceResult<List<GiftWallInfo>>> apply(ServiceResult<GiftWallListInfo> result) throws Exception {
                        //数据回传
                        RxBus.get().post(new GiftWallListEvent(result.getData()));
                        // The items are copied into a new ArrayList, so the returned list is a
                        // different list object from the one inside the posted GiftWallListInfo.
                        List<GiftWallInfo> list = new ArrayList<>();
                        list.addAll(result.getData().getItemVos());
                        // A fresh ServiceResult is built with code 200 whatever code the server
                        // sent, so the base class sees only this list and that code.
                        ServiceResult<List<GiftWallInfo>> r =  new ServiceResult<>();
                        r.setCode(200);
                        r.setData(list);
                        return Single.just(r);
                    }
                });
    }

    interface GiftWallApi{

        /**
         * 查询一个用户礼物墙
         */
        @GET("giftwall/user/list")
        Single<ServiceResult<GiftWallListInfo>> fetchGiftWall(@Query("uid") String targetUid);

    }

}
