/*
 * Supplies pages of a room's gift records to the shared list view model. getSingle requests the
 * current room using the page and pageSize values held by BaseListViewModel. It then reshapes the
 * server's wrapper object into a ServiceResult that holds only the inner list, so the base class
 * can handle it like any other list response.
 */
package com.dratavan.cutesound.roomviewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.gift.bean.RoomShowGiftBean;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class GiftRecordViewModel extends BaseListViewModel<RoomShowGiftBean.ListBean> {

    GiftRecordApi api = ServiceCreator.create(GiftRecordApi.class);

    @Override
    public Single<ServiceResult<List<RoomShowGiftBean.ListBean>>> getSingle() {
        // page and pageSize are inherited values read when getSingle is called, and the room uid
        // is read from AvRoomDataManager at the same moment.
        return api.getGiftRecord(AvRoomDataManager.get().getRoomUid(), page, pageSize)
                .compose(RxHelper.handleSchedulers())
                .compose(u -> u.flatMap((Function<ServiceResult<RoomShowGiftBean>, SingleSource<ServiceResult<List<RoomShowGiftBean.ListBean>>>>) result -> {
                    // On success, the code, message and timestamp are copied across and only
                    // data.list is kept, so the base class sees the same envelope fields a list
                    // endpoint would give.
                    if (result.isSuccess()) {
                        ServiceResult<List<RoomShowGiftBean.ListBean>> serviceResult = new ServiceResult<>();
                        serviceResult.setCode(result.getCode());
                        serviceResult.setMessage(result.getMessage());
                        serviceResult.setTimestamp(result.getTimestamp());
                        serviceResult.setData(result.getData().getList());
                        return Single.just(serviceResult);
                    }
                    // A failure result becomes an error Single built by RxHelper.createThrowable
                    // from the original result, so the caller gets an error rather than an empty
                    // page.
                    return Single.error(RxHelper.createThrowable(result));
                }));
    }

    interface GiftRecordApi {
        /**
         * The room uid is part of the URL path, and the page number goes in pageNum.
         */
        @GET("/gift/record/{roomUid}")
        Single<ServiceResult<RoomShowGiftBean>> getGiftRecord(
                @Path("roomUid") long roomId,
                @Query("pageNum") int currentPage,
                @Query("pageSize") int pageSize
        );
    }
}
