/*
 * Told of the taps on the mic seats of a room: a seat (to go up or manage it), its lock, the
 * avatar of the user on it, the room description, the contribution list, the waiting label and
 * the gift value of a seat.
 */
package com.dratavan.cutesound.avroom.adapter;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public interface MicActionListener {
    void onMicroClick(int position, ChatRoomMember chatRoomMember);

    void onLockClick(int position);

    void onAvatarClick(int position);

    void onRoomDescClick();

    void onContributeListClick();

    void onWaitClick();

    void onGiftValueClick(long uid, String nick);
}
