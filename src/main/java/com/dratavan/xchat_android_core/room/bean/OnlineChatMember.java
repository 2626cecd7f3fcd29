/*
 * A chat-room member listed in the room's online list, with its avatar for the list item.
 */
package com.dratavan.xchat_android_core.room.bean;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.io.Serializable;

/**
 * Pairs a ChatRoomMember with an avatar string. The one-argument constructor copies the member's
 * avatar once, or sets null for a null member. setChatRoomMember does not refresh avatar
 * afterwards, so the two can drift apart. Both fields are also public, so they can be changed
 * without the setters.
 */
public class OnlineChatMember implements Serializable {
    public ChatRoomMember chatRoomMember;
    public String avatar;

    public ChatRoomMember getChatRoomMember() {
        return chatRoomMember;
    }

    public void setChatRoomMember(ChatRoomMember chatRoomMember) {
        this.chatRoomMember = chatRoomMember;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public OnlineChatMember() {
    }

    public OnlineChatMember(ChatRoomMember chatRoomMember) {
        this.chatRoomMember = chatRoomMember;
        this.avatar = chatRoomMember == null ? null : chatRoomMember.getAvatar();
    }
}
