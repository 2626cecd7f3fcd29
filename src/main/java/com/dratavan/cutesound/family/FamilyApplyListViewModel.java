/*
 * Loads the family's pending requests of one kind: applyType 1 for requests to join, 2 for
 * requests to leave. familyId is the id of the family whose requests are listed.
 */
package com.dratavan.cutesound.family;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.family.bean.FamilyApplyListBean;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.List;

public class FamilyApplyListViewModel extends BaseListViewModel<FamilyApplyListBean> {
    public int familyId;
    public int applyType;

    @Override
    public Single<ServiceResult<List<FamilyApplyListBean>>> getSingle() {
        return FamilyRepository.get().getApplyList(familyId, applyType);
    }
}
