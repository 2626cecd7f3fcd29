/*
 * The room owner's chat room member together with the role the current user holds in the room
 * (0 none), which the room screens read to decide what the user may manage.
 */
package com.vallatec.live.bean;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public class ChatRoomMemberEx {
    private ChatRoomMember chatRoomMember;
    private int roomMemberType;

    public ChatRoomMember getChatRoomMember() {
        return chatRoomMember;
    }

    public void setChatRoomMember(ChatRoomMember chatRoomMember) {
        this.chatRoomMember = chatRoomMember;
    }

    public int getRoomMemberType() {
        return roomMemberType;
    }

    public void setRoomMemberType(int roomMemberType) {
        this.roomMemberType = roomMemberType;
    }
}
