/*
 * List view model for the current user's opening records. getSingle requests the page and pageSize
 * held by BaseListViewModel, sorted by "time". The uid is read again on each call, so a change of
 * user shows up on the next request.
 */
package com.dratavan.cutesound.ingot.model;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.ingot.bean.IngotRecordResponseBean;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.List;

public class IngotRecordViewModel extends BaseListViewModel<IngotRecordResponseBean> {
    @Override
    public Single<ServiceResult<List<IngotRecordResponseBean>>> getSingle() {
        return IngotRepository.get().loadRecords(page, pageSize, "time", CurrentUserHelper.getCurrentUid());
    }

}
