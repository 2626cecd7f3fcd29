/*
 * Drives the dating room's closing stages through three form posts: ending the dating session,
 * starting the lover-choosing phase, and fetching the lovers to display. Each call reads the
 * current room uid from AvRoomDataManager at call time. endDating and loadShowLovers also attach
 * the AuthModel ticket, and every response is unwrapped from the server envelope to its payload.
 */
package com.dratavan.cutesound.roomviewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.ShowLoverInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RoomDatingLoverViewModel extends BaseViewModel {

    private DatingLoverApi api = ServiceCreator.create(DatingLoverApi.class);

    /**
     * The room is taken from AvRoomDataManager at call time, so calling this after leaving or
     * switching rooms targets whatever room the manager then holds.
     */
    public Single<String> endDating() {
        Map<String, Object> params = new HashMap<>();
        long roomId = AvRoomDataManager.get().getRoomUid();

        String ticket = AuthModel.get().getTicket();

        params.put("roomUid", roomId);
        params.put("ticket", ticket);
        return api.endDating(params)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * The form carries only roomUid, which is read from the manager when the call is made.
     */
    public Single<String> startLoverChoose() {
        Map<String, Object> params = new HashMap<>();
        AvRoomDataManager manager = AvRoomDataManager.get();
        long roomId = manager.getRoomUid();

        params.put("roomUid", roomId);

        return api.startChooseLover(params)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Although it only reads data, this call goes out as a form POST; callers receive the
     * List<ShowLoverInfo> once it is unwrapped.
     */
    public Single<List<ShowLoverInfo>> loadShowLovers() {
        Map<String, Object> params = new HashMap<>();
        long roomId = AvRoomDataManager.get().getRoomUid();

        String ticket = AuthModel.get().getTicket();
        params.put("roomUid", roomId);
        params.put("ticket", ticket);
        return api.showLover(params)
                .compose(RxHelper.singleMainResult(true));
    }


    /**
     * Each method maps to one endpoint, and the map keys become the form field names.
     */
    interface DatingLoverApi {

        @FormUrlEncoded
        @POST("/room/dating/end")
        Single<ServiceResult<String>> endDating(
                @FieldMap Map<String, Object> params
        );

        @FormUrlEncoded
        @POST("/room/dating/choose/lover/start")
        Single<ServiceResult<String>> startChooseLover(
                @FieldMap Map<String, Object> params
        );

        @FormUrlEncoded
        @POST("/room/dating/show/lover")
        Single<ServiceResult<List<ShowLoverInfo>>> showLover(
                @FieldMap Map<String, Object> params
        );
    }
}
