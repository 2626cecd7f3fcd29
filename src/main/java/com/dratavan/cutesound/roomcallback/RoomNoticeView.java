/*
 * Callback contract for in-room notices. It shows a notice about a chat-room member, with a
 * needJoinChat flag, and updates a notice by status and message with a fromFail flag. It also
 * lists users, shows an operation result and signals when a notice has been shown.
 */
package com.dratavan.cutesound.roomcallback;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.base.BaseView;

import java.util.List;

/**
 * 房间内公告View
 *
 */
public interface RoomNoticeView extends BaseView {
    void showMemberNotice(ChatRoomMember chatRoomMember, boolean needJoinChat);
    void updateNotice(int status, String message, boolean fromFail);
    void showUserList(List<UserInfo> fansInfoList);

    void showOperationResult(noticeAfterOperationResult content);

    void onNoticeShown();
}
