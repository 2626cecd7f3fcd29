/*
 * Sends the pick requests for the dating room's lover-choosing step. Both methods collect the room
 * uid and the current user's mic position from AvRoomDataManager, plus the uid and ticket from
 * AuthModel. They post these as a form to the choose-lover endpoint and return the unwrapped
 * string payload.
 */
package com.dratavan.cutesound.roomviewmodel;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RoomDatingPickViewModel extends BaseViewModel {

    private DatingPickApi api = ServiceCreator.create(DatingPickApi.class);


    /**
     * info must carry a non-null mChatRoomMember, because its account is read twice; a null member
     * would throw before any request is built.
     */
    public Single<String> requestPickLover(RoomQueueInfo info) {
        Map<String, Object> params = new HashMap<>();
        AvRoomDataManager manager = AvRoomDataManager.get();
        long roomId = manager.getRoomUid();

        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        ChatRoomMember chatRoomMember = info.mChatRoomMember;
        // getMicPosition is called with the long uid here and with the account string on the next
        // line. Both positions are sent as returned, whatever value the manager gives for a user
        // who is not on a mic.
        int myPosition = manager.getMicPosition(uid);
        int loverPosition = manager.getMicPosition(chatRoomMember.getAccount());

        params.put("roomUid", roomId);
        params.put("ticket", ticket);
        params.put("uid", uid);
        params.put("loverUid", chatRoomMember.getAccount());
        params.put("myMicPosition", myPosition);
        params.put("loverMicPosition", loverPosition);

        return api.chooseLover(params)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Builds the same form without loverUid and loverMicPosition, so it carries only the caller's
     * own identity and mic position.
     */
    public Single<String> requestPickStatus() {
        Map<String, Object> params = new HashMap<>();
        AvRoomDataManager manager = AvRoomDataManager.get();
        long roomId = manager.getRoomUid();

        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        int myPosition = manager.getMicPosition(uid);

        params.put("roomUid", roomId);
        params.put("ticket", ticket);
        params.put("uid", uid);
        params.put("myMicPosition", myPosition);

        return api.chooseLover(params)
                .compose(RxHelper.singleMainResult(true));
    }

    interface DatingPickApi {

        @FormUrlEncoded
        @POST("/room/dating/choose/lover")
        Single<ServiceResult<String>> chooseLover(
                @FieldMap Map<String, Object> params
        );
    }
}
