/*
 * Declares the voice room operations a model must supply: entering and leaving a room, looking up
 * room and member data, kicking users, searching, room-in records and action dialogs. Some methods
 * return RxJava Observable or Single streams and others report through an HttpCallback, so a
 * caller must use the style each signature gives. enterRoom carries the avatar type, PK type and
 * model, a guest card and a single-guest flag in one call.
 */
package com.dratavan.xchat_android_core.room.model.inteface;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomResult;
import com.dratavan.xchat_android_core.user.bean.GuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * <p> 语聊房操作Model层. </p>
 *
 */
public interface IAvRoomModel extends IModel {

    //进入房间
    Observable<EnterChatRoomResultData> enterRoom(long roomId, int avatarType, int pkType, int pkModel, GuestCardInfo customGuestCard,
                                         boolean isSingleGuest);

    //获取房间用户的信息
    void getNormalChatMember(String account, long roomId);

    //接口退出语聊房
    void exitRoom(HttpCallback<String> callBack);

    /**
     * Same exit as exitRoom, but its callback receives a RoomInfo instead of a String.
     */
    void exitRoom2(HttpCallback<RoomInfo> callBack);

    //从业务服务器查询房间信息
    void requestRoomInfoFromService(String roomUid, final HttpCallback<RoomInfo> callback);

    //获取用户所在房间
    Single<RoomResult> getUserRoom(long uid);

    //查询房间信息
    Single<RoomInfo> requestRoomInfo(String roomUid);

    //房间相关操作后的通知
    Single<String> roomNoticeAfterOperation(long uId, long targetUid, long roomId, int operationType);

    //将用户踢出房间
    Single<String> userRoomKick(long uid, long targetUid, long roomId, int operationType, long roomUid);

    //获取房间用户信息
    Single<UserInfo> getRoomUserInfo(long targetUid, long roomUid);

    //搜索房间
    Single<List<UserInfo>> roomSearch(String targetUid);

    //添加房间记录
    Single<RoomInInfo> userRoomIn(int type);

    /**
     * Returns the whole ServiceResult wrapper, while quitUserRoomV2 yields only the String
     * payload.
     */
    Observable<ServiceResult<String>> quitUserRoom();

    Observable<String> quitUserRoomV2();

    void getActionDialog(int type, HttpCallback<List<ActionDialogInfo>> callBack);

    //退出房间
    void quitRoom(String roomId);

    /**
     * Reports its outcome through the callback rather than a stream.
     */
    void quitRoomForOurService(HttpCallback<String> callBack);
}
