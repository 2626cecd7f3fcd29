/*
 * Half-hour ranking of the rooms. No model of this build serves it yet, so a load ends at once
 * with the view's lists cleared.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.dratavan.cutesound.avroom.fragment.HalfHourRankView;
import com.dratavan.cutesound.base.BaseMvpPresenter;

public class RoomRankHalfHourPresenter extends BaseMvpPresenter<HalfHourRankView> {

    public void loadRankData() {
        if (getMvpView() == null) {
            return;
        }
        getMvpView().clearData();
    }
}
