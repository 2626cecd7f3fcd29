/*
 * Holds the quick-room items in a list that can be replaced after creation.
 */
package com.dratavan.cutesound.home.bean

import java.io.Serializable

data class HomePageQuickRoomEntity(
        var quickRoomList: ArrayList<HomePageQuickRoomItemBean> = arrayListOf()
) : Serializable
