/*
 * View contract for the weekly star ranking. Gift info, the user's own entry and the rank lists
 * each arrive as a SparseArray keyed by int, so one call can carry data for several keys at once.
 * hideLoading ends the loading state.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.util.SparseArray;

import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.dratavan.xchat_android_library.base.BaseView;

import java.util.List;

public interface WeekStarRankView extends BaseView {

    public void hideLoading();

    public void showGiftRank(SparseArray<RoomRankWeekStarGiftInfo> roomRankWeekStarGiftInfoSparseArray);

    public void showMeRank(SparseArray<RoomRankWeekStarMeInfo> roomRankWeekStarMeInfoSparseArray);

    public void showRankList(SparseArray<List<RoomRankWeekStarRankInfo>> roomRankWeekStarRankInfoListSparseArray);
}
