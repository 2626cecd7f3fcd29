/*
 * Callback contract a room screen implements so room logic can push back room details, room cards,
 * action dialog lists, errors given as a resource id plus a code, toasts, status codes, titles and
 * loading state.
 */
package com.dratavan.cutesound.roomcallback;

import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_library.base.BaseView;

import java.util.List;

/**
 * 房间内Action View
 *
 */
public interface RoomActionView extends BaseView {

    void showRoomInfo(RoomInfo roomInfo);

    void showError(int resId, String code);

    void showRoomCard(RoomInfo info);

    void showActionList(List<ActionDialogInfo> actionList);

    void onActionDone();

    void showToast(String msg);

    void showStatus(int code);

    void showTitle(String chatTitle);

    void showLoading();

    void hideLoading();
}
