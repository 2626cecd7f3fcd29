/*
 * Callback contract for a room settings screen. It receives the room name, the description, full
 * room info, a list of settings tabs, and reset, saved, error and tip notifications.
 */
package com.dratavan.cutesound.roomcallback;

import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.dratavan.xchat_android_library.base.BaseView;

import java.util.List;

/**
 * 房间内设置View
 */
public interface RoomSettingView extends BaseView {
    void showSettingName(String roomName);

    void showRoomSetting(RoomInfo roomInfo);

    void showSettingDesc(String roomDesc);

    void showSettingTabs(List<RoomSettingTabInfo> roomSettingTabInfoList);

    void showRoomInfoSetting(RoomInfo roomInfo);

    void onSettingReset();

    void onSettingSaved();

    void showSettingError(String error);

    void showSettingTip(String tip);
}
