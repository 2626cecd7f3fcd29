/*
 * Carries the title text for the recommended section, empty by default.
 */
package com.dratavan.cutesound.home.bean

import java.io.Serializable

data class HomePageRecommendTitleEntity(
        //推荐唱区Title
        val title: String = ""
) : Serializable
