package com.dratavan.cutesound.home.bean

import java.io.Serializable

/**
 * 房间头像
 */
data class RoomUidsAvatarItemBean(
        val roomUid: String = "",
        val avatar: String = ""
) : Serializable
