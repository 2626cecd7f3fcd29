/*
 * Sends the room notices of a manager's kick or black listing and shows each one in the room's
 * own message list once it went out.
 */
package com.dratavan.xchat_android_core.kick;

import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class KickModel {

    private static final KickModel INSTANCE = new KickModel();

    public static KickModel get() {
        return INSTANCE;
    }

    public void sendMessage(ChatRoomMessage message) {
        IMNetEaseManager.get().sendChatRoomMessage(message, false)
                .subscribe(this::onSendRoomMessageSuccess, Throwable::printStackTrace);
    }

    public void onSendRoomMessageSuccess(ChatRoomMessage message) {
        if (message != null) {
            IMNetEaseManager.get().addMessagesImmediately(message);
        }
    }
}
