/*
 * Holds one ranked entry with its avatars, order number and user uid.
 */
package com.dratavan.cutesound.home.bean

import java.io.Serializable

/**
 * The strings are nullable, yet each one defaults to empty text.
 */
data class HomePageRankEntity(
        val avatar: String? = "",           //用户头像
        val roomAvatar: String? = "",       //房间头像
        val seqNo: Int = 0,                 //房间排序号
        val uid: String? = ""               //用户uid
) : Serializable
