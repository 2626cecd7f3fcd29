/*
 * Pairs a module name with its recommended users; both default to empty.
 */
package com.dratavan.cutesound.home.bean

import com.dratavan.xchat_android_core.user.bean.UserInfo
import java.io.Serializable

data class HomePageRecommendUserBean(
        val moduleName: String = "",
        val list: List<UserInfo> = ArrayList()
) : Serializable
