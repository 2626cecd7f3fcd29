/*
 * Checks room text messages. A blank text is refused with the message "message == null !!!". A
 * guest's real text carries the guest's nick under roomNickName in its remote extension. The
 * owner, signed back in, finds that text first in the room history with the guest's uid as sender.
 */
package com.dratavan.xchat_android_core.manager;

import static org.junit.Assert.assertEquals;

import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.Test;

import java.util.List;

import testing.AppTest;

public class IMNetEaseManagerTest extends AppTest {

    @Test
    public void aGuestsRoomTextReachesTheRoomWithTheGuestsNick() {
        signIn("13900000041", "Host");
        RoomInfo room = openRoom("Chat room");
        long guest = signIn("13900000042", "Guest");
        enterRoom(room);
        // A text of only spaces is treated as empty here.
        assertEquals("message == null !!!", awaitError(IMNetEaseManager.get().sendTextMsg(room.getRoomId(), "  ")).getMessage());
        ChatRoomMessage sent = await(IMNetEaseManager.get().sendTextMsg(room.getRoomId(), "hello room"));
        assertEquals("Guest", sent.getRemoteExtension().get("roomNickName"));

        signIn("13900000041");
        // The history is fetched by the room id as a string, starting from 0.
        List<ChatRoomMessage> history = await(AvRoomModel.get().pullMessageHistory(String.valueOf(room.getRoomId()), 0));
        assertEquals("hello room", history.get(0).getContent());
        assertEquals(String.valueOf(guest), history.get(0).getFromAccount());
    }
}
