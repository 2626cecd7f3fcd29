/*
 * Carries the current user's changed info on EventBus, so pages showing it (the signature on the
 * home page) update.
 */
package com.dratavan.cutesound.event;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class FamilyUserHolder {
    public UserInfo userInfo;

    public FamilyUserHolder(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
