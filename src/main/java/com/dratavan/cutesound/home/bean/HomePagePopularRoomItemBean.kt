/*
 * Describes one popular room entry with its avatar, room number, uid and title.
 */
package com.dratavan.cutesound.home.bean

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class HomePagePopularRoomItemBean(
        val avatar: String = "",        //房间头像
        val erbanNo: Int = 0,              //房间号
        val roomUid: Long = 0L,         //房间Uid
        val title: String = ""          //房间标题
) : Serializable
