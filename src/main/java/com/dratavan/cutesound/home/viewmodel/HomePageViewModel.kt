/*
 * Builds the home page feed as one mixed list of section entities by chaining five requests in a
 * fixed order: popular rooms, quick rooms, recommend rooms, banners, then recommend users. Each
 * handler adds its section to the shared items list and returns the next request, so list order
 * follows request order, except that the banner is placed after the first recommend room section.
 * A finished or failed chain posts a full refresh through refreshState. Later per-tag paging of
 * recommend users changes one section in place and posts a single-item refresh with its index.
 */
package com.dratavan.cutesound.home.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.dratavan.cutesound.base.BaseViewModel
import com.dratavan.cutesound.home.bean.HomePageBannerEntity
import com.dratavan.xchat_android_core.home.BannerBean
import com.dratavan.cutesound.home.bean.HomePagePopularRoomItemBean
import com.dratavan.cutesound.home.bean.HomePagePopularityItemViewEntity
import com.dratavan.cutesound.home.bean.HomePageQuickRoomEntity
import com.dratavan.cutesound.home.bean.HomePageQuickRoomItemBean
import com.dratavan.cutesound.home.bean.HomePageRecommendRoomEntity
import com.dratavan.cutesound.home.bean.HomePageRecommendTitleEntity
import com.dratavan.cutesound.home.bean.HomePageRecommendUserBean
import com.dratavan.cutesound.home.bean.HomePageRecommendUserItemEntity
import com.dratavan.cutesound.home.bean.RefreshNotifyEntity
import com.dratavan.cutesound.home.bean.RefreshType
import com.dratavan.cutesound.home.model.HomePageModel
import com.dratavan.cutesound.utils.PrintLogUtils
import com.dratavan.xchat_android_core.bean.response.ServiceResult
import com.dratavan.xchat_android_core.home.HomePageRecommendRoomItemBean
import com.dratavan.xchat_android_library.utils.LogUtils

import io.reactivex.SingleSource
import io.reactivex.Single

class HomePageViewModel : BaseViewModel() {

    /**
     * Every handler writes to this list, and dataList hands out this same list rather than a
     * copy, so callers see each change.
     */
    private val items = ArrayList<Any>()
    val refreshState = MutableLiveData<RefreshNotifyEntity>().apply { RefreshNotifyEntity() }

    @SuppressLint("CheckResult")
    fun loadHomePageData() {
        PrintLogUtils.print("jdoe HomePageVm.getHomePageData called add data")
        // Cleared before the chain starts, so a reload never keeps sections from the previous
        // load.
        items.clear()
        LogUtils.info("jdoe", "homePage start request data")
        // Each flatMap runs only after the step before it emits. An error from any request, or a
        // failed cast in a handler, skips all later steps and goes to onHomePageError, and the
        // sections already added stay in the list.
        HomePageModel.getPopularRooms()
            .flatMap { result -> handlePopularityResponse(result) }
            .flatMap { result -> handleQuickRoomResponse(result) }
            .flatMap { result -> handleRecommendRoomResponse(result) }
            .flatMap { result -> handleBannerResponse(result) }
            .flatMap { handleRecommendUserResponse(it) }
            .subscribe({ onHomePageSuccess(it) }, { onHomePageError(it) })
    }

    private fun handleBannerResponse(result: ServiceResult<*>): SingleSource<out ServiceResult<*>> {
        if (result.isSuccess) {
            LogUtils.info("jdoe", "homepage banner request success")
            val bannerList = result.data as List<*>
            if (bannerList.isNotEmpty()) {
                val entity = HomePageBannerEntity(bannerList as ArrayList<BannerBean>)
                // insert right after the first recommend room section, otherwise append
                var insertIndex = items.indexOfFirst { it is HomePageRecommendRoomEntity }
                // The increment only runs when a recommend room section exists (index 0 or more),
                // because && stops early. For example, with popular, quick, recommendA, recommendB
                // the index is 2 and becomes 3, and 4 > 3, so the banner goes between the two
                // recommend sections. If there is no recommend section (-1), or it is the last
                // item, the banner is appended.
                if (insertIndex >= 0 && items.size > ++insertIndex) {
                    items.add(insertIndex, entity)
                } else {
                    items.add(entity)
                }
            }
        } else {
            LogUtils.info("jdoe", "homepage banner request error")
        }
        // The next step always requests recommend users, whether or not the banner request
        // succeeded.
        return HomePageModel.getRecommendUsers()
    }

