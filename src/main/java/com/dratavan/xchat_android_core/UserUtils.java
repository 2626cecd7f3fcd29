/*
 * Static shortcuts that read the logged-in user's uid and cached profile from the auth and user
 * singletons, and the current room's id and owner uid from AvRoomDataManager.
 */
package com.dratavan.xchat_android_core;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class UserUtils {
    public static long getUserUid(){
        return AuthModel.get().getCurrentUid();
    }

    public static UserInfo getUserInfo(){
        return UserModel.get().getCacheLoginUserInfo();
    }


    /**
     * Returns 0 when mCurrentRoomInfo is null, so 0 stands for not being in a room.
     */
    public static long getCurrentRoomId() {
        return AvRoomDataManager.get().mCurrentRoomInfo == null ? 0 : AvRoomDataManager.get().mCurrentRoomInfo.getRoomId();
    }

    /**
     * Returns the room's uid, not the user's own, and gives 0 when no room info is held.
     */
    public static long getCurrentRoomUid() {
        return AvRoomDataManager.get().mCurrentRoomInfo == null ? 0 : AvRoomDataManager.get().mCurrentRoomInfo.getUid();
    }
}
