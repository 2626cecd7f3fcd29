/*
 * View contract for two ranking lists: room rankings and PK rankings. Each list has three entry
 * points taking a list of entries: an initial show, an append and a refresh. showEmpty and
 * hideLoading cover the states without data.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_library.base.BaseView;

import java.util.List;

public interface RankingsView extends BaseView {

    public void hideLoading();

    public void showRoomRankings(List<RoomRankingsInfo> rankingsInfos);

    public void appendRoomRankings(List<RoomRankingsInfo> hourRankingsInfos);

    public void showRoomRankingsRefresh(List<RoomRankingsInfo> rankingsInfos);

    public void showPkRankings(List<PKRankingsInfo> rankThreeList);

    public void appendPkRankings(List<PKRankingsInfo> hourRankingsInfos);

    public void showPkRankingsRefresh(List<PKRankingsInfo> hourRankingsInfos);

    public void showEmpty();
}
