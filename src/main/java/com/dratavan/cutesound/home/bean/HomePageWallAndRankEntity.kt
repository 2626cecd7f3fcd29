package com.dratavan.cutesound.home.bean

import java.io.Serializable

/**
 * 主页和榜单
 */
data class HomePageWallAndRankEntity(
    var walls: List<HomePageWallEntity>? = null,
    var ranks: List<HomePageRankEntity>? = null,
    var type: Int = 0
) : Serializable
