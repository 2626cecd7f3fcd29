// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;

public class ChatRoomServiceObserver {
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        LocalIm.observe("roomReceive", observer, register);
    }

    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        LocalIm.observe("roomKick", observer, register);
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        LocalIm.observe("roomStatus", observer, register);
    }
}
