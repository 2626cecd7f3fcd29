/*
 * The current user's own nameplates for "my decorations": the list and wearing one.
 */
package com.dratavan.cutesound.module.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.shop.model.PlateModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyPlateViewModel extends BaseViewModel {

    /** All plates of the current user, delivered on the main thread. */
    public Single<ServiceResult<List<MyPlateInfo>>> getPlateList() {
        return PlateModel.getInstance().getPlateList(-1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Wears the plate id (0: none); the result arrives on the main thread. */
    public Single<String> usePlate(int id) {
        return PlateModel.getInstance().usePlate(id).compose(bindToLifecycle());
    }
}
