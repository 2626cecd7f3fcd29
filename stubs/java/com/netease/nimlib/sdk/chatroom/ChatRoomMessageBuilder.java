// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class ChatRoomMessageBuilder {
    static ChatRoomMessage create(String roomId, MsgTypeEnum type) {
        ChatRoomMessage m = new ChatRoomMessage();
        m.setSessionId(roomId);
        m.setSessionType(SessionTypeEnum.ChatRoom);
        m.setMsgType(type);
        m.setFromAccount(LocalIm.account);
        return m;
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ChatRoomMessage m = create(roomId, MsgTypeEnum.text);
        m.setContent(text);
        return m;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        ChatRoomMessage m = create(roomId, MsgTypeEnum.custom);
        m.setAttachment(attachment);
        return m;
    }

    /** A local tip of the room the user is in (shown, never sent). */
    public static ChatRoomMessage createTipMessage(String text) {
        ChatRoomMessage m = create(null, MsgTypeEnum.tip);
        m.setContent(text);
        m.setStatus(MsgStatusEnum.success);
        return m;
    }
}