    /**
     * Last step of the chain. It adds a title entity and then one entity per user, in the order
     * the server sent them, but only when the list has entries.
     */
    private fun handleRecommendUserResponse(result: ServiceResult<*>): SingleSource<Boolean> {
        if (result.isSuccess) {
            LogUtils.info("jdoe", "homepage recommendUser request success")
            val recommendUser = result.data as HomePageRecommendUserBean
            if (recommendUser.list.isNotEmpty()) {
                val titleEntity = HomePageRecommendTitleEntity(recommendUser.moduleName)
                items.add(titleEntity)
                for (user in recommendUser.list) {
                    val userEntity = HomePageRecommendUserItemEntity(user)
                    items.add(userEntity)
                }
            } else {
                LogUtils.info("jdoe", "homepage recommendUser request success but empty list")
            }
        } else {
            LogUtils.info("jdoe", "homepage recommendUser request error")
        }
        // Emits a single value so the chain reaches onHomePageSuccess even when this step added
        // nothing.
        return Single.just(true)
    }

    private fun handlePopularityResponse(result: ServiceResult<*>): SingleSource<out ServiceResult<*>> {
        if (result.isSuccess) {
            LogUtils.info("jdoe", "homepage popularity room request sueccess")
            // Added whenever the request succeeds, even if the room list is empty, unlike the
            // quick room section.
            items.add(HomePagePopularityItemViewEntity(result.data as ArrayList<HomePagePopularRoomItemBean>))
        } else {
            LogUtils.info("jdoe", "homepage popularity room request error")
        }
        return HomePageModel.getQuickRooms()
    }

    private fun handleRecommendRoomResponse(result: ServiceResult<*>): SingleSource<out ServiceResult<*>> {
        if (result.isSuccess) {
            LogUtils.info("jdoe", "homepage recommendRoom request success")
            val beans = result.data as List<HomePageRecommendRoomItemBean>
            beans.forEach {
                // A tag group with neither rooms nor users adds no section.
                if (it.rooms.isEmpty() && it.users.isEmpty()) return@forEach
                val recommendRoomItem = HomePageRecommendRoomEntity()
                recommendRoomItem.tag = it.roomTag
                // Every section starts at page 1, so the first refreshRecommendRoomUsers call for
                // it asks for page 2.
                recommendRoomItem.currentPageNo = 1
                recommendRoomItem.roomList.addAll(it.rooms)
                recommendRoomItem.userList.addAll(it.users)
                items.add(recommendRoomItem)
            }
        } else {
            LogUtils.info("jdoe", "homepage recommendRoom request error")
        }
        return HomePageModel.getBanners()
    }

    val dataList get() = items

    private fun onHomePageSuccess(b: Boolean?) {
        LogUtils.info("jdoe", "homePage request finish success")
        refreshState.value = RefreshNotifyEntity(RefreshType.REFRESH_ALL)
    }

    /**
     * Posts the same full refresh as success, so the view redraws from whatever partial list was
     * built before the failure.
     */
    private fun onHomePageError(e: Throwable) {
        LogUtils.info("jdoe", "homePage request finish error")
        e.printStackTrace()
        refreshState.value = RefreshNotifyEntity(RefreshType.REFRESH_ALL)
    }

    fun refreshRecommendRoomUsers(
        currentPageNo: Int,
        tagId: Int
    ) {
        // For example, a section showing page 1 asks for page 2, and page 2 is what gets stored on
        // the section.
        val nextPageNo = currentPageNo + 1
        HomePageModel.getRecommendUsersNextRound(nextPageNo, tagId)
            .subscribe({
                applyRecommendUsers(nextPageNo, tagId, it)
            }, { it.printStackTrace() })
    }

    private fun applyRecommendUsers(page: Int, tagId: Int, list: List<*>) {
        // Matches by parsing the section's tag id as an Int. A missing or non-numeric id never
        // matches.
        val replaceIndex = items.indexOfFirst {
            it is HomePageRecommendRoomEntity && it.tag?.id?.toIntOrNull() == tagId
        }
        // If no section matches, for example after a reload dropped it, nothing changes and no
        // refresh is posted.
        if (replaceIndex >= 0) {
            (items[replaceIndex] as HomePageRecommendRoomEntity).apply {
                // The page advances even when the users are kept, so the next call asks for the
                // page after this one.
                currentPageNo = page
                // A page with fewer than 3 users leaves the current user list shown.
                if (list.size >= 3) {
                    userList.clear()
                    @Suppress("UNCHECKED_CAST")
                    userList.addAll(list as Collection<Nothing>)
                }
            }
            // The index lets the view redraw just this one section.
            refreshState.value = RefreshNotifyEntity(RefreshType.REFRESH_ONE, replaceIndex)
        }
    }


    private fun handleQuickRoomResponse(result: ServiceResult<*>): SingleSource<out ServiceResult<*>> {
        if (result.isSuccess) {
            LogUtils.info("jdoe", "homepage quickRoom request success")
            // An empty quick room list adds no section.
            if ((result.data as Collection<*>).isNotEmpty()) {
                items.add(HomePageQuickRoomEntity(result.data as ArrayList<HomePageQuickRoomItemBean>))
            }
        } else {
            LogUtils.info("jdoe", "homepage quickRoom request error")
        }
        return HomePageModel.getRecommendRooms()
    }
}
