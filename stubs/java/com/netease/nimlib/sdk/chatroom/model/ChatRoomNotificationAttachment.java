// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatRoomNotificationAttachment extends NotificationAttachment {
    private String operator;
    private String operatorNick;
    private List<String> targets = new ArrayList<>();
    private List<String> targetNicks = new ArrayList<>();
    private Map<String, Object> extension;

    public ChatRoomNotificationAttachment() {
    }

    public ChatRoomNotificationAttachment(NotificationType type, String operator, List<String> targets, List<String> targetNicks, Map<String, Object> extension) {
        setType(type);
        this.operator = operator;
        this.targets = targets;
        this.targetNicks = targetNicks;
        this.extension = extension;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * The nick is never set in this stub, so this always gives null, unlike the SDK, where it
     * holds the operator's nick.
     */
    public String getOperatorNick() {
        return operatorNick;
    }

    public List<String> getTargets() {
        return targets;
    }

    public List<String> getTargetNicks() {
        return targetNicks;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }
}
