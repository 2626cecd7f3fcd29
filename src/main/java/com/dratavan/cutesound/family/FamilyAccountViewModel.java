/*
 * Loads the family's account day by day for a period: one ListBean per day with its serial count
 * and value, plus the period's total value (allValue) and serial count (totalSerialCount). As the
 * screens fill them, endDate holds the earlier bound and startDate the later one.
 */
package com.dratavan.cutesound.family;

import androidx.databinding.ObservableLong;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.family.bean.FamilyAccountBean;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class FamilyAccountViewModel extends BaseListViewModel<FamilyAccountBean.ListBean> {
    public String startDate;
    public String endDate;
    public final ObservableLong allValue = new ObservableLong();
    public final ObservableLong totalSerialCount = new ObservableLong();

    @Override
    public Single<ServiceResult<List<FamilyAccountBean.ListBean>>> getSingle() {
        long familyId = FamilyRepository.get().getCurrentFamily() == null ? 0 : FamilyRepository.get().getCurrentFamily().getFamilyId();
        return FamilyRepository.get().getEverydayAccount(startDate, endDate, familyId, AuthModel.get().getTicket(), page, pageSize)
                .map(result -> {
                    ServiceResult<List<FamilyAccountBean.ListBean>> listResult = new ServiceResult<>();
                    listResult.setCode(result.getCode());
                    listResult.setMessage(result.getMessage());
                    FamilyAccountBean bean = result.getData();
                    if (bean != null) {
                        allValue.set(bean.getAllValue());
                        totalSerialCount.set(bean.getTotalSerialCount());
                        listResult.setData(bean.getList() == null ? new ArrayList<>() : bean.getList());
                    }
                    return listResult;
                });
    }
}
