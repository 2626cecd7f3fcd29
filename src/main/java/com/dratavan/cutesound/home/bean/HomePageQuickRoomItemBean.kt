/*
 * Describes one quick-room card with its jump data, online count and member avatars.
 */
package com.dratavan.cutesound.home.bean

import java.io.Serializable

/**
 * A missing field defaults to empty text, zero or an empty list.
 */
data class HomePageQuickRoomItemBean(
        val name: String = "",              //房间名
        val backgroundPic: String = "",     //房间背景图
        val jumpParameter: String = "",     //入参
        val jumpType: Int = 0,              //跳转方式
        val playingOnlineNum: Int = 0,      //房间人数
        val roomUidsAvatar: ArrayList<RoomUidsAvatarItemBean> = arrayListOf() //头像
) : Serializable
