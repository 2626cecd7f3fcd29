/*
 * Groups a recommended tag with its rooms, its users and the current page number.
 */
package com.dratavan.cutesound.home.bean

import com.dratavan.xchat_android_core.home.HomeTopTag
import com.dratavan.xchat_android_core.room.bean.RoomInfo
import com.dratavan.xchat_android_core.user.bean.UserInfo
import java.io.Serializable

/**
 * All fields are mutable; tag starts as null and currentPageNo at zero.
 */
data class HomePageRecommendRoomEntity(
        //推荐唱区
        var tag: HomeTopTag? = null,
        var currentPageNo: Int = 0,
        var roomList: ArrayList<RoomInfo> = arrayListOf(),
        var userList: ArrayList<UserInfo> = arrayListOf()
) : Serializable
