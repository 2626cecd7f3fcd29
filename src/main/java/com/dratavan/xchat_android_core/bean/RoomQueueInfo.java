/*
 * One mic seat of the room as the screens show it: the seat's state, the member sitting on it
 * (null when free), that member's gender and the gift value shown on the seat.
 */
package com.dratavan.xchat_android_core.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public class RoomQueueInfo {

    public RoomMicInfo mRoomMicInfo;
    public ChatRoomMember mChatRoomMember;
    /** 1 male, 2 female. */
    public int gender;
    public GiftValueData giftValueData = new GiftValueData();

    public RoomQueueInfo(RoomMicInfo roomMicInfo, ChatRoomMember chatRoomMember) {
        this.mRoomMicInfo = roomMicInfo;
        this.mChatRoomMember = chatRoomMember;
    }
}
