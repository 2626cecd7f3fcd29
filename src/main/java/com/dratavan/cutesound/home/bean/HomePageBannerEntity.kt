/*
 * Holds the home page banner list, empty by default, as a serializable value.
 */
package com.dratavan.cutesound.home.bean

import com.dratavan.xchat_android_core.home.BannerBean
import java.io.Serializable

data class HomePageBannerEntity(val bannerList: ArrayList<BannerBean> = arrayListOf()) : Serializable
