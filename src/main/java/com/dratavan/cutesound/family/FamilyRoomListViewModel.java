/*
 * Supplies a list screen with rooms: getSingle() asks FamilyRepository for the rooms of the family
 * in the public familyId field. That field defaults to 0, so it must be set before getSingle()
 * runs.
 */
package com.dratavan.cutesound.family;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.family.bean.FamilyRoomsBean;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.List;

public class FamilyRoomListViewModel extends BaseListViewModel<FamilyRoomsBean> {
    public int familyId;

    @Override
    public Single<ServiceResult<List<FamilyRoomsBean>>> getSingle() {
        return FamilyRepository.get().getFamilyRooms(familyId);
    }
}
