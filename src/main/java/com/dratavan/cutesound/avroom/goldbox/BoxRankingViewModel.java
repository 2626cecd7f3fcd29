/*
 * Supplies pages of room ranking entries for the box ranking list. It fixes the date, game and
 * rank type at construction. The base list view model calls getSingle with its own page counter.
 */
package com.dratavan.cutesound.avroom.goldbox;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.room.box.BoxModel;

import io.reactivex.Single;

import java.util.List;

public class BoxRankingViewModel extends BaseListViewModel<RoomRankingsInfo> {

    private int dateType;
    private int gameType;
    private int rankType;

    public BoxRankingViewModel(int dateType, int gameType, int rankType) {
        this.dateType = dateType;
        this.gameType = gameType;
        this.rankType = rankType;
        // Each request asks for 20 entries per page.
        pageSize = 20;
    }

    @Override
    public Single<ServiceResult<List<RoomRankingsInfo>>> getSingle() {
        // page and pageSize come from the base class. The request is also keyed by the current
        // user's id, so results are fetched for whoever is signed in at call time.
        return BoxModel.get().getBoxRanking(CurrentUserHelper.getCurrentUid(),dateType, page, pageSize, gameType, rankType);
    }
}
