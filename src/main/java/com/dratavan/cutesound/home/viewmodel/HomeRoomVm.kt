/*
 * Loads voice room lists for the home screen and publishes them as state data for fragments to
 * observe. Each loader calls a Retrofit endpoint, moves it onto the schedulers from
 * handleSchedulers, binds it to this view model's lifecycle and unwraps the ServiceResult with
 * singleMainResult. The hot and tag loads then clear and refill the shared rooms list and post
 * that list to their own live data, so a later one replaces the contents an earlier one posted;
 * the favorites load posts its own list, empty when there are none. Errors go to the matching
 * live data through setError.
 */
package com.dratavan.cutesound.home.viewmodel

import android.annotation.SuppressLint
import com.dratavan.cutesound.base.BaseViewModel
import com.dratavan.cutesound.state.BaseStateLiveData
import com.dratavan.xchat_android_core.auth.AuthModel
import com.dratavan.xchat_android_core.bean.response.ServiceResult
import com.dratavan.xchat_android_core.home.HomeTopTag
import com.dratavan.xchat_android_core.home.bean.FunCategory
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo
import com.dratavan.xchat_android_core.home.bean.PublicChatMsgBean
import com.dratavan.xchat_android_core.utils.net.RxHelper
import com.dratavan.xchat_android_library.net.RetrofitClient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query

class HomeRoomVm(type: Int) : BaseViewModel() {

    private val api: HomeRoomApi
    /**
     * Set to true after a non-empty favorites load, and to false after a hot load or an empty
     * favorites result.
     */
    var hasMore: Boolean = false
    val rooms = ArrayList<FunRoomInfo>()

    /**
     * Receives the results of loadFunRooms, including those reached through the empty-favorites
     * fallback.
     */
    val hotRoomLiveData: BaseStateLiveData<List<FunRoomInfo>> by lazy { BaseStateLiveData<List<FunRoomInfo>>() }

    //收藏
    val personalCollectRoomLiveData: BaseStateLiveData<List<FunRoomInfo>> by lazy { BaseStateLiveData<List<FunRoomInfo>>() }

    //首页房间列表
    val roomListLiveData: BaseStateLiveData<List<FunRoomInfo>> = BaseStateLiveData<List<FunRoomInfo>>()

    init {
        // The service must be created here, before any load method uses api.
        api = RetrofitClient.ServiceCreator.create(HomeRoomApi::class.java)
        api.getCategories(AuthModel.get().currentUid).compose(RxHelper.handleSchedulers())
        api.getChatMessages(AuthModel.get().currentUid.toString(), 3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        api.getTopTags(AuthModel.get().currentUid).compose(RxHelper.handleSchedulers())
    }

    /**
     * 首页-热门
     */
    @SuppressLint("CheckResult")
    fun loadFunRooms() {
        api.getFunRooms().compose(RxHelper.handleSchedulers()).compose(this.bindToLifecycle())
                .compose(RxHelper.singleMainResult())
                .subscribe(Consumer<ArrayList<FunRoomInfo>> {
                    rooms.clear()
                    // An empty result posts nothing to hotRoomLiveData.
                    if (it?.size != 0) {
                        hasMore = false
                        rooms.addAll(it!!)
                        hotRoomLiveData.setSuccess(rooms)
                    }
                }, Consumer {
                    hotRoomLiveData.setError(it)
                })
    }

    /**
     * 首页-已收藏
     */
    @SuppressLint("CheckResult")
    fun loadFavoriteRooms() {
        // Requests only the first page of up to 200 favorites; no further pages are fetched.
        api.getFavoriteRooms(AuthModel.get().currentUid, -1, 1, 200).compose(RxHelper.handleSchedulers()).compose(this.bindToLifecycle())
                .compose(RxHelper.singleMainResult())
                .subscribe(Consumer<List<FunRoomInfo>> {
                    personalCollectRoomLiveData.setSuccess(it)
                    if (it?.size != 0) {
                        hasMore = true
                    } else {
                        // With no favorites the view also loads the hot list, which arrives on
                        // hotRoomLiveData.
                        hasMore = false
                        loadFunRooms()
                    }
                }, Consumer {
                    personalCollectRoomLiveData.setError(it)
                })
    }

    /**
     * 首页-标签-语音房
     */
    @SuppressLint("CheckResult")
    fun loadTagRooms(isTag: Boolean, tagId: String?) {
        // A null tagId is sent as an empty string, and one page of up to 200 rooms is requested.
        api.getTagRooms(AuthModel.get().currentUid, isTag, tagId ?: "", 1, 200).compose(RxHelper.handleSchedulers()).compose(this.bindToLifecycle())
                .compose(RxHelper.singleMainResult())
                .subscribe(Consumer<ArrayList<FunRoomInfo>> {
                    rooms.clear()
                    if (it?.size != 0) {
                        rooms.addAll(it!!)
                        // Pads an odd count with one blank room whose uid and roomId are 0, so the
                        // list fills whole rows of a two-column grid like HomeOtherFragment's; for
                        // example, 5 rooms become 6 items.
                        if (it.size % 2 != 0) {
                            val roomInfo = FunRoomInfo()
                            roomInfo.uid = 0
                            roomInfo.roomId = 0
                            rooms.add(roomInfo)
                        }
                        roomListLiveData.setSuccess(rooms)
                    }
                }, Consumer {
                    roomListLiveData.setError(it)
                })
    }

    /**
     * Each endpoint returns a Single wrapping a ServiceResult; the load methods unwrap the three
     * room-list endpoints with singleMainResult.
     */
    interface HomeRoomApi {
        @GET("/home/fun/category")
        fun getCategories(@Query("uid") uid: Long): Single<ServiceResult<List<FunCategory>>>

        //公屏消息列表
        @GET("/public/chatroom/getMsg")
        fun getChatMessages(@Query("uid") uid: String, @Query("type") type: Int): Single<ServiceResult<List<PublicChatMsgBean>>>

        //语音房顶部标签
        @GET("/room/tag/v2/top")
        fun getTopTags(@Query("uid") uid: Long): Single<ServiceResult<List<HomeTopTag>>>

        /**
         * tag接口
         */
        @GET("/home/fun/tag/list")
        fun getTagRooms(
                @Query("uid") uid: Long,
                @Query("isTag") isTag: Boolean,
                @Query("tagId") tagType: String,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<ArrayList<FunRoomInfo>>>

        //首页-主页
        @GET("/home/fun/roomsV2")
        fun getFunRooms(): Single<ServiceResult<ArrayList<FunRoomInfo>>>

        //首页-收藏
        @GET("/user/favorite/room/list")
        fun getFavoriteRooms(
                @Query("uid") uid: Long,
                @Query("isPermitRoom") isPermitRoom: Int,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<FunRoomInfo>>>
    }
}
