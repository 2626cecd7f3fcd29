/*
 * Lists the backgrounds a room can use and cancels a chosen one. Both calls are delegated to
 * BackgroundModel with the room id fixed at construction and passed as a string.
 */
package com.dratavan.cutesound.roomviewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;

import java.util.List;

public class RoomBackgroundViewModel extends BaseListViewModel<BgInfo> {

    private long roomId;

    /**
     * The constructor argument is used as the room id for both the list request and the cancel
     * request.
     */
    public RoomBackgroundViewModel(long uid) {
        roomId = uid;
    }

    /** Answers the server's message. */
    public Single<String> cancelBg(String bgId) {
        return BackgroundModel.get().cancelBg(String.valueOf(roomId), bgId).compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<ServiceResult<List<BgInfo>>> getSingle() {
        return BackgroundModel.get().getBgListCanUse(String.valueOf(roomId));
    }
}
