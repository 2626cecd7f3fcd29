/*
 * Loads the account of each room of the family for one day or a time range, page by page.
 * endDate holds the earlier bound and startDate the later one.
 */
package com.dratavan.cutesound.family;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.family.bean.FamilyAccountDayBean;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.List;

public class FamilyAccountDayViewModel extends BaseListViewModel<FamilyAccountDayBean> {
    public String startDate;
    public String endDate;

    @Override
    public Single<ServiceResult<List<FamilyAccountDayBean>>> getSingle() {
        long familyId = FamilyRepository.get().getCurrentFamily() == null ? 0 : FamilyRepository.get().getCurrentFamily().getFamilyId();
        return FamilyRepository.get().getEveryRoomAccount(startDate, endDate, familyId, AuthModel.get().getTicket(), page, pageSize);
    }
}
