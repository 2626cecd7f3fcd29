/*
 * The guardians of a radio room's host. Guardian seats are the four seats next to the host; seat
 * 0 needs the top guardian level (4), seat 1 level 3 and so on, and a user may take a seat when
 * holding a medal of the host at that level or higher. The medals on sale, the user's own medals
 * and the host's guardian ranking are kept here once loaded.
 */
package com.dratavan.xchat_android_core.room.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.GuardianMedal;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_core.room.bean.MineGuardianMedal;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class RadioRoomModel extends RoomBaseModel {
    private static final int TOP_GUARDIAN_LEVEL = 4;

    private List<GuardianMedal> allGuardianMedal = new ArrayList<>();
    private List<MineGuardianMedal> mineGuardianMedals = new ArrayList<>();
    private GuardianMedalRank guardianMedalRank;

    public static RadioRoomModel get() {
        return Helper.INSTANCE;
    }

    /** The guardian medals on sale. */
    public Single<List<GuardianMedal>> getAllGuardianMeadl() {
        return mRoomService.getGuardianMedalList().compose(RxHelper.singleMainResult());
    }

    /** The current user's guardian medals. */
    public Single<List<MineGuardianMedal>> getGuardianMedalMine() {
        return mRoomService.getGuardianMedalMine(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /** Buys medal guardianMedalId of the host guardianUid for goldNum gold. */
    public Single<String> buyGuardianMeal(int goldNum, int guardianMedalId, String guardianUid) {
        return mRoomService.buyGuardianMeal(goldNum, guardianMedalId, guardianUid, AuthModel.get().getTicket(),
                AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleIgnoreData())
                .compose(RxHelper.handleSchedulers());
    }

    /** A page of the guardians of the host guardianUid, as seen by uid. */
    public Single<GuardianMedalRank> getGuardianMedalRankList(String guardianUid, String uid, int pageNum, int pageSize) {
        return mRoomService.getGuardianMedalRankList(guardianUid, uid, pageNum, pageSize)
                .compose(RxHelper.singleMainResult());
    }

    /** Whether the current user may take guardian seat position next to the host radioOwnerUid. */
    public boolean hasQualificationForUserUid(int position, String radioOwnerUid) {
        int requiredLevel = TOP_GUARDIAN_LEVEL - position;
        for (MineGuardianMedal medal : mineGuardianMedals) {
            if (String.valueOf(medal.getGuardianUid()).equals(radioOwnerUid)
                    && medal.getGuardianMedalLevel() >= requiredLevel) {
                return true;
            }
        }
        return false;
    }

    public List<GuardianMedal> getAllGuardianMedal() {
        return allGuardianMedal;
    }

    /** null empties the list. */
    public void setAllGuardianMedal(List<GuardianMedal> allGuardianMedal) {
        this.allGuardianMedal = allGuardianMedal == null ? new ArrayList<>() : allGuardianMedal;
    }

    public List<MineGuardianMedal> getMineGuardianMedals() {
        return mineGuardianMedals;
    }

    public void setMineGuardianMedals(List<MineGuardianMedal> mineGuardianMedals) {
        this.mineGuardianMedals = mineGuardianMedals == null ? new ArrayList<>() : mineGuardianMedals;
    }

    public GuardianMedalRank getGuardianMedalRank() {
        return guardianMedalRank;
    }

    public void setGuardianMedalRank(GuardianMedalRank guardianMedalRank) {
        this.guardianMedalRank = guardianMedalRank;
    }

    private static final class Helper {
        private static final RadioRoomModel INSTANCE = new RadioRoomModel();
    }
}
