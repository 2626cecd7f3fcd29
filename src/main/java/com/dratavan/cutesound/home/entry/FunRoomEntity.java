package com.dratavan.cutesound.home.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;

import java.util.List;

/**
 * One row of the recommended-room list: its view type (1 one room, 2 up to two rooms) and the
 * rooms it shows.
 */
public class FunRoomEntity implements MultiItemEntity {
    private final int itemType;
    private final List<FunRoomInfo> rooms;

    public FunRoomEntity(int itemType, List<FunRoomInfo> rooms) {
        this.itemType = itemType;
        this.rooms = rooms;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<FunRoomInfo> getRooms() {
        return rooms;
    }
}
