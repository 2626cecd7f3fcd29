// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.chatroom;

import java.io.Serializable;
import java.util.Map;

/** What the logged-in account shows of itself when it enters a room. */
public class EnterChatRoomData implements Serializable {
    private final String roomId;
    private String nick;
    private String avatar;
    private Map<String, Object> extension;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
