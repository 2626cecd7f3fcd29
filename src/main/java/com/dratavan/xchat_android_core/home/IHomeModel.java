/*
 * Contract for home screen data, implemented by HomeModel. Every call except getTabInfoList
 * returns a Single. getTabInfoList returns the list most recently cached by getMainTabData, or
 * null before any success.
 */
package com.dratavan.xchat_android_core.home;

import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.home.bean.HomeItem;
import com.dratavan.xchat_android_core.home.bean.HomeMoreList;
import com.dratavan.xchat_android_core.home.bean.NewHomeInfo;
import com.dratavan.xchat_android_core.home.bean.RoomNewUserInfo;
import com.dratavan.xchat_android_core.home.bean.TabInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface IHomeModel extends IModel {

    /**
     * Synchronous read with no request; subscribe to getMainTabData first to fill it.
     */
    ArrayList<TabInfo> getTabInfoList();

    Single<NewHomeInfo> getNewHomeData(int pageNum, int pageSize);

    Single<HomeItem> getRoomHomeInfo();

    Single<ArrayList<TabInfo>> getMainTabData();

    Single<List<RoomNewUserInfo>> getRoomNewUserInfo(int page, int pageSize, long uid, int gender);

    Single<PersonalViewBean> getActivityCenter();

    Single<List<FunHeadlinesInfo>> getHeadlines(int type);

    Single<List<HomeMoreList>> getMoreList();

    /**
     * identifier is sent to the server as the tag id, with pageNum and pageSize for paging.
     */
    Single<List<FunRoomInfo>> getNewMainDataByTab(int identifier, int pageNum, int pageSize);

    Single<String> commitFeedback(String feedbackDesc, String contact);

    Single<List<FunRoomInfo>> getHotRoomInfo();

    Single<List<FunRoomInfo>> getRecommeHomeInfo();
}
