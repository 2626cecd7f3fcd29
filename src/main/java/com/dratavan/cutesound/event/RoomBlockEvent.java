/*
 * Sent (sticky, on EventBus) when the room the user was in has been blocked: data 0 asks the
 * main screen to drop the room bubble and show the block notice for roomBlock.
 */
package com.dratavan.cutesound.event;

import com.dratavan.xchat_android_core.im.custom.bean.RoomBlockAttachment;

import org.greenrobot.eventbus.EventBus;

public class RoomBlockEvent {
    private int data;
    private RoomBlockAttachment.ResRoomBlock roomBlock;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public RoomBlockAttachment.ResRoomBlock getRoomBlock() {
        return roomBlock;
    }

    public void setRoomBlock(RoomBlockAttachment.ResRoomBlock roomBlock) {
        this.roomBlock = roomBlock;
    }

    public void postSticky() {
        EventBus.getDefault().postSticky(this);
    }
}
