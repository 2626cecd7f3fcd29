/*
 * Runs with the message from the seat invite in UpMicDialog. While blind mode is open, it also
 * signs the invited user up through AvRoomModel using the dialog's user uid.
 */
package com.dratavan.cutesound.avroom.widget;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;

import io.reactivex.functions.Consumer;

class OnMessageSignUp implements Consumer<ChatRoomMessage> {
    final UpMicDialog dialog;

    OnMessageSignUp(UpMicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(ChatRoomMessage chatRoomMessage) throws Exception {
        if (AvRoomDataManager.get().isOpenBlind()) {
            AvRoomModel.get().signUp(dialog.user.getUid()).subscribe(result -> {
            }, Throwable::printStackTrace);
        }
    }
}
