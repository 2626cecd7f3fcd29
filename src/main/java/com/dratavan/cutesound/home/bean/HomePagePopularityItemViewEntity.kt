/*
 * Wraps the popular room entries in a serializable list that starts empty.
 */
package com.dratavan.cutesound.home.bean

import java.io.Serializable

data class HomePagePopularityItemViewEntity(val roomList: ArrayList<HomePagePopularRoomItemBean> = arrayListOf()) : Serializable
