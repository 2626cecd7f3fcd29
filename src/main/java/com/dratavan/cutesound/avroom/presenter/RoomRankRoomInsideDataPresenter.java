/*
 * Loads the in-room ranking lists (room contribution, love value of one mic user, PK) and hands
 * them to a RankingsView: the first three for the podium, the other rows for the list, then the
 * rows again so the view can settle its refresh and load-more state. A failure only hides the
 * loading state.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.dratavan.cutesound.avroom.fragment.RankingsView;
import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.dratavan.xchat_android_core.room.model.RoomContributeListModel;

import java.util.ArrayList;
import java.util.List;

public class RoomRankRoomInsideDataPresenter extends BaseMvpPresenter<RankingsView> {
    private static final int TOP = 3;

    /** Love ranking of the user on a mic; micUid is that user's uid. */
    public void loadMicRankings(String micUid, int page, int pageSize) {
        RoomContributeListModel.get().getRoomLoveRanking(micUid, 1, page)
                .subscribe((info, error) -> onRoomRankings(info, error, page));
    }

    /** Contribution ranking of the room for the period type. */
    public void loadRoomRankings(int type, int subType) {
        RoomContributeListModel.get().getRoomRanking(type, subType)
                .subscribe((info, error) -> onRoomRankings(info, error, 1));
    }

    public void loadPkRankings(int type) {
        RoomContributeListModel.get().getPKRoomRanking(1).subscribe((info, error) -> {
            RankingsView view = getMvpView();
            if (view == null) {
                return;
            }
            if (error != null) {
                view.hideLoading();
                return;
            }
            List<PKRankingsInfo> all = info.getRankVoList() == null ? new ArrayList<>() : info.getRankVoList();
            if (all.isEmpty()) {
                view.showEmpty();
            }
            view.showPkRankings(all.subList(0, Math.min(TOP, all.size())));
            List<PKRankingsInfo> rows = new ArrayList<>(all.subList(Math.min(TOP, all.size()), all.size()));
            view.appendPkRankings(rows);
            view.showPkRankingsRefresh(rows);
        });
    }

    private void onRoomRankings(RoomRankingsListInfo info, Throwable error, int page) {
        RankingsView view = getMvpView();
        if (view == null) {
            return;
        }
        if (error != null) {
            view.hideLoading();
            return;
        }
        List<RoomRankingsInfo> all = info.getRankings() == null ? new ArrayList<>() : info.getRankings();
        if (page == 1) {
            if (all.isEmpty()) {
                view.showEmpty();
            }
            view.showRoomRankings(all.subList(0, Math.min(TOP, all.size())));
            all = new ArrayList<>(all.subList(Math.min(TOP, all.size()), all.size()));
        }
        view.appendRoomRankings(all);
        view.showRoomRankingsRefresh(all);
    }
}
