/*
 * The nameplate editing screen's state: the plates shown and the audit filter chosen in its popup
 * (0 all, 1 passed, 2 refused, 3 in audit), and the plate list of one audit status.
 */
package com.dratavan.cutesound.shop.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.shop.model.PlateModel;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public class PlateViewModel extends BaseViewModel {
    public List<MyPlateInfo> plates = new ArrayList<>();
    public int selectedFilter;

    /**
     * The plates of audit status type (-1: all) on the main thread; an empty answer gives an
     * empty list, which also becomes plates.
     */
    public Single<List<MyPlateInfo>> fetchPlates(int type) {
        return PlateModel.getInstance().getPlateList(type)
                .map(result -> {
                    if (result.isSuccess() && result.getData() == null) {
                        result.setData(new ArrayList<>());
                    }
                    return result;
                })
                .compose(RxHelper.<List<MyPlateInfo>>singleMainResult())
                .doOnSuccess(list -> plates = list)
                .compose(bindToLifecycle());
    }
}
