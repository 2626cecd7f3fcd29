package com.dratavan.cutesound.home.bean

import com.dratavan.xchat_android_core.user.bean.UserInfo
import java.io.Serializable

/**
 * 主页推荐用户
 */
data class HomePageRecommendUserItemEntity(
        val userInfo: UserInfo
) : Serializable {

}
