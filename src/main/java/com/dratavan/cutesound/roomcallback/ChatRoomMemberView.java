/*
 * Adds one callback to the online-member contract, which delivers raw chat-room members together
 * with the online count.
 */
package com.dratavan.cutesound.roomcallback;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

/**
 * 在线成员View
 */
public interface ChatRoomMemberView extends OnlineMemberView {
    void showChatRoomMembers(List<ChatRoomMember> chatRoomMemberList, int mOnlineNum);
}
