/*
 * List view model whose request opens num ingots through IngotRepository and returns only the won
 * prize items. num is package-private and stays 0 unless it is set before getSingle is called.
 */
package com.dratavan.cutesound.ingot.model;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.List;

public class IngotPrizeViewModel extends BaseListViewModel<OpenIngotResponseBean.PrizeItemVoListBean> {
    int num;

    @Override
    public Single<ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>>> getSingle() {
        return IngotRepository.get().openIngot(num);
    }

}
