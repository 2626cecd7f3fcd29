package com.dratavan.cutesound.home.bean

import java.io.Serializable

/**
 * 幸运墙
 */
data class HomePageWallEntity(
    var drawAvatar: String? = "",
    var drawNick: String? = "",
    /**
     * 礼物数量
     */
    var giftNum: Int = 0,
    /**
     * 礼物图片
     */
    var giftPicUrl: String? = "",
    var prizeImgUrl: String? = "",

    var recvAvatar: String? = "",
    var recvNick: String? = "",
    /**
     * 标签
     */
    var roomTag: String? = "",
    /**
     * 标题
     */
    var roomTitle: String? = "",

    var senderAvatar: String? = "",
    var senderNick: String? = "",

    var roomUid: Long = 0,
    var wallType: Int = 0
) : Serializable
