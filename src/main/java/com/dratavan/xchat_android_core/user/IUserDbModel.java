/*
 * The local store of detailed user profiles, read when the memory cache misses.
 */
package com.dratavan.xchat_android_core.user;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

public interface IUserDbModel {

    /** The stored profile of that uid, null if there is none. */
    UserInfo queryDetailUserInfo(long uid);

    void saveDetailUserInfo(UserInfo userInfo);
}
