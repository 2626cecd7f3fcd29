/*
 * Callback contract for a room's mic-seat display. A seat update is addressed by an index or
 * position and carries either the account with mute, owner or video flags, or the full chat-room
 * member with room and mic info. The parameterless callbacks report that a seat was opened,
 * closed, locked, unlocked or reset.
 */
package com.dratavan.cutesound.roomcallback;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_library.base.BaseView;

/**
 * 房间内麦位View
 *
 */
public interface RoomMicView extends BaseView {

    void showMicUser(int index, String account, boolean isMute);

    void showMicUserInRoom(int index, String account, boolean isOwner, RoomInfo roomInfo);

    void showMicMember(int index, boolean isFirstEnter, ChatRoomMember chatRoomMember, RoomInfo roomInfo,
                       RoomMicInfo roomMicInfo);

    void showMicInfo(RoomMicInfo roomMicInfo, int position, String currentUser);

    void updateMicUser(int position, String account, boolean isHasVideo);

    void onMicOpened();

    void onMicClosed();

    void onMicLocked();

    void onMicUnlocked();

    void onMicReset();

}
