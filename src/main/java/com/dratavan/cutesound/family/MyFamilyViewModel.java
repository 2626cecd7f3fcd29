/*
 * Loads the families to join: all of them, or those whose name matches the search keyword.
 */
package com.dratavan.cutesound.family;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

import io.reactivex.Single;

import java.util.List;

public class MyFamilyViewModel extends BaseListViewModel<MyFamilyInfo> {
    private String searchKeyword = "";

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword == null ? "" : searchKeyword;
    }

    @Override
    public Single<ServiceResult<List<MyFamilyInfo>>> getSingle() {
        return FamilyRepository.get().getFamilyList(searchKeyword);
    }
}
