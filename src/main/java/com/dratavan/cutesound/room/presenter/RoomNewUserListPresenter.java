package com.dratavan.cutesound.room.presenter;

import com.dratavan.cutesound.room.view.RoomNewUserListView;
import com.dratavan.xchat_android_library.base.BaseMvpPresenter;

/**
 * 功能：新用户进房presenter
 */

public class RoomNewUserListPresenter extends BaseMvpPresenter<RoomNewUserListView> {
}
