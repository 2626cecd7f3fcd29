/*
 * Callback view contract through which a caller hands fetched room data back as a RoomInfo.
 */
package com.dratavan.cutesound.q0.listener;

import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_library.base.BaseView;

public interface RoomInfoListener extends BaseView {
    /**
     * 获取房间信息
     */
    void onRoomInfo(RoomInfo roomInfo);

}
