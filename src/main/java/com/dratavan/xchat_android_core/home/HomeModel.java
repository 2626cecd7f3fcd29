/*
 * Home screen data access: a lazily created singleton wraps a Retrofit Api interface and exposes
 * each endpoint as an RxJava Single. Most methods fill the uid query from AuthModel's current
 * user, call one endpoint, and pass the ServiceResult wrapper through an RxHelper transformer
 * that, by the return types, yields the inner bean. getMainTabData also stores the loaded tab
 * list, which getTabInfoList later returns without a request. No request runs until a caller
 * subscribes.
 */
package com.dratavan.xchat_android_core.home;

import com.dratavan.xchat_android_core.UserUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.bean.BannerInfo;
import com.dratavan.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.home.bean.HomeInfo;
import com.dratavan.xchat_android_core.home.bean.HomeItem;
import com.dratavan.xchat_android_core.home.bean.HomeMoreList;
import com.dratavan.xchat_android_core.home.bean.HomeRoom;
import com.dratavan.xchat_android_core.home.bean.NewHomeInfo;
import com.dratavan.xchat_android_core.home.bean.RoomNewUserInfo;
import com.dratavan.xchat_android_core.home.bean.RoomRecommendInfo;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import com.orhanobut.logger.Logger;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeModel extends BaseModel implements IHomeModel {
    /**
     * volatile makes the fully built HomeModel visible to other threads once the double-checked
     * lock in get publishes it.
     */
    private static volatile IHomeModel instance;
    private Api api;

    /**
     * Cache of the last tab list loaded by getMainTabData; null until that Single first succeeds,
     * and replaced on each later success.
     */
    private ArrayList<TabInfo> mTabInfoList;

    private HomeModel() {
        api = ServiceCreator.create(Api.class);
    }

    public static IHomeModel get() {
        // Double-checked locking: the outer null check skips the lock after creation, and the
        // inner one stops two threads that both saw null from each building an instance.
        if (null == instance) {
            synchronized (HomeModel.class) {
                if (null == instance) {
                    instance = new HomeModel();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<String> commitFeedback(String feedbackDesc, String contact) {
        // uid and ticket are read when this method is called, not at subscribe time, so a Single
        // built before a login change still sends the old values.
        return api.commitFeedback(String.valueOf(AuthModel.get().getCurrentUid()), feedbackDesc,
                contact, AuthModel.get().getTicket())
                .flatMap(new Function<ServiceResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult result) throws Exception {
                        // A failed ServiceResult becomes an error Single carrying the server
                        // message, so subscribers see a rejection through onError; success emits a
                        // fixed message string.
                        if (result.isSuccess()) {
                            return Single.just("反馈成功");
                        } else {
                            return Single.error(new Throwable(result.getMessage()));
                        }
                    }
                }).compose(RxHelper.<String>handleSchedulers());
    }

    @Override
    public ArrayList<TabInfo> getTabInfoList() {
        return mTabInfoList;
    }

    @Override
    public Single<NewHomeInfo> getNewHomeData(int pageNum, int pageSize) {
        // Page values go out as strings; for example, pageNum 2 and pageSize 20 become
        // pageNum=2&pageSize=20 on /home/v2/hotindex.
        return api.getNewMainHotData(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNum), String.valueOf(pageSize))
                .compose(RxHelper.<NewHomeInfo>handleBeanData())
                .compose(RxHelper.<NewHomeInfo>handleSchedulers());
    }

    @Override
    public Single<ArrayList<TabInfo>> getMainTabData() {
        // This uid comes from UserUtils.getUserUid as a long, not from AuthModel. handleSchedulers
        // is applied before handleBeanData here, the reverse of the other methods, and the success
        // and error hooks run last.
        return api.getMainTabList(UserUtils.getUserUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.<ArrayList<TabInfo>>handleBeanData())
                .doOnSuccess(mTabInfoList1 -> {
                    // Because caching is a side effect, the cache is filled only when someone
                    // subscribes and the call succeeds.
                    mTabInfoList = mTabInfoList1;
                })
                .doOnError(throwable -> {
                    // On failure a fixed message goes to Logger.i. doOnError does not consume the
                    // error, so it still reaches the subscriber, and the earlier cached list is
                    // left unchanged.
                    Logger.i("获取首页Tab失败......");
                });
    }

    @Override
    public Single<HomeItem> getRoomHomeInfo() {
        // singleMainResult is the only transformer here; no separate handleSchedulers step is
        // composed as in the handleBeanData chains.
        return api.getRoomHomeInfo(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.<HomeItem>singleMainResult());
    }

    @Override
    public Single<List<RoomNewUserInfo>> getRoomNewUserInfo(int page, int pageSize, long uid, int gender) {
        // Unlike the other calls, the caller supplies uid, and page, pageSize and gender are sent
        // as numbers without string conversion.
        return api.getRoomNewUserInfoFilter(page, pageSize, uid, gender)
                .compose(RxHelper.<List<RoomNewUserInfo>>handleBeanData())
                .compose(RxHelper.<List<RoomNewUserInfo>>handleSchedulers());
    }

    @Override
    public Single<PersonalViewBean> getActivityCenter() {
        return api.getActivityCenterData(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.<PersonalViewBean>handleBeanData())
                .compose(RxHelper.<PersonalViewBean>handleSchedulers());
    }

    @Override
    public Single<List<FunHeadlinesInfo>> getHeadlines(int type) {
        return api.getHeadlines(type)
                .compose(RxHelper.<List<FunHeadlinesInfo>>handleBeanData())
                .compose(RxHelper.<List<FunHeadlinesInfo>>handleSchedulers());
    }

    @Override
    public Single<List<HomeMoreList>> getMoreList() {
        return api.getMoreListData(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.<List<HomeMoreList>>handleBeanData())
                .compose(RxHelper.<List<HomeMoreList>>handleSchedulers());
    }

    @Override
    public Single<List<FunRoomInfo>> getNewMainDataByTab(int tagId, int pageNum, int pageSize) {
        // The int argument is sent as tagId, so getNewMainDataByTab(5, 1, 20) asks
        // home/fun/tag/list for tag 5, page 1, 20 rows, for the current user.
        return api.getNewMainDataByTab(String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(tagId), String.valueOf(pageNum), String.valueOf(pageSize))
                .compose(RxHelper.<List<FunRoomInfo>>singleMainResult());
    }

    @Override
    public Single<List<FunRoomInfo>> getHotRoomInfo() {
        return api.getHotRoomInfo(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.<List<FunRoomInfo>>singleMainResult());
    }

    @Override
    public Single<List<FunRoomInfo>> getRecommeHomeInfo() {
        return api.getRecommeHomeInfo(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.<List<FunRoomInfo>>singleMainResult());
    }

    /**
     * Retrofit endpoint declarations. Paths starting with a slash resolve from the host root and
     * the others relative to the base URL's path, so changing the base path affects only the
     * unslashed ones.
     */
    private interface Api {

        /**
         * A POST whose fields all go in the query string, with no request body.
         */
        @POST("/feedback")
        Single<ServiceResult> commitFeedback(@Query("uid") String uid,
                                             @Query("feedbackDesc") String feedbackDesc,
                                             @Query("contact") String contact,
                                             @Query("ticket") String ticket
        );

        @GET("headlines/list")
        Single<ServiceResult<List<FunHeadlinesInfo>>> getHeadlines(@Query("type") int type);

        @GET("home/fun/tag/hot")
        Single<ServiceResult<List<FunRoomInfo>>> getHotRoomInfo(@Query("uid") String uid
        );

        @GET("/home/personal/view")
        Single<ServiceResult<PersonalViewBean>> getActivityCenterData(@Query("uid") String uid);

        @GET("/more")
        Single<ServiceResult<List<HomeMoreList>>> getMoreListData(@Query("uid") String uid);

        @GET("home/fun/recommend")
        Single<ServiceResult<List<FunRoomInfo>>> getRecommeHomeInfo(@Query("uid") String uid
        );

        @GET("user/list/new")
        Single<ServiceResult<List<RoomNewUserInfo>>> getRoomNewUserInfoFilter(@Query("page") int page,
                                                                              @Query("pageSize") int pageSize,
                                                                              @Query("uid") long uid,
                                                                              @Query("gender") int gender
        );

        @GET("/room/tag/v2/top")
        Single<ServiceResult<ArrayList<TabInfo>>> getMainTabList(@Query("uid") long uid);

        /**
         * Same path as getNewMainHotData below; the two differ only in the bean the response is
         * parsed into.
         */
        @GET("/home/v2/hotindex")
        Single<ServiceResult<HomeInfo>> getMainHotData(@Query("uid") String uid,
                                                       @Query("pageNum") String pageNum,
                                                       @Query("pageSize") String pageSize
        );

        @POST("home/v2/tagindex")
        Single<ServiceResult<List<HomeRoom>>> getMainDataByTab(@Query("tagId") String tagId,
                                                               @Query("pageNum") String pageNum,
                                                               @Query("pageSize") String pageSize
        );

        @GET("/home/v2/hotindex")
        Single<ServiceResult<NewHomeInfo>> getNewMainHotData(@Query("uid") String uid,
                                                             @Query("pageNum") String pageNum,
                                                             @Query("pageSize") String pageSize
        );

        @GET("home/fun/tag/list")
        Single<ServiceResult<List<FunRoomInfo>>> getNewMainDataByTab(@Query("uid") String uid,
                                                                     @Query("tagId") String tag,
                                                                     @Query("pageNum") String pageNum,
                                                                     @Query("pageSize") String pageSize
        );

        @GET("home/v2/list")
        Single<ServiceResult<List<RoomRecommendInfo>>> getRoomRecommendInfo();

        @GET("home/fun/view")
        Single<ServiceResult<HomeItem>> getRoomHomeInfo(@Query("uid") String uid
        );

        @GET("banner/list")
        Single<ServiceResult<List<BannerInfo>>> getBannerInfo();
    }

}
