/*
 * The backgrounds of the decoration store's background tab: the room backgrounds that can be used
 * for the room of uid. The server sends them all at once, so a load-more finds no further page.
 */
package com.dratavan.cutesound.module.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public class BgViewModel extends BaseListViewModel<BgInfo> {
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public Single<ServiceResult<List<BgInfo>>> getSingle() {
        if (page > 1) {
            ServiceResult<List<BgInfo>> noMore = new ServiceResult<>();
            noMore.setCode(ServiceResult.SC_SUCCESS);
            noMore.setData(new ArrayList<>());
            return Single.just(noMore);
        }
        return BackgroundModel.get().getBgListCanUse(uid);
    }
}
