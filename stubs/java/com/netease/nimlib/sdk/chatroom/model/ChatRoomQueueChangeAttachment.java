// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.Collections;

public class ChatRoomQueueChangeAttachment extends ChatRoomNotificationAttachment {
    private final ChatRoomQueueChangeType changeType;
    private final String key;
    private final String content;

    public ChatRoomQueueChangeAttachment(String operator, ChatRoomQueueChangeType changeType, String key, String content) {
        super(NotificationType.ChatRoomQueueChange, operator, Collections.singletonList(operator), Collections.<String>emptyList(), null);
        this.changeType = changeType;
        this.key = key;
        this.content = content;
    }

    public ChatRoomQueueChangeType getChatRoomQueueChangeType() {
        return changeType;
    }

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }
}
