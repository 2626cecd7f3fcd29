/*
 * View contract for a half-hour ranking screen. It can hide the loading state, show the current
 * user's own entry, show the rank list, and receive further rank entries through showMoreRanks.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.dratavan.xchat_android_library.base.BaseView;

import java.util.List;

public  interface HalfHourRankView extends BaseView {

    public void clearData();

    public void showMineInfo(RoomRankHalfHourMeInfo roomRankHalfHourMeInfo);

    public void showRankList(List<RoomRankHalfHourRankInfo> hourRankHalfHourRankInfoList);

    public void showTopThree(List<RoomRankHalfHourRankInfo> hourRankHalfHourRankInfoList);
}
