/*
 * Loads the members of a family, all of them or those whose nick or number matches keyword.
 */
package com.dratavan.cutesound.family;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

import io.reactivex.Single;

import java.util.List;

public class FamilyMemberViewModel extends BaseListViewModel<MyFamilyInfo.FamilyMemberVosBean> {
    public int familyId;
    public String keyword = "";

    @Override
    public Single<ServiceResult<List<MyFamilyInfo.FamilyMemberVosBean>>> getSingle() {
        return FamilyRepository.get().getAllMembers(familyId, keyword);
    }
}
