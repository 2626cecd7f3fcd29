/*
 * Pairs the current user's `UserInfo` with a ranking list. Lombok generates accessors, though both
 * fields are also public.
 */
package com.dratavan.xchat_android_core.room.bean;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class WealthAvarResponseBean implements Serializable {

    @Getter @Setter public UserInfo me;
    @Getter @Setter
    public List<RoomRankingsInfo> rankings;
}
