/*
 * Callbacks RoomPresenter uses to drive the room screen: entering a room and showing or hiding
 * loading.
 */
package com.dratavan.cutesound.room.view;

import com.dratavan.xchat_android_library.base.BaseView;

/**
 * 房间View
 */

public interface RoomView extends BaseView {

    /**
     * 进入房间
     *
     * @param uid 房主UID
     */
    void enterRoom(long uid);

    void showLoading(String tip);

    void hideLoading();
}
