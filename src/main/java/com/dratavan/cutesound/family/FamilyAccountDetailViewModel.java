/*
 * Loads the account records of one room of the family (accountId is the room uid) for a period
 * and a flow type (flowType, 0 for all), page by page, with the period's total value. endDate
 * holds the earlier bound and startDate the later one.
 */
package com.dratavan.cutesound.family;

import androidx.databinding.ObservableLong;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.family.bean.FamilyAccountDetailBean;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class FamilyAccountDetailViewModel extends BaseListViewModel<FamilyAccountDetailBean.ListBean> {
    public String startDate;
    public String endDate;
    public long accountId;
    public int flowType;
    public final ObservableLong total = new ObservableLong();

    @Override
    public Single<ServiceResult<List<FamilyAccountDetailBean.ListBean>>> getSingle() {
        long familyId = FamilyRepository.get().getCurrentFamily() == null ? 0 : FamilyRepository.get().getCurrentFamily().getFamilyId();
        return FamilyRepository.get().getRoomAccount(startDate, endDate, familyId, AuthModel.get().getTicket(), page, pageSize,
                accountId, AuthModel.get().getCurrentUid(), flowType)
                .map(result -> {
                    ServiceResult<List<FamilyAccountDetailBean.ListBean>> listResult = new ServiceResult<>();
                    listResult.setCode(result.getCode());
                    listResult.setMessage(result.getMessage());
                    FamilyAccountDetailBean bean = result.getData();
                    total.set(bean == null ? 0 : bean.getAllValue());
                    listResult.setData(bean == null || bean.getList() == null ? new ArrayList<>() : bean.getList());
                    return listResult;
                });
    }
}
