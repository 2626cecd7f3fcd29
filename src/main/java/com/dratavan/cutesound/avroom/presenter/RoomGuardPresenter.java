/*
 * Loads the guardian ranking of the current room's owner for the current user, ten a page. The
 * view gets the page with the load mode it asked with (1 refresh, 2 more), or the error message.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.roomcallback.GuardianRankView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;

public class RoomGuardPresenter extends BaseMvpPresenter<GuardianRankView> {
    private static final int PAGE_SIZE = 10;

    public void loadGuardians(int pageIndex, int loadMode) {
        RadioRoomModel.get().getGuardianMedalRankList(String.valueOf(AvRoomDataManager.get().getRoomUid()),
                String.valueOf(AuthModel.get().getCurrentUid()), pageIndex, PAGE_SIZE)
                .subscribe((rank, error) -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (error != null) {
                        getMvpView().showGuardianStatus(error.getMessage(), loadMode);
                    } else {
                        getMvpView().showGuardianRank(rank, loadMode);
                    }
                });
    }
}
