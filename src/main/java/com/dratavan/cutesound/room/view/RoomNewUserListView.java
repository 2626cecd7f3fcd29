package com.dratavan.cutesound.room.view;

import com.dratavan.xchat_android_library.base.BaseView;

/**
 * 功能：新用户进房
 */

public interface RoomNewUserListView extends BaseView {
}
