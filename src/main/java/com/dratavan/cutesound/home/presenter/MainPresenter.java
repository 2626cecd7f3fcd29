/*
 * Asks the room model to exit the current room and passes the room info returned on success to the
 * attached view; failures are ignored. One AvRoomModel is created per presenter and reused by
 * every call.
 */
package com.dratavan.cutesound.home.presenter;

import com.dratavan.cutesound.q0.listener.RoomInfoListener;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_library.base.BaseMvpPresenter;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

public class MainPresenter extends BaseMvpPresenter<RoomInfoListener> {

    private final AvRoomModel avRoomModel;

    public MainPresenter() {
        avRoomModel = new AvRoomModel();
    }


    /**
     * 退出房间，成功后回传房间信息
     */
    public void exitRoom() {
        avRoomModel.exitRoom2(new HttpCallback<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo data) {
                // Checked because the view can be detached before the asynchronous callback
                // arrives.
                if (getMvpView() != null) {
                    getMvpView().onRoomInfo(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
