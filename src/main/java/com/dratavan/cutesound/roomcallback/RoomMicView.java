/*
 * Callback contract for a room's mic-seat display, called by HomePartyPresenter. A seat tap is
 * addressed by its position and carries the account with a flag, the seat's mic info, or the full
 * chat-room member with room and mic info. The parameterless callbacks report that the user went
 * down a mic, entered or was refused a guardian seat, sent a text, or that the seat queue was
 * rebuilt.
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

    void onUserMicClick(int micPosition, String account, boolean isOn);

    void showDownMicConfirm(int micPosition, String account, boolean isOn, RoomInfo roomInfo);

    void showMicMemberInfo(int micPosition, boolean isMySelf, ChatRoomMember chatRoomMember, RoomInfo roomInfo,
                           RoomMicInfo roomMicInfo);

    void showMicManagePanel(RoomMicInfo roomMicInfo, int micPosition, String currentUser);

    void onRadioMicClick(int micPosition, String account, boolean isOn);

    void onDownMicSuccess();

    void onEnterGuardianMic();

    void onGuardianMicNotQualified();

    void onSendTextSuccess();

    void onMicQueueRefreshed();

}
