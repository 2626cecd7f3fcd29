/*
 * Fetches the home page's banners, recommended rooms and users, and quick-room entries from the
 * server through one lazily built Retrofit service. Every call returns an RxJava Single composed
 * with RxHelper.handleSchedulers(), and callers subscribe to it. Most return the raw ServiceResult
 * for the caller to unwrap. getRecommendUsersNextRound also applies handleBeanData and yields the
 * user list directly.
 */
package com.dratavan.cutesound.home.model

import com.dratavan.cutesound.home.bean.HomePagePopularRoomItemBean
import com.dratavan.cutesound.home.bean.HomePageQuickRoomItemBean
import com.dratavan.cutesound.home.bean.HomePageRecommendUserBean
import com.dratavan.xchat_android_core.auth.AuthModel
import com.dratavan.xchat_android_core.bean.response.ServiceResult
import com.dratavan.xchat_android_core.home.BannerBean
import com.dratavan.xchat_android_core.home.HomePageRecommendRoomItemBean
import com.dratavan.xchat_android_core.user.bean.UserInfo
import com.dratavan.xchat_android_core.utils.net.RxHelper
import com.dratavan.xchat_android_library.net.RetrofitClient
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

object HomePageModel {
    /**
     * Built on first use, then shared by every call on this object.
     */
    private val api: HomePageApi by lazy {
        RetrofitClient.ServiceCreator.create(HomePageApi::class.java)
    }
    fun getBanners(): Single<ServiceResult<List<BannerBean>>> {
        // Reads the current user's uid and ticket from AuthModel at call time and sends them as
        // query parameters.
        return api.getBanner(AuthModel.get().currentUid.toString(), AuthModel.get().ticket)
                .compose(RxHelper.handleSchedulers())
    }
    fun getPopularRooms(): Single<ServiceResult<List<HomePagePopularRoomItemBean>>> {
        return api.getPopularRooms().compose(RxHelper.handleSchedulers())
    }
    fun getRecommendRooms(): Single<ServiceResult<List<HomePageRecommendRoomItemBean>>> {
        return api.getRecommendRooms().compose(RxHelper.handleSchedulers())
    }
    fun getRecommendUsers(): Single<ServiceResult<HomePageRecommendUserBean>> {
        return api.getRecommendUsers().compose(RxHelper.handleSchedulers())
    }
    fun getQuickRooms(): Single<ServiceResult<List<HomePageQuickRoomItemBean>>> {
        return api.getQuickRoomEntry().compose(RxHelper.handleSchedulers())
    }
    fun getRecommendUsersNextRound(pageNo: Int, tagId: Int): Single<List<UserInfo>> {
        // The page size is fixed at 3 users per page; pageNo and tagId go to the pageNum and
        // roomTagId query parameters.
        return api.getRecommendUsersNextRound(pageNo, 3, tagId)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }
    private interface HomePageApi {
        /**
         * Unlike the other paths this one has no leading slash, so Retrofit resolves it against
         * the base URL's path rather than the host root.
         */
        @GET("banner/1")
        fun getBanner(@Query("uid") uid: String, @Query("ticket") ticket: String): Single<ServiceResult<List<BannerBean>>>
        @GET("/home/v2/recommend")
        fun getPopularRooms(): Single<ServiceResult<List<HomePagePopularRoomItemBean>>>
        @GET("/home/v2/roomRecommend")
        fun getRecommendRooms(): Single<ServiceResult<List<HomePageRecommendRoomItemBean>>>
        @GET("/home/v2/userRecommend")
        fun getRecommendUsers(): Single<ServiceResult<HomePageRecommendUserBean>>
        @GET("/room/quick/entry")
        fun getQuickRoomEntry(): Single<ServiceResult<List<HomePageQuickRoomItemBean>>>
        @GET("/home/v2/nextRound")
        fun getRecommendUsersNextRound(@Query("pageNum") page:Int, @Query("pageSize") pageSize:Int, @Query("roomTagId") tagId: Int): Single<ServiceResult<List<UserInfo>>>
    }
}
