/*
 * Declares the room management operations: adding or removing members from the black, manager and
 * mute lists, and paging through member lists by role. It also covers toggling the public screen,
 * opening a room, reading mic seat data, polling the online count, moving users on and off mic
 * seats and running a room countdown. List queries are paged by an int page, and queryGuestList
 * has an overload that also filters by a numeric query.
 */
package com.dratavan.xchat_android_core.room.model.inteface;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.util.Entry;
import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomResult;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * <p> 房间操作. </p>
 * <p>
 *  黑名单、管理员、普通用户、静音管理等操作 在线用户模糊查询、房间麦序管理等操作
 *
 *
 */
public interface IRoomBaseModel extends IModel {

    //标记某个uid为黑名单
    void markBlackList(long operateUid, String markUid, boolean isAdd, HttpCallback<ChatRoomMember> callBack);
    //标记管理员，取消管理员
    void markManagerList(long operateUid, String markUid, boolean isAdd, HttpCallback<ChatRoomMember> callBack);

    //标记静音
    void markMuteList(long operateUid, String markUid, boolean isAdd, HttpCallback<ChatRoomMember> callBack);

    //获取黑名单列表
    Single<List<ChatRoomMember>> queryBlackList(int page);

    //获取管理员用户列表
    Single<List<ChatRoomMember>> queryManagerList(int page);

    //获取普通用户列表
    Single<List<ChatRoomMember>> queryNormalList(int page);

    //获取游客列表
    Single<List<ChatRoomMember>> queryGuestList(int page);

    //根据关键字搜索游客列表
    Single<List<ChatRoomMember>> queryGuestList(int page, long query);

    //获取房间在线用户（包括游客）
    Single<List<ChatRoomMember>> queryOnlineList(int page);

    //设置公屏开关
    Single<RoomInfo> closeScreen(long uid, boolean isMute);

    //开启互动直播间
    Single<RoomResult> openRoom(long uid, int type, String title, String tag, String roomDesc, String backPic);

    //获取麦上用户信息
    Observable<List<Entry<String, String>>> queryRoomMicInfo(String roomId);
    //定时获取在线人数
    Observable<ChatRoomInfo> startGetOnlineMemberNumberJob(long time);
    //点击邀请上麦 通知相关人员
    Single<ChatRoomMessage> inviteMicroPhone(long targetUid, int position);

    //上麦
    void upMicroPhone(int micPosition, String targetUid, String targetNick, boolean forceMute, final HttpCallback<String> callBack);

    /**
     * Takes only the seat position, with no target uid or nick, unlike upMicroPhone and
     * jumpMicroPhone.
     */
    void downMicroPhone(int micPosition, final HttpCallback<String> callBack);

    /**
     * Targets micPosition for operUid, which is passed as a String, with isJump as a separate
     * flag; the result comes through the callback.
     */
    void jumpMicroPhone(int micPosition, String operUid, String targetNick, boolean isJump, HttpCallback<String> callBack);

    //标记用户黑名单
    Single<ChatRoomMember> markMemberBlack(String targetUid, boolean isOut);

    //------------------------房间倒计时------------------------
    Single<String> startCountdown(int timeSeconds);
    /**
     * Takes no arguments and pairs with startCountdown, whose length is given in seconds.
     */
    Single<String> stopCountdown();
}
