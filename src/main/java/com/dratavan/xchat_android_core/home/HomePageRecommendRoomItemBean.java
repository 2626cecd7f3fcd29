/*
 * One group of the home page room recommendation (/home/v2/roomRecommend): a room tag with the
 * rooms and the users recommended under it. Missing lists stay empty.
 */
package com.dratavan.xchat_android_core.home;

import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class HomePageRecommendRoomItemBean {
    private HomeTopTag roomTag;
    private List<RoomInfo> rooms = new ArrayList<>();
    private List<UserInfo> users = new ArrayList<>();

    public HomeTopTag getRoomTag() {
        return roomTag;
    }

    public List<RoomInfo> getRooms() {
        return rooms;
    }

    public List<UserInfo> getUsers() {
        return users;
    }
}
