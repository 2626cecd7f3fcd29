/*
 * Mic seat settings of a party room: locking a seat (no one may go up) and closing its mic (whoever
 * sits there is muted). The server keeps the seat states and tells the room about each change
 * through the chat room, so these calls only ask for it. Going up, down and between seats is done
 * by RoomBaseModel through the chat room queue.
 */
package com.dratavan.xchat_android_core.room.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.CommonLanguageBean;
import com.dratavan.xchat_android_core.room.bean.WealthAvarResponseBean;
import com.dratavan.xchat_android_core.room.model.inteface.IHomePartyModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomePartyModel extends RoomBaseModel implements IHomePartyModel {
    private static final int STATE_OPEN = 0;
    private static final int STATE_CLOSED = 1;

    private final MicApi micApi = ServiceCreator.create(MicApi.class);

    /** Opens the mic of seat micPosition in the room of roomUid. */
    @Override
    public void openMicroPhone(int micPosition, long roomUid, HttpCallback<String> callBack) {
        call(micApi.lockMic(micPosition, STATE_OPEN, roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()),
                callBack);
    }

    @Override
    public void closeMicroPhone(int micPosition, long roomUid, HttpCallback<String> callBack) {
        call(micApi.lockMic(micPosition, STATE_CLOSED, roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()),
                callBack);
    }

    @Override
    public void openOrCloseMicroPhone(int micPosition, int status, long roomUid, String ticket, HttpCallback<String> callBack) {
        call(micApi.lockMic(micPosition, status, roomUid, AuthModel.get().getCurrentUid(), ticket), callBack);
    }

    /** Unlocks seat micPosition of the current room, as user uid. */
    @Override
    public Observable<String> unLockMicroPhone(int micPosition, String uid, String ticket) {
        return micApi.lockPos(micPosition, STATE_OPEN, getRoomUid(), Long.parseLong(uid), ticket)
                .compose(RxHelper.handleIgnoreData())
                .compose(RxHelper.handleSchedulers())
                .toObservable();
    }

    @Override
    public void lockMicroPhone(int micPosition, String uid, String ticket, HttpCallback<String> callBack) {
        call(micApi.lockPos(micPosition, STATE_CLOSED, getRoomUid(), Long.parseLong(uid), ticket), callBack);
    }

    /** The quick phrases offered in a room of roomType. */
    @Override
    public void getCommonLanguage(int roomType, HttpCallback<List<CommonLanguageBean>> callBack) {
        micApi.getCommonLanguage(roomType)
                .compose(RxHelper.singleMainResult())
                .subscribe(callBack::onSuccess, throwable -> callBack.onFail(-1, throwable.getMessage()));
    }

    /** A page of the room's normal members, starting after the member who entered at time. */
    @Override
    public void loadNormalMembers(String roomId, long time, int pageSize, HttpCallback<List<ChatRoomMember>> callBack) {
        fetchRoomMembers(MemberQueryType.NORMAL, time, pageSize)
                .compose(RxHelper.handleSchedulers())
                .subscribe(callBack::onSuccess, throwable -> callBack.onFail(-1, throwable.getMessage()));
    }

    /** Tells the server the mic queue changed (updateType), started by initiateUid on operUid. */
    @Override
    public void updateMicQueue(String initiateUid, String operUid, String updateType) {
        micApi.updateMicQueue(getRoomUid(), initiateUid, operUid, updateType)
                .compose(RxHelper.handleIgnoreData())
                .subscribe(data -> { }, Throwable::printStackTrace);
    }

    @Override
    public void getUserList(long roomId, long page, HttpCallback<WealthAvarResponseBean> callBack) {
        micApi.getUserList(roomId, page)
                .compose(RxHelper.singleMainResult())
                .subscribe(callBack::onSuccess, throwable -> callBack.onFail(-1, throwable.getMessage()));
    }

    private long getRoomUid() {
        return AvRoomDataManager.get().getRoomUid();
    }

    private void call(Single<ServiceResult<String>> request, HttpCallback<String> callBack) {
        request.compose(RxHelper.handleIgnoreData())
                .compose(RxHelper.handleSchedulers())
                .subscribe(callBack::onSuccess, throwable -> callBack.onFail(-1, throwable.getMessage()));
    }

    interface MicApi {
        /** state 1 locks the seat, 0 unlocks it. */
        @FormUrlEncoded
        @POST("/room/mic/lockpos")
        Single<ServiceResult<String>> lockPos(@Field("position") int position, @Field("state") int state,
                                              @Field("roomUid") long roomUid, @Field("uid") long uid,
                                              @Field("ticket") String ticket);

        /** state 1 closes the seat's mic, 0 opens it. */
        @FormUrlEncoded
        @POST("/room/mic/lockmic")
        Single<ServiceResult<String>> lockMic(@Field("position") int position, @Field("state") int state,
                                              @Field("roomUid") long roomUid, @Field("uid") long uid,
                                              @Field("ticket") String ticket);

        @GET("/room/commonLanguage")
        Single<ServiceResult<List<CommonLanguageBean>>> getCommonLanguage(@Query("type") int type);

        @FormUrlEncoded
        @POST("/room/mic/queue/update")
        Single<ServiceResult<String>> updateMicQueue(@Field("roomUid") long roomUid,
                                                     @Field("initiateUid") String initiateUid,
                                                     @Field("operUid") String operUid,
                                                     @Field("updateType") String updateType);

        @GET("/room/user/list")
        Single<ServiceResult<WealthAvarResponseBean>> getUserList(@Query("roomId") long roomId,
                                                                 @Query("page") long page);
    }
}
