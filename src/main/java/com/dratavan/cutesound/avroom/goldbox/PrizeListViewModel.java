/*
 * Supplies the prize list for one box type to BaseListViewModel, which drives the loading; the
 * type is fixed at construction and passed unchanged to BoxModel on every request.
 */
package com.dratavan.cutesound.avroom.goldbox;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.room.box.BoxModel;

import io.reactivex.Single;

import java.util.List;

public class PrizeListViewModel extends BaseListViewModel<PrizeInfo> {
    /**
     * Set once in the constructor, so every load asks for the same box type's prizes.
     */
    private int boxType;

    public PrizeListViewModel(int boxType) {
        this.boxType = boxType;
    }

    @Override
    public Single<ServiceResult<List<PrizeInfo>>> getSingle() {
        return BoxModel.get().getPrizes(boxType);
    }
}
